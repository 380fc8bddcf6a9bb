package topstrip;

/**
 * Base of the top strip's entries: its cells and the catalogue entries of its banks.
 */
public abstract class StripEntry {
}
