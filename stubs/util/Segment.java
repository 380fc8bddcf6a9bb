// Stand-in for okio's Segment under the invented name the code uses (okio, which is served, holds it as okio.Segment, internal to that library, so code outside it cannot name it): the fields util/MiscUtils.kt pools.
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
