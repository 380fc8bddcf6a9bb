package topstrip;

/**
 * Concrete strip item with no extra state.
 */
public final class TopStripItem extends TopStripBaseItem {}
