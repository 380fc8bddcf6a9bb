/*
 * Singleton visibility named "internal", passing false to the base class.
 */
package metadata.descriptors;

public final class InternalVisibility extends VisibilityBase {
    public static final InternalVisibility INSTANCE = new InternalVisibility();

    public InternalVisibility() {
        super("internal", false);
    }
}
