package app.topstrip;

/**
 * The kind of a top strip catalogue entry (topstrip.StripKind holds the three shared kinds).
 */
public abstract class StripEntryKind {
}
