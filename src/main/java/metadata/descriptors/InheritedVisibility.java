/*
 * Singleton visibility named "inherited", passing false as the second argument to the base class.
 */
package metadata.descriptors;

public final class InheritedVisibility extends VisibilityBase {
    public static final InheritedVisibility INSTANCE = new InheritedVisibility();

    public InheritedVisibility() {
        super("inherited", false);
    }
}
