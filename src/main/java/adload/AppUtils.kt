/*
 * Top-level helpers: coroutine exception routing and job checks, channel construction chosen by
 * capacity, a lazily filled reflection cache, lookup and removal of saved devices keyed by device
 * name, hex decoding and cipher decryption of advertiser IDs using remote config values, TextView
 * link spans, View fade animations, and mappings from metadata enums to descriptor kinds and
 * visibilities. The only mutable top-level state here is reflectionCache, besides whatever a_2.j()
 * and ConfigHolder.instance hold. loadDeviceByName feeds removeSavedDevice, hexDigitValue feeds
 * decryptAdvertiserIds, and fadeIn/fadeOut are reached either directly or through the mask-taking
 * wrappers at the end.
 */
package adload

import actiondefs.ActionDef
import actionparams.ActionParamValue
import actionparams.ActionParams
import android.graphics.Point
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import callers.MemberCaller
import channels.BoundedChannel
import channels.ChannelDefaults
import channels.LatestValueChannel
import channels.SimpleChannel
import crash.KeysMap
import com.google.android.gms.common.api.internal.a_2
import com.google.firebase.FirebaseApp
import com.bravovik.remoteforhathway.ads.interstitial.AdvertiserPropObj
import compact.CompactList
import completion.CompletionStates
import startup.config.RemoteConfigLoader as ConfigStore
import startup.config.RemoteConfigLoader as ConfigHolder
import coroutinesupport.CoroutineExceptions
import coroutinesupport.FailedResult
import coroutinesupport.StandaloneJob
import crashreport.CrashReporter
import metadata.descriptors.CallableMemberKind
import descriptors.DeclarationVisibilities
import descriptors.DeclarationVisibility
import descriptors.ResolvedVisibility
import descriptors.SourceVisibility
import com.bravovik.remoteforhathway.adapters.smart.devices.ContactableDevice
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import flows.FusibleSource
import headset.HeadsetReceiver
import topstrip.KindLinkItem
import topstrip.StripBankTitle
import javaelements.AnnotationOwner
import javaelements.JavaAnnotation
import json.JsonMapper
import org.jose4j.jwk.EllipticCurveJsonWebKey as EcJwk
import jwk.JwkParams
import org.jose4j.jwk.OctetKeyPairJsonWebKey as OkpJwk
import org.jose4j.jwk.PublicJsonWebKey as PublicJwk
import org.jose4j.jwk.RsaJsonWebKey as RsaJwk
import kreflect.JsonMaps
import kreflect.KFunctionRef
import kreflect.KPropertyRef
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.internal.r_2
import mappings.VisibilityMappings
import metadata.ProtoMemberKind
import metadata.ProtoVisibility
import names.QualifiedName
import app.purchase.NoAdsManager
import org.jose4j.lang.JoseException
import org.jose4j.lang.UncheckedJoseException
import platform.PlatformSupport
import pool.ObjectPool
import reflectimpl.ReflectMappings
import reflection.ReflectionCache
import scope.NoValue
import scope.Value
import search.SearchStatus
import navigation.SessionState
import uiutils.ClickableLinkSpan
import animation.CustomTypefaceSpan
import uiutils.FadeEndAction
import uiutils.IntConfigs
import util.Checks
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private const val FADE_ANIM_DEFAULT_DURATION = 350L

/**
 * Default duration for fadeOut, handed to setDuration in the same unit as the fade-in default.
 */
private const val FADE_ANIM_DEFAULT_DURATION_SEC = 500L

/**
 * Threshold for log2's HALF_* rounding modes; it is shifted right by the input's leading-zero
 * count, so the ushr treats it as unsigned.
 */
private const val MAX_POWER_OF_SQRT2_UNSIGNED = -1257966797

/**
 * Null until the first loadReflectionCache call, which fills it and returns the same object on
 * later calls.
 */
@JvmField
var reflectionCache: ReflectionCache? = null

@JvmField
val emptyBytes = ByteArray(0)

@JvmField
val objectPool = ObjectPool(26)

/**
 * Prefers the context's own CoroutineExceptionHandler; the fallback handleCoroutineExceptionImpl
 * is used when there is none or when that handler throws.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var cause = exception
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, cause)
            return
        }
    } catch (t: Throwable) {
        // the handler itself failed: report both failures together
        if (cause !== t) {
            // The handler's failure becomes the cause and the original exception is attached as
            // suppressed; if the handler rethrew the very same object, it is passed on unwrapped.
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressedException(cause)
            cause = wrapped
        }
        CoroutineExceptions.handleCoroutineExceptionImpl(context, cause)
        return
    }
    // Reached only when the context holds no handler.
    CoroutineExceptions.handleCoroutineExceptionImpl(context, cause)
}

fun loadReflectionCache(): ReflectionCache {
    var cache = reflectionCache
    if (cache == null) {
        cache = try {
            // getMethod throws NoSuchMethodException if any one of the four methods is absent, so
            // the cache holds either all four or none of them.
            ReflectionCache(
                Class::class.java.getMethod("isSealed"),
                Class::class.java.getMethod("getPermittedSubclasses"),
                Class::class.java.getMethod("isRecord"),
                Class::class.java.getMethod("getRecordComponents"),
                13
            )
        } catch (e: NoSuchMethodException) {
            // these methods are missing on older runtimes
            ReflectionCache(null, null, null, null, 13)
        }
        reflectionCache = cache
    }
    // Non-null here, since both branches above assign it.
    return cache!!
}

/**
 * Joins in list order and returns only once every job has completed; joins on jobs that already
 * finished return without suspending.
 */
suspend fun forEachSuspend(list: List<Job>) {
    for (job in list) {
        job.join()
    }
}

/**
 * Keeps items that are neither null nor NoValue.INSTANCE; an element that is not a Value makes the
 * cast throw ClassCastException.
 */
fun filterPresentValues(list: ArrayList<*>): CompactList {
    val result = CompactList()
    for (item in list) {
        val value = item as Value?
        if (value != null && value !== NoValue.INSTANCE) {
            result.add(item)
        }
    }
    return result
}

fun loadDeviceByName(deviceName: String): SavedContactableDevice? {
    // try loading device
    val deviceJson = a_2.j().getString(deviceName, "")

    // The "" default is what comes back for a missing key, so both a missing and an empty stored
    // value give null.
    return if (deviceJson == "") {
        null
    } else {
        // Any other string is parsed as JSON into a SavedContactableDevice.
        JsonMapper().fromJson(SavedContactableDevice::class.java, deviceJson) as SavedContactableDevice
    }
}

/**
 * Integer base-2 logarithm with the given rounding; for example 5 gives 2 under FLOOR and 3 under
 * CEILING.
 */
fun Int.log2(mode: RoundingMode): Int {
    // Zero and negative inputs have no logarithm.
    if (this <= 0) {
        throw IllegalArgumentException("x ($this) must be > 0")
    }
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x and (x - 1) clears the lowest set bit, so zero means a single bit is set: 8 and 7
            // is 0 and passes, while 6 and 5 is 4 and throws.
            if (!(this > 0 && (this and (this - 1)) == 0)) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
        // Falls through to the floor computation at the end.
        RoundingMode.DOWN, RoundingMode.FLOOR -> {}
        // Ceiling is the bit length of x - 1: for 5, numberOfLeadingZeros(4) is 29, giving 3; for
        // 1, numberOfLeadingZeros(0) is 32, giving 0.
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(this - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(this)
            // When x exceeds the shifted threshold the difference is negative, and its sign bit
            // (cmp ushr 31) adds 1 to the floor value 31 - leadingZeros.
            val cmp = (MAX_POWER_OF_SQRT2_UNSIGNED ushr leadingZeros) - this
            return 31 - leadingZeros + (cmp ushr 31)
        }
        else -> throw AssertionError()
    }
    // Floor is the index of the highest set bit: for 5, 31 - 29 gives 2.
    return 31 - Integer.numberOfLeadingZeros(this)
}

/**
 * Null and any unlisted kind map to DECLARATION.
 */
fun ProtoMemberKind?.toDescriptorKind(): CallableMemberKind {
    return when (this) {
        ProtoMemberKind.DECLARATION -> CallableMemberKind.DECLARATION
        ProtoMemberKind.FAKE_OVERRIDE -> CallableMemberKind.FAKE_OVERRIDE
        ProtoMemberKind.DELEGATION -> CallableMemberKind.DELEGATION
        ProtoMemberKind.SYNTHESIZED -> CallableMemberKind.SYNTHESIZED
        else -> CallableMemberKind.DECLARATION
    }
}

@Throws(JoseException::class)
fun parseJsonWebKey(): PublicJwk {
    val dehydratedMap = JsonMaps.parse("{\"kty\":\"EC\",\"x\":\"gi0g9DzM2SvjVV7iD_upIU0urmZRjpoIc4Efu8563y8\",\"y\":\"Y5K6GofrdlWNLlfT8-AEyJyVZ3yJJcGgkGroHQCAhmk\",\"crv\":\"secp256k1\",\"d\":\"<EC_PRIVATE_KEY_D>\"}")
    // The "kty" member picks which JWK class is built from the same parsed map.
    val keyTypeCode = JwkParams.getString("kty", dehydratedMap, true)

    // Any key type other than these three raises JoseException.
    return when (keyTypeCode) {
        "EC" -> EcJwk(dehydratedMap)
        "OKP" -> OkpJwk(dehydratedMap)
        "RSA" -> RsaJwk(dehydratedMap)
        else -> throw JoseException("Unknown key type (for public keys): '$keyTypeCode'")
    }
}

/**
 * Waits the given milliseconds, then uses postValue, which LiveData allows from any thread.
 */
suspend fun postAfterDelay(result: MutableLiveData<SearchStatus>, searchStatus: SearchStatus, enableUiMillis: Long) {
    delay(enableUiMillis)
    result.postValue(searchStatus)
}

fun removeSavedDevice(deviceName: String) {
    // get current devices
    var namesList = a_2.j().getList("saved_devices_names_list")?.let {
        ArrayList(it)
    }
    namesList = namesList ?: ArrayList()

    // remove old instance
    namesList.remove(deviceName)

    // Loaded before its entry is removed below, because the last-connection check needs the
    // device's ip.
    val device: ContactableDevice? = loadDeviceByName(deviceName)

    // remove device
    a_2.j().remove(deviceName)

    // save
    a_2.j().putList("saved_devices_names_list", namesList.toList())

    // check if removed device is last connected
    val lastConnectedDevIp = a_2.j().getString("last_connection_attempt_device_ip", null)
    // Last-connection keys are cleared only when a device was found and its ip equals the stored
    // one.
    if (device != null && lastConnectedDevIp != null && device.ip == lastConnectedDevIp) {
        a_2.j().remove("last_connection_attempt_device_ip")
        a_2.j().remove("last_connection_attempt_device_name")
    }
}

/**
 * Null in, null out; otherwise a new array in reverse order, so [1, 2, 3] becomes [3, 2, 1] and
 * the input is left unchanged.
 */
fun reverseBytes(bs: ByteArray?): ByteArray? {
    if (bs == null) {
        return null
    }
    val outBs = ByteArray(bs.size)
    for (i in bs.indices) {
        outBs[bs.size - 1 - i] = bs[i]
    }
    return outBs
}

/**
 * Replaces each map value in place with its decrypted UTF-8 text. On the first cipher failure it
 * returns false, leaving earlier keys decrypted and later keys still in hex. Setting the value of
 * an existing key does not add keys, so the key iteration stays valid.
 */
fun decryptAdvertiserIds(keysAndValues: HashMap<String, String>): Boolean {
    // Each config read is preceded by the same check, creating and initializing the loader if no
    // instance exists.
    if (ConfigHolder.instance == null) {
        ConfigHolder.instance = ConfigStore()
        ConfigStore.initialize()
    }
    val propObjJson = ConfigHolder.instance!!.getString("advertiser_prop_obj")
    if (ConfigHolder.instance == null) {
        ConfigHolder.instance = ConfigStore()
        ConfigStore.initialize()
    }
    val transformation = ConfigHolder.instance!!.getString("advertiser_id_transformation")
    if (ConfigHolder.instance == null) {
        ConfigHolder.instance = ConfigStore()
        ConfigStore.initialize()
    }
    val algorithm = ConfigHolder.instance!!.getString("advertiser_id_algorithm")
    // advertiserName supplies the key bytes and advertiserOrganization the IV.
    val propObj = JsonMapper().fromJson(AdvertiserPropObj::class.java, propObjJson) as AdvertiserPropObj
    for (key in keysAndValues.keys) {
        val value = keysAndValues[key]!!
        // values are hex strings, optionally separated by spaces
        val hex = value.replace(" ", "")
        // An odd-length string drops its final digit: "a1f" yields one byte.
        val length = hex.length / 2
        val encrypted = ByteArray(length)
        for (i in 0 until length) {
            val index = i * 2
            // For "a1": high is 10 shl 4 = 160, plus 1 gives 161, which toByte stores as -95. A
            // non-hex character throws from hexDigitValue outside the try, so it propagates
            // instead of returning false.
            val high = hex[index].hexDigitValue() shl 4
            encrypted[i] = (hex[index + 1].hexDigitValue() + high).toByte()
        }
        try {
            // A fresh cipher is built and initialized for each value.
            val cipher = Cipher.getInstance(transformation)
            val spec = SecretKeySpec(propObj.advertiserName, algorithm)
            cipher.init(Cipher.DECRYPT_MODE, spec, IvParameterSpec(propObj.advertiserOrganization))
            val advertiserIdDec = cipher.doFinal(encrypted)
            keysAndValues[key] = String(advertiserIdDec, Charsets.UTF_8)
        } catch (e: Exception) {
            return false
        }
    }
    return true
}

/**
 * Marks the first occurrence of each link's text with a clickable span and a typeface span; link
 * text not found in the view is skipped.
 */
fun setClickableSpans(view: TextView, i: Int, z: Boolean, typeface: Typeface?, vararg links: Pair<String, *>) {
    val spans = SpannableString(view.text)

    for (e in links) {
        val cs = ClickableLinkSpan(i, z, e)
        val spanIndex = view.text.toString().indexOf(e.first)
        if (spanIndex != -1) {
            spans.setSpan(
                cs,
                spanIndex,
                spanIndex + e.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The typeface span covers exactly the same range as the clickable span.
            spans.setSpan(CustomTypefaceSpan(typeface), spanIndex, spanIndex + e.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Without LinkMovementMethod, taps on the clickable spans are not dispatched.
    view.movementMethod = LinkMovementMethod.getInstance()
    view.setText(spans, TextView.BufferType.SPANNABLE)
}

/**
 * Runs block with receiver and coroutine, turning a thrown exception into a FailedResult. A
 * suspended block yields COROUTINE_SUSPENDED; otherwise the result goes through coroutine.L, and
 * pendingChildren also yields COROUTINE_SUSPENDED, a FailedResult rethrows its cause, and anything
 * else is returned unboxed.
 */
fun startUndispatchedOrReturn(coroutine: r_2, receiver: r_2, block: (Any?, Any?) -> Any?): Any? {
    val result: Any? = try {
        block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        FailedResult(false, e)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    if (result !== COROUTINE_SUSPENDED) {
        val state = coroutine.L(result)
        if (state !== CompletionStates.pendingChildren) {
            if (state is FailedResult) {
                throw state.cause
            }
            outcome = CompletionStates.unbox(state)
        }
    }
    return outcome
}

/**
 * The lookup table is consulted first, and DeclarationVisibilities.fromVisibility handles entries
 * missing from it.
 */
fun SourceVisibility.toResolvedVisibility(): ResolvedVisibility {
    val mapped = VisibilityMappings.visibilities[this] as ResolvedVisibility?
    return mapped ?: DeclarationVisibilities.fromVisibility(this)
}

fun <E> createChannel(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> {
    return when (capacity) {
        // BUFFERED with SUSPEND uses ChannelDefaults.capacity; any other overflow policy gets a
        // buffer of 1.
        Channel.BUFFERED -> BoundedChannel(
            if (onBufferOverflow == BufferOverflow.SUSPEND) ChannelDefaults.capacity else 1,
            onBufferOverflow,
            null
        )
        Channel.CONFLATED -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            LatestValueChannel(null)
        }
        // RENDEZVOUS with a dropping policy becomes a one-slot bounded channel.
        Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) SimpleChannel(null, 1) else BoundedChannel(1, onBufferOverflow, null)
        Channel.UNLIMITED -> SimpleChannel(null, 0)
        else -> {
            // Capacity 1 with DROP_OLDEST keeps only the newest element, so it gets the same
            // LatestValueChannel as CONFLATED.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) LatestValueChannel(null) else BoundedChannel(capacity, onBufferOverflow, null)
        }
    }
}

/**
 * Creates the list the first time a key is seen, then appends; duplicate items are kept.
 */
fun addToListMap(map: HashMap<StripBankTitle, ArrayList<KindLinkItem>>, a: StripBankTitle, l: KindLinkItem) {
    if (!map.containsKey(a)) {
        map[a] = ArrayList()
    }
    map[a]!!.add(l)
}

fun Throwable.addSuppressedException(exception: Throwable) {
    // Throwable.addSuppressed rejects adding an exception to itself, so that case is skipped.
    if (this !== exception) {
        PlatformSupport.instance.addSuppressed(this, exception)
    }
}

fun convertToBitLength(byteLength: Int): Int {
    // "1 byte == 8 bits" by definition but preventing overflow as much as possible
    if (byteLength > 268435455 || byteLength < 0) {
        throw UncheckedJoseException("Invalid byte length ($byteLength) for converting to bit length")
    }
    return byteLength * 8
}

/**
 * Mutates and returns collection1 when it is already a LinkedHashSet; otherwise returns a new
 * LinkedHashSet that keeps order and drops duplicates.
 */
fun <T> mergeCollections(
    collection1: Collection<T>?,
    collection: Collection<T>,
): Collection<T>? {
    // An empty second collection returns the first as is, even when it is null.
    if (collection.isEmpty()) return collection1
    if (collection1 == null) return collection

    return if (collection1 is LinkedHashSet<T>) {
        collection1.addAll(collection)
        collection1
    } else {
        LinkedHashSet(collection1).apply {
            addAll(collection)
        }
    }
}

fun Array<ActionDef?>.convertParameters(): Array<ActionParams?>? {
    // An empty array gives null; null entries stay null, and a null or empty parameter list
    // becomes null, while null parameters inside a list become null elements.
    return this.takeIf { it.isNotEmpty() }?.map { actionDef ->
        actionDef?.let {
            ActionParams(it.action, it.parameters?.takeIf { parameters -> parameters.size > 0 }?.mapTo(ArrayList()) { parameter -> parameter?.let { ActionParamValue(parameter.value) } })
        }
    }?.toTypedArray()
}

/**
 * Records the event as a Crashlytics custom key.
 */
fun logFirebaseEvent(sourceClass: Class<*>, event: String) {
    val crashReporter = FirebaseApp.getInstance().get(CrashReporter::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    // Key and value are the same "SimpleName: event" string.
    val key = sourceClass.simpleName + ": " + event
    val value = sourceClass.simpleName + ": " + event
    val controller = crashReporter.core.controller
    try {
        (controller.userMetadata.customKeys as KeysMap).e(key, value)
    } catch (e: IllegalArgumentException) {
        val context = controller.context
        // debuggable builds surface the error
        if (context != null && (context.applicationInfo.flags and 2) != 0) {
            throw e
        }
        // Other builds log the error and carry on without setting the key.
        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
    }
}

/**
 * Null and any unlisted visibility map to PRIVATE.
 */
fun ProtoVisibility?.toDescriptorVisibility(): DeclarationVisibility {
    return when (this) {
        ProtoVisibility.INTERNAL -> DeclarationVisibilities.INTERNAL
        ProtoVisibility.PRIVATE -> DeclarationVisibilities.PRIVATE
        ProtoVisibility.PRIVATE_TO_THIS -> DeclarationVisibilities.PRIVATE_TO_THIS
        ProtoVisibility.PROTECTED -> DeclarationVisibilities.PROTECTED
        ProtoVisibility.PUBLIC -> DeclarationVisibilities.PUBLIC
        ProtoVisibility.LOCAL -> DeclarationVisibilities.LOCAL
        else -> DeclarationVisibilities.PRIVATE
    }
}

@OptIn(InternalCoroutinesApi::class)
fun checkJobActive(context: CoroutineContext) {
    val job = context[Job]
    // isActive is also false after the job completes, so this throws for finished jobs too; a
    // context without a Job always passes.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

fun View.fadeIn(duration: Long = FADE_ANIM_DEFAULT_DURATION, endAction: Runnable? = null) {
    // Animates only when the view is transparent or not VISIBLE, starting from alpha 0.
    if (this.alpha == 0f || this.visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setStartDelay(0).setDuration(duration).withEndAction(FadeEndAction(this, 0, endAction, 1)).start()
    } else {
        // An already shown view is snapped to full opacity and endAction runs at once,
        // synchronously.
        alpha = 1f
        visibility = View.VISIBLE
        endAction?.run()
    }
}

fun View.fadeOut(visibility: Int = View.GONE, duration: Long = FADE_ANIM_DEFAULT_DURATION_SEC, endAction: Runnable? = null) {
    // An already hidden or transparent view just takes the requested visibility, and endAction
    // runs synchronously.
    if (this.alpha == 0f || this.visibility == View.INVISIBLE || this.visibility == View.GONE) {
        this.alpha = 0f
        this.visibility = visibility
        endAction?.run()
        return
    }

    // The target visibility is applied through FadeEndAction rather than here.
    val anime = animate().alpha(0f).setDuration(duration)

    anime.withEndAction(FadeEndAction(this, visibility, endAction, 0))
    anime.start()
}

/**
 * Returns null when there is no element or it has no declared annotations.
 */
fun AnnotationOwner.findAnnotation(fqName: QualifiedName): JavaAnnotation? {
    val element = this.element
    if (element != null) {
        val declaredAnnotations = element.declaredAnnotations
        if (declaredAnnotations != null) {
            return Checks.findAnnotation(declaredAnnotations, fqName)
        }
    }
    return null
}

fun bufferFlow(
    flow: FusibleSource,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow<*> {
    // The whole result comes from the source's fuse with these arguments.
    return flow.fuse(context, capacity, onBufferOverflow)
}

val MemberCaller.parameterCount: Int
    get() = parameterTypes.size

fun getCurrentSessionState(): SessionState {
    // Throws NullPointerException if no name is stored, and IllegalArgumentException from valueOf
    // if the name is not a SessionState constant.
    val stateName = a_2.j().getString("curr_session_state_name", null)!!
    return SessionState.valueOf(stateName)
}

fun getNoAdsManager(): NoAdsManager = NoAdsManager.instance.value as NoAdsManager

fun getHeadsetReceiver(): HeadsetReceiver = HeadsetReceiver.instance.value as HeadsetReceiver

val KPropertyRef.backingField: Field?
    get() {
        // Null when the reference is not a property implementation; otherwise the field comes from
        // its javaFieldProvider.
        val propertyImpl = ReflectMappings.asPropertyImpl(this)
        return if (propertyImpl != null) propertyImpl.javaFieldProvider.invoke() as Field? else null
    }

/**
 * Null when the reference is not a callable implementation or its member is not a Method.
 */
fun KFunctionRef.getJavaMethod(): Method? = ReflectMappings.asCallableImpl(this)?.caller?.member as? Method

fun getSecondaryIntValue(): Int = (IntConfigs.secondary.value as Number).toInt()

fun getPrimaryIntValue(): Int = (IntConfigs.primary.value as Number).toInt()

val View.screenLocation: Point
    get() {
        val loc = intArrayOf(0, 0)
        // getLocationOnScreen fills the array with the view's x and y in screen coordinates.
        getLocationOnScreen(loc)
        return Point(loc[0], loc[1])
    }

/**
 * Case-insensitive hex digit value: 'c' and 'C' both give 12, and any other character throws.
 */
fun Char.hexDigitValue(): Int {
    return when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> throw IllegalArgumentException("What is this business? Australia?: $this")
    }
}

fun newJob(): StandaloneJob = StandaloneJob(null)

fun CoroutineContext.cancelJob(e: CancellationException?) {
    // Contexts without a Job are left unchanged.
    this[Job]?.cancel(e)
}

/**
 * Returns an empty list when there is no element or it has no declared annotations.
 */
fun AnnotationOwner.getAnnotations(): List<*> {
    val element = this.element
    if (element != null) {
        val declaredAnnotations = element.declaredAnnotations
        if (declaredAnnotations != null) {
            return Checks.getAnnotations(declaredAnnotations)
        }
    }
    return emptyList<Any>()
}

/**
 * fadeIn and fadeOut as their compiled callers call them, with the default-argument mask over
 * (duration, endAction, visibility): bit i set means argument i takes its default.
 */
fun fadeIn(view: View, duration: Long, endAction: Runnable?, mask: Int) = view.fadeIn(
    if (mask and 1 != 0) FADE_ANIM_DEFAULT_DURATION else duration,
    if (mask and 2 != 0) null else endAction
)

/**
 * Mask bit 1 selects the default duration, bit 2 drops endRunnable, and bit 4 forces GONE; for
 * example, mask 5 gives GONE with the default duration and keeps endRunnable.
 */
fun fadeOutWithDefaults(
    visibility: Int = View.GONE,
    mask: Int = 0,
    duration: Long = FADE_ANIM_DEFAULT_DURATION_SEC,
    v: View,
    endRunnable: Runnable? = null
) = v.fadeOut(
    if (mask and 4 != 0) View.GONE else visibility,
    if (mask and 1 != 0) FADE_ANIM_DEFAULT_DURATION_SEC else duration,
    if (mask and 2 != 0) null else endRunnable
)
