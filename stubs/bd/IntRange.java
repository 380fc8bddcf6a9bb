// Stand-in for kotlin's IntRange with the fields RemoteUtils reads.
package bd;

/** Stand-in for kotlin's IntRange with the fields RemoteUtils reads. */
public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
