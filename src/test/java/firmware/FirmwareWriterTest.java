package firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirmwareWriterTest {

    private static short sample(byte[] pcm, int frame, int channel) {
        int at = frame * 4 + channel * 2;
        return (short) ((pcm[at] & 0xff) | (pcm[at + 1] << 8));
    }

    /**
     * The dongle's LEDs sit across the two channels: an on burst is a tone with the right channel
     * inverted, an off burst silence, each as long as its carrier cycles (38 cycles at 38 kHz = 1 ms).
     */
    @Test
    public void burstsBecomeAntiPhaseToneAndSilence() {
        byte[] pcm = FirmwareWriter.render(38000, new int[]{38, 76});
        int msFrames = FirmwareWriter.SAMPLE_RATE / 1000;

        assertEquals(3 * msFrames * 4, pcm.length);
        boolean sounding = false;
        for (int f = 0; f < msFrames; f++) {
            assertEquals(-sample(pcm, f, 0), sample(pcm, f, 1));
            sounding |= Math.abs(sample(pcm, f, 0)) > Short.MAX_VALUE / 2;
        }
        assertTrue("the on burst is silent", sounding);
        for (int f = msFrames; f < 3 * msFrames; f++) {
            assertEquals(0, sample(pcm, f, 0));
            assertEquals(0, sample(pcm, f, 1));
        }
    }
}
