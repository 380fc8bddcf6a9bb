/*
 * Strip entry fixed to linkKind that adds a name and an int index to its label.
 */
package topstrip;

public final class IndexedLabelLink extends KindLinkItem {

    public final String name;
    public final int index;

    public IndexedLabelLink(String name, int index, String label) {
        super(StripKind.linkKind, label);
        this.name = name;
        this.index = index;
    }
}
