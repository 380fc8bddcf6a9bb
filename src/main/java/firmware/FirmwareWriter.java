package firmware;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * Drives the IR dongle in the headphone jack through Android's audio output. The dongle's LEDs sit
 * across the two channels, so a tone at half the carrier frequency, inverted on the right channel,
 * lights them at the carrier frequency; the off durations are silence. One writer serves the app;
 * its work runs on its own thread.
 */
public final class FirmwareWriter {
    public static final int SAMPLE_RATE = 48000;

    private static FirmwareWriter instance;

    /** The burst group being played; null when idle. */
    public IrSignal.Group channelGroup;

    private final Handler handler;
    private AudioTrack track;

    private FirmwareWriter() {
        HandlerThread thread = new HandlerThread("FirmwareWriter");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** The app's writer; the first call creates it. */
    public static synchronized FirmwareWriter get(Context context) {
        if (instance == null) {
            instance = new FirmwareWriter();
        }
        return instance;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /** Plays the signal's once group, then its repeat group. */
    public void write(IrSignal signal) {
        if (signal.frequency <= 0) {
            return;
        }
        for (IrSignal.Group group : signal.groups) {
            if (group.channels.length == 0) {
                continue;
            }
            byte[] pcm;
            synchronized (this) {
                channelGroup = group;
                pcm = render(signal.frequency, group.channels);
            }
            play(pcm);
        }
    }

    /** 16-bit little-endian stereo samples for one group. */
    static byte[] render(int frequency, int[] durations) {
        long total = 0;
        for (int cycles : durations) {
            total += (long) cycles * SAMPLE_RATE / frequency;
        }
        byte[] pcm = new byte[(int) total * 4];
        double step = 2 * Math.PI * (frequency / 2.0) / SAMPLE_RATE;
        int frame = 0;
        for (int i = 0; i < durations.length; i++) {
            int frames = (int) ((long) durations[i] * SAMPLE_RATE / frequency);
            boolean on = i % 2 == 0;
            for (int f = 0; f < frames; f++, frame++) {
                short value = on ? (short) (Math.sin(step * f) * Short.MAX_VALUE) : 0;
                short inverted = (short) -value;
                pcm[frame * 4] = (byte) value;
                pcm[frame * 4 + 1] = (byte) (value >> 8);
                pcm[frame * 4 + 2] = (byte) inverted;
                pcm[frame * 4 + 3] = (byte) (inverted >> 8);
            }
        }
        return pcm;
    }

    private void play(byte[] pcm) {
        AudioTrack audioTrack;
        synchronized (this) {
            reset();
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .build())
                    .setBufferSizeInBytes(Math.max(pcm.length, 4))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            track = audioTrack;
        }
        try {
            audioTrack.play();
            audioTrack.write(pcm, 0, pcm.length);
        } catch (IllegalStateException e) {
            Log.e("FirmwareWriter", "Cannot play the signal", e);
        }
    }

    /** Stops and releases the audio output. */
    public synchronized void reset() {
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException e) {
                // never played
            }
            track.release();
            track = null;
        }
    }
}
