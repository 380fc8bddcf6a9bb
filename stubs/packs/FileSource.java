// Stand-in for the video composer's input source: its file descriptor.
package packs;

/** Stand-in for the video composer's input source: its file descriptor. */
public class FileSource {
    public Object descriptor;
}
