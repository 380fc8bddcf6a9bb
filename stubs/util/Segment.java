// Stand-in for okio's Segment (not served) that util/MiscUtils.kt pools.
package util;

/** An 8 KiB buffer segment in a doubly linked list. */
public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;
}
