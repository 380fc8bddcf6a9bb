/*
 * Keeps the pick listener and creates the adapter, passing itself so the adapter holds a reference
 * back.
 */
package resolution;

public final class ResolutionController {

    public final ResolutionPickListener resolutionsProvider;
    public final ResolutionAdapter adapter;

    public ResolutionController(ResolutionPickListener resolutionsProvider) {
        this.resolutionsProvider = resolutionsProvider;
        adapter = new ResolutionAdapter(this);
    }
}
