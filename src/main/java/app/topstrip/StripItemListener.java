package app.topstrip;

/** Told of the top strip's items (the strip presenter). */
public interface StripItemListener {
}
