// Stand-in for a kotlin-reflect internal type (not served; kotlin-reflect is not on the class path), under the name the first commit uses: only what its callers use.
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
