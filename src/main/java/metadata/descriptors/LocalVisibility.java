/*
 * Singleton visibility named "local", passing false to the base class.
 */
package metadata.descriptors;

public final class LocalVisibility extends VisibilityBase {
    public static final LocalVisibility INSTANCE = new LocalVisibility();

    public LocalVisibility() {
        super("local", false);
    }
}
