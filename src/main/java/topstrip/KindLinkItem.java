package topstrip;

import app.prefs.PrefsUtil;

/**
 * Strip entry with a kind and a label, both fixed at construction.
 */
public abstract class KindLinkItem extends StripEntry {
    public final PrefsUtil kind;
    public final String label;

    public KindLinkItem(PrefsUtil kind, String label) {
        this.kind = kind;
        this.label = label;
    }
}
