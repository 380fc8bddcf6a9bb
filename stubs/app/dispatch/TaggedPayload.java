// Stand-in for the IR library (com.obd.infrared InfraRed): detects the phone's IR emitter and creates its transmitter.
// It hands frames on to android.hardware.ConsumerIrManager; where the phone has none (Robolectric has none) the
// transmitter is a plain stand-in emitter that records and logs each pattern, so a run can read back what was sent
// (TaggedPayload.sent). A test may set standInEmitter to false to act as a phone without any IR emitter.
package app.dispatch;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.LogTag;
import transmit.IrFrame;

public class TaggedPayload {
    /** Transmitter types detect() answers. */
    public static final int ACTUAL = 0;
    public static final int UNDEFINED = 1;
    public static final int STAND_IN = 2;

    /** Whether a phone without ConsumerIrManager gets the recording stand-in emitter. */
    public static boolean standInEmitter = true;

    /** Every frame the stand-in emitter was given, oldest first. */
    public static final List<IrFrame> sent = new ArrayList<>();

    public final Context context;
    public final LogTag logger;
    public final LogTag errorLogger;
    public Transmitter transmitter;

    public TaggedPayload(Context context, LogTag logger) {
        this.context = context;
        this.logger = logger;
        this.errorLogger = logger;
    }

    public int detect() {
        ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        int type;
        if (manager != null && manager.hasIrEmitter()) {
            type = ACTUAL;
        } else if (standInEmitter) {
            type = STAND_IN;
        } else {
            type = UNDEFINED;
        }
        logger.log("Detected transmitter type: " + type);
        return type;
    }

    public int detectDeviceType() {
        return detect();
    }

    public void createTransmitter(int type) {
        transmitter = new Transmitter(type);
    }

    public class Transmitter {
        public final int type;

        Transmitter(int type) {
            this.type = type;
        }

        public void start() {
            logger.log("Transmitter started: " + type);
        }

        public void transmit(IrFrame frame) {
            int[] pattern = frame.pattern;
            if (type == ACTUAL && pattern != null) {
                ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
                manager.transmit(frame.frequency, pattern);
            } else if (type == STAND_IN) {
                synchronized (sent) {
                    sent.add(frame);
                }
                logger.log("IR " + frame.frequency + " Hz: "
                        + (pattern != null ? Arrays.toString(pattern) : Arrays.toString(frame.obsoletePattern)));
            } else {
                logger.log("No IR emitter: frame dropped");
            }
        }
    }
}
