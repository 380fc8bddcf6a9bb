/*
 * Abstract StripEntry layer under TopStripItem that adds no members.
 */
package topstrip;

public abstract class TopStripBaseItem extends StripEntry {

}
