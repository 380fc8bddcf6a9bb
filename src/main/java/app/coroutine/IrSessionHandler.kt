/*
 * Sends one infrared key code for the current session and reports completion through a callback.
 * sendSessionCode looks up the key's hex string in the remote map and branches on the stored
 * session state. In the IR state it parses the Pronto words into a carrier frequency and timing
 * pattern, converts them into IrFrame objects and sends one through the shared detector's
 * transmitter. In the INPUT state it builds an IrSignal, posts it to the firmware writer, waits,
 * then clears and resets the writer. The instance side supplies the key list and the feature list
 * and holds the tracker and ads controller.
 */
package app.coroutine

import ads.AdsController
import android.content.Context
import androidx.core.util.Pair
import app.general.GeneralKey
import app.pattern.FrequencyPattern
import app.pattern.PatternType
import com.google.android.gms.common.api.internal.a_2
import app.feature.Feature
import firmware.FirmwareWriter
import firmware.IrSignal
import firmware.SignalRunnable
import infrared.InfraRedDetector
import keys.KeyProvider
import kotlinx.coroutines.delay
import navigation.SessionState
import ads.AdsConfig
import remote.AppHelper
import remote.RemoteCallback
import session.IrSession
import tracking.IrStateTracker
import transmit.IrFrame
import transmit.Checks

class IrSessionHandler : AdsConfig(), KeyProvider, IrSession, RemoteCallback {

    companion object {
        @JvmField
        var cache: HashMap<String, String>? = null

        /**
         * Start and transmit exceptions are logged, not rethrown, so onDone(null) still runs, but
         * an unknown session state throws before onDone is reached.
         */
        @JvmStatic
        suspend fun sendSessionCode(
            handler: IrSessionHandler,
            context: Context,
            keyId: String,
            onDone: (Any?) -> Unit
        ) {
            val keyMap = AppHelper.loadRemoteMap()
            val irKey = if (keyMap != null) keyMap[keyId] as String? else null
            // A missing remote map, a missing entry or an empty string all end the call here with
            // onDone(null).
            if (irKey.isNullOrEmpty()) {
                onDone.invoke(null)
                return
            }
            val sessionName = a_2.j().getString("curr_session_state_name", null)!!
            // Enum valueOf throws IllegalArgumentException if the stored name matches no
            // SessionState constant.
            when(SessionState.valueOf(sessionName)) {
                SessionState.IR -> {
                    // The detector is created once and then shared, so its frameIndex carries over
                    // between calls.
                    if (InfraRedDetector.shared == null) {
                        InfraRedDetector.shared = InfraRedDetector(context)
                    }
                    val infraRedConverter = InfraRedDetector.shared!!
                    val infraRedData = ArrayList<FrequencyPattern>()
                    // Pronto hex: skip the leading word, read the frequency word, skip the two sequence counts
                    val codes = ArrayList(irKey.split(" "))
                    // For example, "0000 006D 0000 0022 ..." gives frequencyCode 0x6D = 109, and
                    // only the words after the fourth stay in codes.
                    codes.removeAt(0)
                    val frequencyCode = codes.removeAt(0).toInt(16)
                    codes.removeAt(0)
                    codes.removeAt(0)
                    for (i in 0 until codes.size) {
                        // Each hex word is rewritten as a decimal string, which the pattern array
                        // below parses back into ints.
                        codes[i] = codes[i].toInt(16).toString()
                    }
                    // With frequencyCode 109: 109 * 0.241246 = 26.2958, 1000000 / 26.2958 =
                    // 38028.87, truncated to 38028.
                    val frequency = (1000000 / (frequencyCode * 0.241246)).toInt()
                    val pattern = IntArray(codes.size) { codes[it].toInt() }
                    val freqAndPattern = Pair(frequency, pattern)
                    infraRedData.add(FrequencyPattern(freqAndPattern.first!!, *freqAndPattern.second!!))
                    var converterType = PatternType.ToIntervals
                    // All four checks must hold to switch from ToIntervals to the HTC cycles
                    // pattern.
                    if (infraRedConverter.transmitterType != 1 &&
                        !Checks.isManufacturer("SAMSUNG") &&
                        !Checks.isNewerSdk() &&
                        Checks.isManufacturer("HTC")
                    ) {
                        converterType = PatternType.ToCyclesHtcPattern
                    }
                    infraRedConverter.logger.log("ConverterType: $converterType")
                    val irFrames =
                        Array(infraRedData.size) { i ->
                            val infraRed = infraRedData[i]
                            // The branch follows the enum constant's declaration position, not its
                            // name, so reordering PatternType changes which frame shape is built.
                            when (converterType.ordinal) {
                                0 ->
                                    IrFrame(
                                        infraRed.frequency,
                                        infraRed.convertPattern(1)
                                    )
                                1 ->
                                    IrFrame(
                                        infraRed.frequency,
                                        infraRed.convertPattern(2)
                                    )
                                // Builds a single string of the frequency followed by each
                                // converted timing, e.g. "38028,10,20".
                                2 ->
                                    IrFrame(
                                        infraRed.frequency,
                                        arrayOf<Any>(
                                            StringBuilder()
                                                .append(infraRed.frequency)
                                                .apply { infraRed.convertPattern(1).forEach { append(',').append(it) } }
                                                .toString()
                                        )
                                    )
                                3 -> {
                                    var timings = infraRed.convertPattern(1)
                                    // An odd count is padded to even with a trailing 10, e.g. five
                                    // timings become six, the last being 10.
                                    if (timings.size % 2 != 0) {
                                        val evenSize = timings.size + 1
                                        timings = IntArray(evenSize).also { System.arraycopy(timings, 0, it, 0, timings.size); it[evenSize - 1] = 10 }
                                    }
                                    IrFrame(infraRed.frequency, timings)
                                }
                                else -> throw IllegalArgumentException("PatternAdapterType $converterType not supported")
                            }
                        }
                    val irManager = infraRedConverter.irManager
                    try {
                        // A failed start is only logged and transmission is still attempted.
                        irManager.transmitter.start()
                    } catch (e: Exception) {
                        irManager.errorLogger.log("Cannot start transmitter", e)
                    }
                    // The index rotates through the frames. With one frame, index 0 is sent,
                    // nextIndex 1 reaches the size and the index wraps back to 0.
                    val frameIndex = infraRedConverter.frameIndex
                    val nextIndex = frameIndex + 1
                    infraRedConverter.frameIndex = nextIndex
                    val irFrame = irFrames[frameIndex]
                    if (nextIndex >= irFrames.size) {
                        infraRedConverter.frameIndex = 0
                    }
                    try {
                        irManager.transmitter.transmit(irFrame)
                    } catch (e: Exception) {
                        irManager.errorLogger.log("Cannot transmit data", e)
                    }
                    // Every completed path, a missing key's too, ends by calling onDone with null.
                    onDone.invoke(null)
                }
                SessionState.INPUT -> {

                    var intArray: IntArray
                    try {
                        // dropLastWhile discards empty pieces left by trailing spaces. Any word
                        // that is not valid hex makes the whole array empty.
                        intArray = irKey.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .map { it.toInt(16) }.toIntArray()
                    } catch (e: Exception) {
                        intArray = intArrayOf()
                    }
                    val signal = IrSignal(intArray)

                    var writer = FirmwareWriter.get(context)
                    val groups = signal.groups
                    // Reads the first two groups, so the signal must expose at least two, and
                    // posts only when either has channels.
                    if ((groups[0].channels.size > 0) || (groups[1].channels.size > 0))
                        writer.post(SignalRunnable(writer, signal))

                    // Suspends for 380 ms without blocking the thread, giving the posted runnable
                    // time before teardown.
                    delay(380)

                    writer = FirmwareWriter.get(null)
                    // Clearing the channel group and resetting happen under the writer's lock so
                    // they are not interleaved with other code that locks on the same writer.
                    synchronized(writer) {
                        if (writer.channelGroup != null)
                            writer.channelGroup = null
                        writer.channelGroup = null
                        writer.reset()
                    }
                    onDone.invoke(null)
                }
                else -> {
                    // Any other state throws, and onDone is not called.
                    throw RuntimeException("What is this state? For ants? ${SessionState.valueOf(a_2.j().getString("curr_session_state_name", null)!!)}")
                }
            }
        }
    }

    /**
     * Only the power key is offered.
     */
    override fun getKeys() = arrayListOf(
        GeneralKey.POWER
    )

    /**
     * A new list is built on every read, so callers may modify it freely.
     */
    override val deviceTypes: ArrayList<Feature>
        get() = arrayListOf(
            Feature.EXTERNAL_TV,
            Feature.REMOTE,
            Feature.TOUCH_PAD,
            Feature.MEDIA
        )

    /**
     * Property initializers run during construction, so the tracker and the ads controller receive
     * this before the constructor has finished.
     */
    @JvmField
    val stateTracker = IrStateTracker(this)

    @JvmField
    val adsController = AdsController(this)

}
