// Stand-in for the IR library's transmit info: one frame to send, its carrier frequency and its pattern
// (an int[] of timings, or an Object[] holding the obsolete Samsung string form).
package transmit;

public class IrFrame {
    public final int frequency;
    public final int[] pattern;
    public final Object[] obsoletePattern;

    public IrFrame(int frequency, int[] pattern) {
        this.frequency = frequency;
        this.pattern = pattern;
        this.obsoletePattern = null;
    }

    public IrFrame(int frequency, Object[] obsoletePattern) {
        this.frequency = frequency;
        this.pattern = null;
        this.obsoletePattern = obsoletePattern;
    }
}
