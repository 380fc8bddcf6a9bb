/*
 * Bundles many unrelated one-argument callbacks in one class: caseId picks the branch, and the two
 * constructor values, captured and secondary, are cast to whatever that branch needs. Some
 * branches drive the UI: they fill a song list from a storage listing, show a track preview, post
 * a wake-up status, fill a top strip or hand a map to a fragment on the main thread. Others
 * resolve functions, enum entries, package classes and type-argument qualifiers, returning null
 * when nothing matches. invoke hands numbers to applyValue, maps to launchWithMap and throwables
 * to the Throwable overload, and each of these branches on caseId again.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import adload.fadeIn
import adload.fadeOut

import binaryload.KotlinClassResult

import classheader.HeaderKind

import classloading.ClassLoading

import com.google.firebase.storage.StorageReference
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.topstrip.top.TopStripView

import components.RuntimeComponent

import databinding.ItemsBinding
import databinding.SongsDialogBinding
import databinding.StyledDialogBinding

import descriptorimpl.EnumEntryClassDescriptor
import descriptorimpl.FunctionDescriptorImpl
import descriptorimpl.SimpleFunctionDescriptorImpl

import descriptors.ClassDescriptor
import descriptors.SourceElement

import descriptorutils.DescriptorUtils

import deserializeddescriptors.DeserializedAnnotations
import deserializeddescriptors.DeserializedClass

import enhancement.EnhancementState

import enumentries.EnumEntryTable

import events.UiEvent

import handlerdispatch.HandlerDispatcher

import home.HomeView

import java.io.File

import javaannotations.JavaAnnotations

import javacomponents.JavaComponents

import javaload.FinderRequest

import javascope.ClassRequest
import javascope.JavaClassDescriptor
import javascope.JavaClassMemberScope
import javascope.JavaPackageScope
import javascope.LookupFound
import javascope.LookupNotFound
import javascope.LookupSyntheticClass
import javascope.ScopeLambda

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lambdas.IndexedLambda

import lookup.ClassLookupResult

import metadata.EnumEntryProto

import names.ClassId
import names.Name

import preview.TrackPreviewController

import app.music.TrackPreviewView

import qualifiers.IndexedQualifiers
import qualifiers.TypeQualifiers
import qualifiers.TypeWithQualifiers

import reflectfactory.BinaryClassFactory

import reflectjava.ReflectJavaClass
import reflectjava.ReflectJavaField

import resolvecontext.ResolveContext

import runtimeclass.KotlinClassFinder
import runtimeclass.ReflectBinaryClass

import screen.TrackScreen

import songsdialog.SongsDialog

import state.StatusText

import storage.LazyValue
import storage.LockBasedStorageManager
import storage.NullableLazyValue

import topstrip.StripItemPlaceHolderType as EmptyStripItem
import topstrip.StripItem

import strips.StripsFragment

import tracks.Track

import typemarkers.TypeParameterMarker
import typemarkers.TypeSystemContext

import types.RawType
import types.TypeProjection

import util.applyConstraints
import util.connectConstraint
import ui.ViewAnimations.formatTitle

import wakeup.WakeUpViewModel
import callbacks.DoneLambda

/**
 * captured and secondary have no fixed type, and each caseId decides what they must hold. For
 * example, case 8 needs a StripsFragment and a map callback, and case 12 needs a JavaPackageScope
 * and a ResolveContext. A wrong type fails with a ClassCastException at the first cast.
 */
class DispatchLambda(
    captured: Any?,
    secondary: Any?,
    private val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private val secondary = secondary
    private val captured = captured

    // Helper method for case 8 & 9 logic
    fun launchWithMap(map: HashMap<*, *>) {
        // Only reached from invoke for cases 8 and 9, so the else branch is case 9. Both launch on
        // the fragment's lifecycleScope with the main dispatcher, so the work is cancelled if the
        // fragment's lifecycle is destroyed first.
        when (caseId) {
            8 -> {
                val fragment = captured as StripsFragment
                val callback = secondary as (HashMap<*, *>) -> Unit
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    callback(map)
                }
            }
            else -> {
                val fragment = captured as StripsFragment
                val binding = secondary as ItemsBinding
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.populateItems(binding, map)
                }
            }
        }
    }

    // Helper method for case 3, 4, 7 logic
    fun applyValue(it: Int) {
        // it is the number taken from invoke. In case 3 it is the preview length in seconds, in
        // case 4 the number shown in brackets after the waking-up text, and in case 7 (the else
        // branch) the number of strip slots.
        when (caseId) {
            3 -> {
                val controller = captured as TrackPreviewController
                val track = secondary as Track
                val previewView: TrackPreviewView
                // An existing preview view is reused; otherwise one is built and attached to the
                // host screen's layout. Without a host or a bound layout nothing is shown, but the
                // controller is still notified before returning.
                if (controller.previewView != null) {
                    previewView = controller.previewView!!
                } else {
                    val host = controller.host
                    if (host == null) {
                        controller.notifyChanged()
                        return
                    }
                    val parentView: ConstraintLayout? = (host as TrackScreen).binding?.root
                    if (parentView == null) {
                        controller.notifyChanged()
                        return
                    }
                    // The new view starts fully transparent and only becomes visible through
                    // fadeIn, after its constraints are applied.
                    previewView = TrackPreviewView(parentView.context)
                    previewView.callback = controller
                    previewView.alpha = 0.0f
                    parentView.addView(previewView)
                    val previewBtnBottomMargin: Int =
                        previewView.resources.getDimensionPixelSize(R.dimen.track_preview_bottom_margin)
                    // Pins the view's bottom (4) to the photo preview's bottom with the dimension
                    // margin, above the screen's controls, and its start (6) to the parent's start
                    // with no margin.
                    connectConstraint(previewView, 4, parentView.getViewById(R.id.previewIv), 4, previewBtnBottomMargin)
                    connectConstraint(previewView, 6, previewView.parent as View, 6, 0)
                    applyConstraints(previewView)
                    previewView.fadeIn()
                    // post defers the DoneLambda to a later pass of the UI thread's message queue
                    // instead of running it now, after the view has been added and constrained.
                    previewView.post(DoneLambda(controller, previewView, 25))
                }
                // A reused view may have been faded out or set to GONE, so it is faded back in
                // before the timer restarts.
                if (previewView.alpha == 0.0f || previewView.visibility == View.GONE) previewView.fadeIn()
                // The timer restarts from it seconds with the track name updated and the progress
                // bar reset to 0, so a repeated call for another track starts a fresh preview.
                previewView.setTotalSeconds(it)
                previewView.startTimer()
                previewView.binding.trackNameTv.text = track.title
                previewView.binding.progressBar.progress = 0
                controller.notifyChanged()
            }
            4 -> {
                // For it = 5 the status reads the waking_up string followed by " (5)"; postValue
                // lets this be called off the main thread.
                val statusStr = "${(secondary as Context).getString(R.string.waking_up)} ($it)"
                val viewModel = captured as WakeUpViewModel
                viewModel.stateLiveData.postValue(StatusText(statusStr))
            }
            else -> {
                // Builds it slots in order: for each index from 0 to it − 1, the slot holds the
                // map's StripItem at that key or a placeholder. For it = 3 and keys {0, 2}, the
                // adapter gains item, placeholder, item.
                val view = captured as TopStripView
                view.setMaxStripItems(it)
                TopStripView.updateColumns(view, it)
                // New slots are appended after whatever the adapter already holds; nothing is
                // cleared first.
                for (index in 0 until it) {
                    val map = secondary as HashMap<*, *>
                    if (map.containsKey(index)) {
                        val item = map[index]!! as StripItem
                        val listAdapter = view.listAdapter
                        listAdapter.items.add(item)
                        listAdapter.notifyItemChanged(listAdapter.items.size - 1)
                    } else {
                        val listAdapter = view.listAdapter
                        val emptyItem = EmptyStripItem()
                        listAdapter.items.add(emptyItem)
                        listAdapter.notifyItemChanged(listAdapter.items.size - 1)
                    }
                }
                // The list is made transparent and then faded in, so the new slots appear
                // together.
                val binding = view.binding
                (binding.itemsRV as RecyclerView).alpha = 0.0f
                val itemsRV = binding.itemsRV as RecyclerView
                itemsRV.fadeIn()
            }
        }
    }

    // Dispatches the logic by its caseId
    override fun invoke(p1: Any?): Any? {
        // Stays null for resolver cases that find nothing, so null is the not-found answer of
        // cases 11, 12 and 15 and the no-arguments answer of case 14.
        var result: Any? = null
        when (caseId) {
            0 -> {
                p1 as View
                val dialogView = captured as BindingDialogView
                dialogView.binding as StyledDialogBinding
                ContextCompat.getColor(dialogView.context, R.color.colorPurpleDmPurpleMed)
                throw NullPointerException()
            }
            1 -> {
                p1 as UiEvent
                captured as HomeView
                App.Companion
                return Unit
            }
            2 -> {
                // p1 is a Result that holds the list of storage references on success or the
                // failure otherwise.
                val loadResult = p1 as Result<*>
                val controller = captured as TrackPreviewController
                val my_songs_dialog = secondary as SongsDialog
                val error = loadResult.exceptionOrNull()
                if (error == null) {
                    val references = loadResult.getOrNull() as List<StorageReference>
                    val tracks = ArrayList<Track>()
                    for (reference in references) {
                        // Only the reference path is used. For a path ending in my_song.mp3,
                        // formatTitle receives "my song", the file name is my_song.mp3 and the
                        // extension is mp3.
                        val file = File(reference.path)
                        val nameWithoutExtension = file.nameWithoutExtension
                        val extension = file.extension
                        val title = formatTitle(nameWithoutExtension.replace("_", " "))
                        tracks.add(Track(title, file.name, extension))
                    }
                    val presenter = controller.songsPresenter
                    val adapter = presenter.adapter
                    // New tracks come before the existing adapter items, so after distinctBy a
                    // freshly listed track replaces an older one with the same title.
                    val merged = tracks + adapter.items
                    // keep only the first track of each title
                    adapter.items = merged.distinctBy { it.title }.toMutableList() as ArrayList<Track>
                    adapter.notifyDataSetChanged()
                    (my_songs_dialog.binding as SongsDialogBinding).loadingAnimationView.fadeOut()
                    (my_songs_dialog.binding as SongsDialogBinding).loadingStatusTv.fadeOut()
                    (my_songs_dialog.binding as SongsDialogBinding).itemsRv.fadeIn()
                } else {
                    // A Throwable that is not an Exception, such as an Error, is replaced by an
                    // exception carrying the generic error string.
                    var exception: Exception? = null
                    if (error is Exception) {
                        exception = error
                    }
                    if (exception == null) {
                        exception = Exception(my_songs_dialog.context.getString(R.string.generic_error))
                    }
                    // On failure the loading indicator is hidden, and the status line turns red,
                    // shows the error text and is made visible.
                    my_songs_dialog.hideLoading()
                    (my_songs_dialog.binding as SongsDialogBinding).loadingStatusTv.setTextColor(Color.RED)
                    (my_songs_dialog.binding as SongsDialogBinding).loadingStatusTv.text = exception.localizedMessage
                    val statusView: View = (my_songs_dialog.binding as SongsDialogBinding).loadingStatusTv
                    statusView.visibility = View.VISIBLE
                }
                return Unit
            }
            3 -> {
                // Cases 3, 4 and 7 share applyValue, which branches on caseId again; the Number
                // cast accepts any boxed numeric type.
                applyValue((p1 as Number).toInt())
                return Unit
            }
            4 -> {
                applyValue((p1 as Number).toInt())
                return Unit
            }
            7 -> {
                applyValue((p1 as Number).toInt())
                return Unit
            }
            8 -> {
                // Cases 8 and 9 share launchWithMap, which gets the map unchanged.
                launchWithMap(p1 as HashMap<*, *>)
                return Unit
            }
            9 -> {
                launchWithMap(p1 as HashMap<*, *>)
                return Unit
            }
            10 -> {
                val accessorName = p1 as Name
                val function: FunctionDescriptorImpl = captured as SimpleFunctionDescriptorImpl
                val collection: Collection<*>
                // If the captured function already has the requested name, it alone is the answer.
                // Otherwise the scope's inherited functions with that name come first, followed by
                // its own functions with that name.
                if (function.name == accessorName) {
                    collection = listOf(function)
                } else {
                    val scope = secondary as JavaClassMemberScope
                    val list = JavaClassMemberScope.ownFunctionsNamed(scope, accessorName)
                    collection = JavaClassMemberScope.inheritedFunctionsNamed(scope, accessorName) + list
                }
                return collection
            }
            11 -> {
                val name = p1 as Name
                val scope = captured as JavaClassMemberScope
                // A name outside enumEntryNames is looked up among the enum entry fields. A
                // matching field yields an enum entry class descriptor whose member data is
                // computed lazily through the storage manager, with annotations and a source
                // resolved from the field.
                if (!(scope.enumEntryNames.invoke() as Set<*>).contains(name)) {
                    val field = (scope.enumEntryFields.invoke() as Map<*, *>)[name] as ReflectJavaField?
                    if (field != null) {
                        val context = secondary as ResolveContext
                        val storageManager = context.storageManager()
                        val entryLambda = ScopeLambda(scope, 2)
                        val lockBased = storageManager as LockBasedStorageManager
                        val lazyValue = LazyValue(lockBased, entryLambda)
                        result = EnumEntryClassDescriptor.create(
                            context.storageManager(),
                            scope.ownerDescriptor,
                            name,
                            lazyValue,
                            JavaAnnotations.resolve(context, field),
                            ((context.components as JavaComponents).sourceFactory as RuntimeComponent).sourceOf(field)
                        )
                    }
                } else {
                    // Otherwise the name is treated as a nested class of the owner: its class id
                    // is the owner's id extended by the name, and the Java class finder searches
                    // with the outer class supplied. classIdOf!! throws if the owner has no class
                    // id.
                    val context = secondary as ResolveContext
                    val javaClassFinder = (context.components as JavaComponents).javaClassFinder
                    val ownerDescriptor = scope.ownerDescriptor
                    val classId = DescriptorUtils.classIdOf(ownerDescriptor)!!
                    val nestedClassId = classId.createNestedClassId(name)
                    val outerClass = scope.jClass
                    val javaClass = javaClassFinder.findClass(FinderRequest(nestedClassId, outerClass = outerClass))
                    if (javaClass != null) {
                        val descriptor = JavaClassDescriptor(context, ownerDescriptor, javaClass, null)
                        (context.components as JavaComponents).classesTracker as RuntimeComponent
                        result = descriptor
                    }
                }
                // null when neither a field nor a nested class matches.
                return result
            }
            12 -> {
                val request = p1 as ClassRequest
                val scope = captured as JavaPackageScope
                val packageFqName = scope.packageFragment.fqName
                val requestName = request.name
                val classId = ClassId(packageFqName, requestName)
                // When the request already carries a Java class, its binary form is built by
                // loading that class by its fully qualified name through the finder's class
                // loader; otherwise the finder is asked by class id. A class that fails to load or
                // cannot become a binary class gives a null classResult.
                var jClass = request.jClass
                val classResult: KotlinClassResult?
                if (jClass != null) {
                    val finder = ((secondary as ResolveContext).components as JavaComponents).kotlinClassFinder as KotlinClassFinder
                    val className = (jClass as ReflectJavaClass).fqName().asString()
                    val loadedClass = ClassLoading.tryLoadClass(finder.classLoader, className)
                    if (loadedClass != null) {
                        val binaryClass = BinaryClassFactory.create(loadedClass)
                        if (binaryClass != null) {
                            classResult = KotlinClassResult(binaryClass)
                        } else {
                            classResult = null
                        }
                    } else {
                        classResult = null
                    }
                } else {
                    classResult = (((secondary as ResolveContext).components as JavaComponents).kotlinClassFinder as KotlinClassFinder).findKotlinClass(classId)
                }
                val binaryClass = classResult?.binaryClass
                val binaryClassId: ClassId? = if (binaryClass != null) (binaryClass as ReflectBinaryClass).classId() else null
                // A binary class whose id is nested or local is not answered here and leaves
                // result null. A top-level id, or no binary class at all, continues.
                if (binaryClassId == null || !binaryClassId.isNestedClass() && !binaryClassId.isLocal) {
                    var lookupResult: ClassLookupResult = LookupNotFound
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ReflectBinaryClass
                        // Only a header of kind CLASS is deserialized into a descriptor. Any other
                        // kind counts as synthetic and gives null without trying the Java
                        // fallback.
                        if (reflectClass.header.kind as HeaderKind == HeaderKind.CLASS) {
                            val resolver = (scope.context.components as JavaComponents).deserializedResolver
                            val classData = resolver.readClassData(binaryClass)
                            // Missing class data or a null deserialization result leaves
                            // LookupNotFound, which falls through to the Java lookup below.
                            val descriptor: ClassDescriptor?
                            if (classData == null) {
                                descriptor = null
                            } else {
                                val components = resolver.components()
                                descriptor = components.classDeserializer.deserializeClass(reflectClass.classId(), classData)
                            }
                            if (descriptor != null) {
                                lookupResult = LookupFound(descriptor)
                            }
                        } else {
                            lookupResult = LookupSyntheticClass
                        }
                    }
                    if (lookupResult is LookupFound) {
                        result = lookupResult.descriptor
                    } else if (lookupResult !is LookupSyntheticClass) {
                        if (lookupResult !is LookupNotFound) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The Java fallback asks the finder by class id only when the request did
                        // not bring a Java class.
                        if (jClass == null) {
                            jClass = ((secondary as ResolveContext).components as JavaComponents).javaClassFinder.findClass(FinderRequest(classId))
                        }
                        val fqName = if (jClass != null) (jClass as ReflectJavaClass).fqName() else null
                        // The Java class is accepted only when it sits directly in this package.
                        // In package a.b, class a.b.C has parent a.b and matches, while a.b.C.D
                        // has parent a.b.C and does not. A root name is rejected.
                        if (fqName != null && !fqName.isRoot()) {
                            val parent = fqName.parent()
                            val packageFragment = scope.packageFragment
                            if (parent == packageFragment.fqName) {
                                val context = secondary as ResolveContext
                                val descriptor = JavaClassDescriptor(context, packageFragment, jClass!!, null)
                                (context.components as JavaComponents).classesTracker as RuntimeComponent
                                result = descriptor
                            }
                        }
                    }
                }
                return result
            }
            13 -> {
                // Finds the qualifiers for type position index: the captured per-index qualifiers
                // win when present, then the array entry, then NONE.
                val index = (p1 as Number).toInt()
                val qualifiers = captured as IndexedQualifiers?
                if (qualifiers != null) {
                    val byIndex = qualifiers.byIndex
                    if (byIndex != null) {
                        val typeQualifiers = byIndex[index] as TypeQualifiers?
                        if (typeQualifiers != null) {
                            return typeQualifiers
                        }
                    }
                }
                val array = secondary as Array<TypeQualifiers>
                // With an array of size 2, indices 0 and 1 return entries, while -1 or 2 return
                // TypeQualifiers.NONE.
                if (index >= 0 && index <= array.size - 1) {
                    return array[index]
                }
                return TypeQualifiers.NONE
            }
            14 -> {
                val typeWithQualifiers = p1 as TypeWithQualifiers
                val state = captured as EnhancementState
                val checkFlexible = state.checkFlexible
                val type = typeWithQualifiers.type
                // With checkFlexible set, a type that is a flexible raw type yields null, so none
                // of its arguments are visited.
                if (checkFlexible) {
                    val rawType: RawType?
                    if (type != null) {
                        val typeSystem = secondary as TypeSystemContext
                        val flexibleType = typeSystem.asFlexibleType(type)
                        if (flexibleType != null) {
                            rawType = typeSystem.asRawType(flexibleType)
                        } else {
                            rawType = null
                        }
                    } else {
                        rawType = null
                    }
                    if (rawType != null) {
                        return result
                    }
                }
                if (type != null) {
                    val typeSystem = secondary as TypeSystemContext
                    val typeConstructor = typeSystem.typeConstructor(type)
                    if (typeConstructor != null) {
                        // zip stops at the shorter side, so with 2 parameters and 3 arguments only
                        // the first 2 pairs are produced.
                        val parameters = typeSystem.parameters(typeConstructor)
                        if (parameters != null) {
                            // pair each type parameter with the type argument at the same position
                            result = (parameters as Iterable<*>).zip(typeSystem.arguments(type) as Iterable<*>) { parameter, argument ->
                                val projection = argument as TypeProjection
                                val typeParameter = parameter as TypeParameterMarker
                                val isStar = typeSystem.isStarProjection(projection)
                                val defaultQualifiers = typeWithQualifiers.defaultQualifiers
                                // A star projection has no argument type, so only the default
                                // qualifiers and the parameter are kept. Otherwise the defaults
                                // are merged with the argument type's own annotations.
                                if (isStar) {
                                    TypeWithQualifiers(null, defaultQualifiers, typeParameter)
                                } else {
                                    val argumentType = typeSystem.typeOf(projection)
                                    val qualifierResolver = ((state.context as ResolveContext).components as JavaComponents).qualifierResolver
                                    val mergedQualifiers = qualifierResolver.mergeDefaults(defaultQualifiers, argumentType.annotations)
                                    TypeWithQualifiers(argumentType, mergedQualifiers, typeParameter)
                                }
                            }
                        }
                    }
                }
                // null if the type, its constructor or its parameters are missing.
                return result
            }
            15 -> {
                val name = p1 as Name
                val entryTable = captured as EnumEntryTable
                // Only names present in the entry table give a descriptor. It is built from the
                // entry's proto and has no source element.
                val proto = (entryTable.entriesByName as Map<*, *>)[name] as EnumEntryProto?
                if (proto != null) {
                    val descriptor = secondary as DeserializedClass
                    result = EnumEntryClassDescriptor.create(
                        descriptor.context.storageManager(),
                        descriptor,
                        name,
                        entryTable.memberNames as NullableLazyValue,
                        DeserializedAnnotations(descriptor.context.storageManager(), IndexedLambda(descriptor, proto, 17)),
                        SourceElement.NO_SOURCE
                    )
                }
                return result
            }
            16 -> {
                // Cases 16, 17 and every caseId not listed above, such as 5 or 6, end here, so p1
                // must be a non-null Throwable. The cast makes the call pick the Throwable
                // overload instead of recursing into this method.
                invoke(p1 as Throwable)
                return Unit
            }
            17 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            else -> {
                invoke(p1 as Throwable)
                return Unit
            }
        }
    }

    /**
     * The throwable is not read; each branch acts only on captured and secondary.
     */
    fun invoke(it: Throwable) {
        when (caseId) {
            // Removing the runnable from the handler's queue stops it from running if it has not
            // started yet.
            16 -> {
                (this.captured as HandlerDispatcher).handler.removeCallbacks(this.secondary as Runnable)
            }
            17 -> {
                (this.captured as kotlinx.coroutines.sync.g_2).b((this.secondary as kotlinx.coroutines.sync.c_2).d)
            }
            else -> {
                (this.captured as kotlinx.coroutines.sync.g_2).b(this.secondary)
            }
        }
    }
}
