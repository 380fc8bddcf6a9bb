/*
 * Singleton visibility named "private", passing false to the base class.
 */
package metadata.descriptors;

public final class PrivateVisibility extends VisibilityBase {
    public static final PrivateVisibility INSTANCE = new PrivateVisibility();

    public PrivateVisibility() {
        super("private", false);
    }
}
