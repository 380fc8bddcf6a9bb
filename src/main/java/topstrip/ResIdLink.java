/*
 * Strip entry of linkKind with a boxed Integer resource id, which may be null.
 */
package topstrip;

public final class ResIdLink extends KindLinkItem {
    public final Integer resId;

    public ResIdLink(Integer resId, String label) {
        super(StripKind.linkKind, label);
        this.resId = resId;
    }
}
