/*
 * Strip entry of a caller-given kind that carries label2 alongside label.
 */
package topstrip;

import app.topstrip.StripEntryKind;

public final class KindLabelLink extends KindLinkItem {
    public final String label2;

    public KindLabelLink(StripEntryKind kind, String label2, String label) {
        super(kind, label);
        this.label2 = label2;
    }
}
