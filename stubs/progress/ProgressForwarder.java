// Stand-in for the video composer's progress listener, bound to its dispatcher.
package progress;

/** Stand-in for the video composer's progress listener, bound to its dispatcher. */
public final class ProgressForwarder {
    public final Object owner;

    public ProgressForwarder(Object owner) {
        this.owner = owner;
    }
}
