package topstrip;

import app.prefs.PrefsUtil;

/**
 * Link entry whose kind is chosen by the caller, with a second label.
 */
public final class KindLabelLink extends KindLinkItem {
    public final String label2;

    public KindLabelLink(PrefsUtil kind, String label2, String label) {
        super(kind, label);
        this.label2 = label2;
    }
}
