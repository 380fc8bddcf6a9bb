package resolution;

public final class ResolutionController {

    public final ClickListener resolutionsProvider;
    public final ResolutionAdapter adapter;

    public ResolutionController(ClickListener resolutionsProvider) {
        this.resolutionsProvider = resolutionsProvider;
        // The adapter receives this controller, so it is created last, after resolutionsProvider
        // is set.
        adapter = new ResolutionAdapter(this);
    }
}
