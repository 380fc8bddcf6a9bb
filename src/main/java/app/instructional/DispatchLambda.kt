/*
 * Bundles many unrelated zero-argument actions into one Lambda that chooses its behaviour from the
 * integer kind and casts target to whatever type that kind needs. invoke is the single entry
 * point: it either computes a value inline or delegates to a helper, and each helper switches on
 * kind again to pick its branch. Kinds that only cause side effects go through runAction and
 * return Unit, while the rest return factories, iterators, type lists, scopes, hashes or
 * renderers. A kind paired with a target of the wrong type fails at the cast.
 */
package app.instructional

import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import base.BaseActivity

import com.bravovik.remoteforhathway.connect.ConnectionActivity
import com.bravovik.remoteforhathway.pelrelix.types.smart.SmartPelreLixActivity
import com.bravovik.remoteforhathway.topbar.TopBarView
import player.LegacyYouTubePlayerView

import builtins.BuiltInNames
import builtins.BuiltInsCapabilities
import builtins.PrimitiveKind

import constants.EnumConstant
import constants.NumberLiteralType

import descriptors.Module
import descriptors.ScopeFactoryHolder

import app.feature.Feature

import dialogs.DialogSlot

import errors.ErrorUtils

import flows.FlowController

import fragments.FragmentUtils

import hosts.ActivityHost

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Arrays

import javaannotations.AnnotationNames
import javaannotations.JavaAnnotationMapper
import javaannotations.RetentionAnnotationDescriptor
import javaannotations.TargetAnnotationDescriptor

import javacomponents.JavaComponents

import javamodel.ArrayArgument
import javamodel.EnumArgument

import javapackages.PackageScopeImpl

import jvmbuiltins.JvmBuiltInsHolder

import jvmmapping.ClassTypeLookup

import kotlin.jvm.internal.Lambda

import lists.compact

import naming.ClassIdentifier
import naming.Identifier

import nullability.StrictnessSettings

import packages.PackageScopeHolder

import pages.PageFragment

import pairing.PairingScreen

import player.PlayerCommand

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError

import properties.WatchedProperty

import reflection.CallableBase
import reflection.PropertyRef0
import reflection.PropertyRef0Getter
import reflection.PropertyRef1
import reflection.PropertyRef1Getter
import reflection.PropertyRef2
import reflection.PropertyRef2Getter
import reflection.TypeParameterRef
import reflection.TypeRef
import reflection.annotationsOf

import rendering.OptionProperty
import rendering.RenderOptions
import rendering.Renderer

import runtimejava.ReflectArrayArgument
import runtimejava.ReflectEnumArgument

import scopes.Scope

import screens.TopBarFragment

import types.Projection
import types.ProjectionImpl
import types.ProjectionKind
import types.withArguments

import ui.ScreenTasks

import app.connect.ui.ActivityViewModelFactory
import callbacks.RunnableLambda

/**
 * Runs one of several small actions, chosen by [kind], on [target].
 */
class DispatchLambda(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 17 wraps each upper bound of a type parameter in a TypeRef; every other kind reaching
     * here treats target as a NumberLiteralType and builds its supertypes.
     */
    fun typeList(): List<Any> {
        when (kind) {
            17 -> {
                val upperBounds = (target as TypeParameterRef).descriptor.upperBounds
                return upperBounds.map { TypeRef(it, null) }
            }
            else -> {
                // Supertypes always start with Comparable<in T>, where T is the literal's own
                // type. Number is appended only when the literal could be an integral type.
                val literalType = target as NumberLiteralType
                val comparableType = literalType.builtIns().classByName("Comparable").defaultType()
                val supertypes = arrayListOf(
                    comparableType.withArguments(
                        listOf(ProjectionImpl(literalType.type, ProjectionKind.IN_VARIANCE))
                    )
                )
                val module = literalType.module
                val primitiveTypes = listOf(
                    module.builtIns().primitiveType(PrimitiveKind.INT),
                    module.builtIns().primitiveType(PrimitiveKind.LONG),
                    module.builtIns().primitiveType(PrimitiveKind.BYTE),
                    module.builtIns().primitiveType(PrimitiveKind.SHORT),
                )
                // For example, a literal whose possible types include LONG gets [Comparable<in T>,
                // Number], while one matching none of INT, LONG, BYTE or SHORT keeps only
                // Comparable.
                if (primitiveTypes.any { literalType.possibleTypes.contains(it) }) {
                    supertypes.add(literalType.builtIns().classByName("Number").defaultType())
                }
                return supertypes
            }
        }
    }

    /**
     * Kind 24 reads a retention annotation and any other kind reads a target annotation. Each
     * returns a one-entry map, or an empty map when the argument cannot be mapped.
     */
    fun annotationArguments(): Map<Identifier, Any> {
        when (kind) {
            24 -> {
                val argument = (target as RetentionAnnotationDescriptor).argument
                val enumArgument = argument as? EnumArgument
                val retention = if (enumArgument != null) {
                    // The enum argument's name is looked up in retentionNames, and the match
                    // becomes an EnumConstant of the retention enum. A non-enum argument or an
                    // unknown name leaves the map empty.
                    JavaAnnotationMapper.retentionNames[
                        Identifier.of((enumArgument as ReflectEnumArgument).value.name).asString()
                    ]
                } else {
                    null
                }
                val constant = if (retention != null) {
                    EnumConstant(
                        ClassIdentifier.fromFqName(BuiltInNames.retentionEnum),
                        Identifier.of(retention.name)
                    )
                } else {
                    null
                }
                val map: Map<Identifier, Any>? =
                    if (constant != null) mapOf(AnnotationNames.retentionValue to constant) else null
                return map ?: emptyMap()
            }
            else -> {
                val argument = (target as TargetAnnotationDescriptor).argument
                // An array argument maps all of its elements, while a single enum argument is
                // mapped as a one-element list. Any other argument kind yields an empty map.
                val value: Any? = when (argument) {
                    is ArrayArgument -> JavaAnnotationMapper.mapTargets((argument as ReflectArrayArgument).elements())
                    is EnumArgument -> JavaAnnotationMapper.mapTargets(listOf(argument))
                    else -> null
                }
                val map: Map<Identifier, Any>? =
                    if (value != null) mapOf(AnnotationNames.targetValue to value) else null
                return map ?: emptyMap()
            }
        }
    }

    /**
     * Kind 19 takes the package scope stored as a capability on the module; any other kind builds
     * the scope by invoking the holder's factory with its stored argument.
     */
    fun memberScope(): Scope {
        return when (kind) {
            19 -> ((target as Module).capability(BuiltInsCapabilities.packageScopeKey) as PackageScopeHolder).scope
            else -> {
                val holder = target as ScopeFactoryHolder
                holder.factory.invoke(holder.argument) as Scope
            }
        }
    }

    fun createViewModelFactory(): ViewModelProvider.Factory {
        return when (kind) {
            // Kind 4 expects a ConnectionActivity, and kind 6 expects a
            // SmartPelreLixActivity. Passing the wrong target fails the cast.
            4 -> ActivityViewModelFactory(target as ConnectionActivity)
            else -> ActivityViewModelFactory(target as SmartPelreLixActivity)
        }
    }

    /**
     * Side-effect-only actions; invoke sends kinds 0–3, 5 and 7–10 here and returns Unit after
     * each.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                // Kind 0 serves as the change observer for InstructionalPresentationView.callback,
                // so the adapter's model always follows the latest callback value.
                val view = target as InstructionalPresentationView
                view.listAdapter.model = view.callback as InstructionalPresentationListAdapterCallback?
            }
            1 -> {
                // Nothing happens when the fragment is detached (activity null) or when its
                // activity is not an ActivityHost. Otherwise the global forceUpdate flag is set
                // before update is called.
                val fragment: Fragment = target as PageFragment
                val activity: FragmentActivity? = fragment.activity
                val host = activity as? ActivityHost
                if (host != null) {
                    val baseActivity = host as BaseActivity
                    BaseActivity.forceUpdate = true
                    baseActivity.update()
                }
            }
            2 -> (target as DialogSlot).dialog = null
            3 -> {
                // The controller is reset first, so currentScreen reflects the reset state. A
                // follow-up kind-25 RunnableLambda is scheduled only if a screen exists.
                val controller = target as FlowController
                controller.reset()
                val screen = controller.currentScreen()
                if (screen != null) {
                    ScreenTasks.runWhenReady(screen, RunnableLambda(controller, 25))
                }
            }
            5 -> (target as PairingScreen).selectDeviceType(Feature.EXTERNAL_TV)
            7 -> {
                val fragment = target as TopBarFragment
                // The fragment's host activity must be a BaseActivity; the top bar is rebound only
                // when that activity currently has one.
                val view: TopBarView? = (FragmentUtils.hostActivity(fragment) as BaseActivity).topBarView()
                if (view != null) {
                    view.bind(false, fragment)
                }
            }
            8 -> {
                // Kind 8 never returns normally: it always ends by throwing.
                ErrorUtils.raise(target)
                throw NullPointerException()
            }
            9 -> {
                val view = target as LegacyYouTubePlayerView
                if (!view.q) {
                    (view.r as Function0<*>).invoke()
                } else {
                    val player = view.youTubePlayer
                    val resumeState = view.d
                    val videoId = resumeState.videoId
                    // A missing video id skips any reload, but the stored error is still cleared
                    // afterwards.
                    if (videoId != null) {
                        val wasPlaying = resumeState.wasPlaying
                        val html5Error = PlayerError.HTML_5_PLAYER
                        val handler: Handler = player.mainHandler
                        // After an HTML5 player error, a video that was playing is reloaded at its
                        // saved second, directly when canLoad allows and otherwise through a
                        // command posted to the player's main handler. A paused video is always
                        // restored through the handler.
                        if (wasPlaying && resumeState.error == html5Error) {
                            val canLoad = resumeState.canLoad
                            val seconds = resumeState.currentSecond
                            if (canLoad) {
                                player.loadVideo(videoId, seconds)
                            } else {
                                handler.post(PlayerCommand(player, videoId, seconds, 0))
                            }
                        } else if (!wasPlaying && resumeState.error == html5Error) {
                            val seconds = resumeState.currentSecond
                            handler.post(PlayerCommand(player, videoId, seconds, 0))
                        }
                    }
                    // Clearing the error makes a repeated run do nothing until a new error is
                    // recorded.
                    resumeState.error = null
                }
            }
            else -> (target as View).invalidate()
        }
    }

    override fun invoke(): Any? {
        // Accumulator for kind 18 only; it starts at 0, so an empty map hashes to 0.
        var hash = 0
        return when (kind) {
            0 -> { runAction(); Unit }
            1 -> { runAction(); Unit }
            2 -> { runAction(); Unit }
            3 -> { runAction(); Unit }
            4 -> createViewModelFactory()
            5 -> { runAction(); Unit }
            6 -> createViewModelFactory()
            7 -> { runAction(); Unit }
            8 -> { runAction(); Unit }
            9 -> { runAction(); Unit }
            10 -> { runAction(); Unit }
            11 -> (target as Array<*>).iterator()
            12 -> (target as Iterable<*>).iterator()
            13 -> annotationsOf((target as CallableBase).descriptor)
            14 -> PropertyRef0Getter(target as PropertyRef0)
            15 -> PropertyRef1Getter(target as PropertyRef1)
            16 -> PropertyRef2Getter(target as PropertyRef2)
            17 -> typeList()
            18 -> {
                // Hash as java.lang.annotation.Annotation.hashCode() specifies
                @Suppress("UNCHECKED_CAST")
                for ((key, value) in target as Map<String, Any>) {
                    // Each entry contributes valueHash xor (127 * keyHash), because infix xor
                    // binds more loosely than *. Arrays are hashed by content. For example, key
                    // "a" (97 * 127 = 12319) with value true (1231) adds 12319 xor 1231 = 13520.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor key.hashCode() * 127
                }
                hash
            }
            19 -> memberScope()
            20 -> {
                // The settings initializer can run only once. It is cleared after use, so a second
                // kind-20 call on the same holder throws AssertionError.
                val holder = target as JvmBuiltInsHolder
                val initializer = holder.settingsInitializer
                if (initializer == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val settings = initializer.invoke()
                holder.settingsInitializer = null
                settings
            }
            21 -> memberScope()
            22 -> {
                val lookup = target as ClassTypeLookup
                lookup.owner.findClass(lookup.className).defaultType()
            }
            23 -> {
                val settings = target as StrictnessSettings
                // The first element is always the global level. The migration level follows only
                // when present, then one "@key:description" entry per user level, in the map's
                // iteration order.
                buildList<String> {
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for (entry in settings.userLevels.entries) {
                        add("@" + entry.key + ":" + entry.value.description)
                    }
                }.toTypedArray()
            }
            24 -> annotationArguments()
            25 -> annotationArguments()
            26 -> {
                val scopeImpl = target as PackageScopeImpl
                // One scope is created per binary class in the package part, and classes for which
                // the factory returns null are skipped before compacting.
                val binaryClasses = scopeImpl.packagePart.binaryClasses.values
                val scopes = ArrayList<Scope>()
                for (binaryClass in binaryClasses) {
                    val scope = (scopeImpl.context.components as JavaComponents).scopeFactory
                        .createScope(scopeImpl.packagePart, binaryClass)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                compact(scopes).toTypedArray()
            }
            27 -> {
                // Copies every non-static option property into a fresh options object, then locks it
                val renderer = target as Renderer
                val options = renderer.options
                val copy = RenderOptions()
                val declaredFields: Array<Field> = RenderOptions::class.java.declaredFields
                // Only fields holding a WatchedProperty are replaced, each by an OptionProperty
                // bound to the copy and carrying the current value. The source options are never
                // written, and all other fields keep RenderOptions defaults.
                for (field in declaredFields) {
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        field.isAccessible = true
                        val property = field.get(options) as? WatchedProperty<*>
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is")
                            val ownerClass = RenderOptions::class
                            val propertyName = field.name
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]).toString() + capitalized.substring(1)
                            }
                            kotlin.jvm.internal.PropertyReference1Impl(ownerClass, propertyName, "get" + capitalized)
                            field.set(copy, OptionProperty(property.value, copy))
                        }
                    }
                }
                // The two type markers are added to the copy's excluded annotations before
                // locking, because isLocked is set last and everything above must be in place by
                // then.
                copy.excludedAnnotations = copy.excludedAnnotations +
                    listOf(BuiltInNames.functionTypeMarker, BuiltInNames.contextTypeMarker)
                copy.isLocked = true
                Renderer(copy)
            }
            28 -> (target as Projection).type
            else -> typeList()
        }
    }
}
