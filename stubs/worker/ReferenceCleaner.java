// Stand-in for a library reference cleaner: its queue and the clean-up of one reference.
package worker;

import java.lang.ref.ReferenceQueue;

/** Stand-in for a library reference cleaner: its queue and the clean-up of one reference. */
public abstract class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public abstract void cleanUp(TrackedReference reference);
}
