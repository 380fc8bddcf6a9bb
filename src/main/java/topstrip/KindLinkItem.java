/*
 * Base strip entry holding a StripEntryKind and a label, both fixed at construction.
 */
package topstrip;

import app.topstrip.StripEntryKind;

public abstract class KindLinkItem extends StripEntry {
    public final StripEntryKind kind;
    public final String label;

    public KindLinkItem(StripEntryKind kind, String label) {
        this.kind = kind;
        this.label = label;
    }
}
