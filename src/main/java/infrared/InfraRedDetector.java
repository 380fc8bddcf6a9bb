package infrared;

import android.content.Context;

import app.dispatch.TaggedPayload;

import logging.LogTag;

import p6.p_2;

public final class InfraRedDetector {

    public int state;

    public final LogTag logger = new LogTag(InfraRedDetector.class.getSimpleName());

    public final TaggedPayload infraRed;
    public final int detectResult;

    /**
     * Detection runs once in the constructor, and the transmitter is created from that stored
     * result, so detection must come first.
     */
    public InfraRedDetector(Context context) {
        int detect;
        infraRed = new TaggedPayload(context, logger);
        detect = infraRed.detect();
        p_2.i(detect, "infraRed.detect()");
        detectResult = detect;
        infraRed.createTransmitter(detectResult);
    }

}
