package app.topstrip;

/** A role of the top strip's presenter, as the strip's editor sees it. */
public interface StripView {
}
