package slideshow;

/** Where the slideshow encoder reports its progress. */
public final class ProgressListener {
    public final SlideshowScreen screen;

    public ProgressListener(SlideshowScreen screen) {
        this.screen = screen;
    }
}
