package app.prefs;

/**
 * The kind of a top strip catalogue entry (topstrip.StripKind holds the three shared kinds).
 */
public abstract class PrefsUtil {
}
