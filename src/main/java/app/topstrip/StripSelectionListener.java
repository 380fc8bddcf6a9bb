package app.topstrip;

/** Told when the top strip's selection changes (the strip presenter). */
public interface StripSelectionListener {
}
