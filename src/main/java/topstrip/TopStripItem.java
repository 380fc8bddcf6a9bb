/*
 * Concrete StripEntry, reached through TopStripBaseItem, with no members of its own.
 */
package topstrip;

public class TopStripItem extends TopStripBaseItem {}
