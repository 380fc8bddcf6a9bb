package resolution;

/** Told which resolution the user picked in the slideshow's resolution dialog. */
public interface ResolutionPickListener {
    void onResolutionClick(ResolutionItem item);
}
