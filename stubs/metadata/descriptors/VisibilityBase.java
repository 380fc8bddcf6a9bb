// Stand-in for a kotlin-reflect internal type under the invented name the code uses (kotlin-reflect, which is served, holds it as kotlin.reflect.jvm.internal.impl.descriptors.Visibility with another shape): only what its callers use.
package metadata.descriptors;

/** ~ kotlin-reflect's Visibility(name, isPublicAPI), the base of the *Visibility objects. */
public abstract class VisibilityBase {
    public final String name;

    public final boolean isPublicAPI;

    protected VisibilityBase(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }
}
