package firmware;

/**
 * A key's Pronto code as the IR dongle plays it: the carrier frequency and the two burst groups
 * (the once sequence and the repeat sequence), each a list of on/off durations in carrier cycles.
 */
public final class IrSignal {

    /** One burst sequence: alternating on and off durations, in carrier cycles. */
    public static final class Group {
        public final int[] channels;

        public Group(int[] channels) {
            this.channels = channels;
        }
    }

    public final int frequency;
    public final Group[] groups;

    /**
     * Reads the Pronto words: format, frequency word, once-pair count, repeat-pair count, then the
     * durations. A code too short for its counts gives empty groups.
     */
    public IrSignal(int[] words) {
        int once = 0;
        int repeat = 0;
        int frequencyWord = 0;
        if (words.length >= 4) {
            frequencyWord = words[1];
            once = words[2] * 2;
            repeat = words[3] * 2;
            if (4 + once + repeat > words.length) {
                once = 0;
                repeat = 0;
            }
        }
        frequency = frequencyWord == 0 ? 0 : (int) (1000000 / (frequencyWord * 0.241246));
        int[] first = new int[once];
        int[] second = new int[repeat];
        if (once > 0) {
            System.arraycopy(words, 4, first, 0, once);
        }
        if (repeat > 0) {
            System.arraycopy(words, 4 + once, second, 0, repeat);
        }
        groups = new Group[]{new Group(first), new Group(second)};
    }
}
