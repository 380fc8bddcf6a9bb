/*
 * Three shared StripEntryKind instances. StripKind declares no fields, so they are told apart only
 * by reference.
 */
package topstrip;

import app.topstrip.StripEntryKind;

public final class StripKind extends StripEntryKind {

    public static final StripKind defaultKind = new StripKind();
    public static final StripKind pendingKind = new StripKind();
    public static final StripKind linkKind = new StripKind();

}
