/*
 * Immutable UiAction pairing a PhotoAsset with a link string. Two instances are equal only when
 * both asset and link match under Intrinsics.areEqual.
 */
package action;

import app.media.PhotoAsset;

public final class CastImageLink extends UiAction {
    public final String link;
    public final PhotoAsset asset;

    @Override
    public String toString() {
        return "CastImageLink(asset=" + asset + ", link=" + link + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastImageLink)) return false;
        CastImageLink that = (CastImageLink) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(asset, that.asset)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, that.link)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, asset hash 3 and link hash 1 give 3*31 + 1 = 94. Overflow wraps, and a null
        // field throws here even though equals accepts it.
        int result = asset.hashCode();
        result = result * 31 + link.hashCode();
        return result;
    }

    public CastImageLink(PhotoAsset asset, String link) {
        super();
        this.asset = asset;
        this.link = link;
    }
}
