package topstrip;

import app.prefs.PrefsUtil;

/**
 * Three shared kind instances. Link items built by IndexedLabelLink and ResIdLink always use
 * linkKind.
 */
public final class StripKind extends PrefsUtil {

    public static final StripKind defaultKind = new StripKind();
    public static final StripKind pendingKind = new StripKind();
    public static final StripKind linkKind = new StripKind();

}
