/*
 * Wraps an IR payload object built from a Context. The constructor asks it to detect a transmitter
 * type, stores that result and then creates a transmitter for that type. The class also keeps a
 * mutable frame index that callers read and write, plus a static shared instance.
 */
package infrared;

import android.content.Context;

import app.dispatch.TaggedPayload;

import logging.LogTag;

import kotlin.jvm.internal.Intrinsics;

public final class InfraRedDetector {

    /**
     * Backs getFrameIndex and setFrameIndex; it starts at 0.
     */
    public int state;

    public final LogTag logger = new LogTag(InfraRedDetector.class.getSimpleName());

    public final TaggedPayload infraRed;
    public final int detectResult;

    public InfraRedDetector(Context context) {
        int detect;
        infraRed = new TaggedPayload(context, logger);
        detect = infraRed.detect();
        Intrinsics.checkNotNullExpressionValue(detect, "infraRed.detect()");
        detectResult = detect;
        // This must come after detect(), because the transmitter is created for the detected type.
        infraRed.createTransmitter(detectResult);
    }

    /** The detector the IR sessions share; created on the first IR key. */
    public static InfraRedDetector shared;

    public int getTransmitterType() {
        return detectResult;
    }

    public TaggedPayload getIrManager() {
        return infraRed;
    }

    /** Index of the next frame to send. */
    public int getFrameIndex() {
        return state;
    }

    public void setFrameIndex(int frameIndex) {
        state = frameIndex;
    }

}
