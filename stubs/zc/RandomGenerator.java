// Stand-in for kotlin's Random: the two nextInt forms RemoteUtils calls.
package zc;

/** Stand-in for kotlin's Random: the two nextInt forms RemoteUtils calls. */
public abstract class RandomGenerator {
    public abstract int nextInt();

    /** From (inclusive) until (exclusive). */
    public abstract int nextInt(int from, int until);
}
