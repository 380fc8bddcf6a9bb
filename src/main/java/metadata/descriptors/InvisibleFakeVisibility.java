/*
 * Singleton visibility named "invisible_fake", passing false as the second argument to the base
 * class.
 */
package metadata.descriptors;

public final class InvisibleFakeVisibility extends VisibilityBase {
    public static final InvisibleFakeVisibility INSTANCE = new InvisibleFakeVisibility();

    public InvisibleFakeVisibility() {
        super("invisible_fake", false);
    }
}
