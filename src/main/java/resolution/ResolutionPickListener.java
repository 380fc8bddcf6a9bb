package resolution;

/** Told which resolution the user picked in the slideshow's resolution dialog. */
public interface ClickListener {
    void onResolutionClick(ResolutionItem item);
}
