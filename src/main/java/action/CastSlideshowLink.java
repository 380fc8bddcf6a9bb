/*
 * Immutable UiAction holding a VideoAsset and a link string. Equality needs both fields to match
 * under Intrinsics.areEqual, and the hash mixes both so equal instances hash alike.
 */
package action;

import app.media.VideoAsset;

public final class CastSlideshowLink extends UiAction {
    public final String link;
    public final VideoAsset asset;

    @Override
    public String toString() {
        return "CastSlideshowLink(asset=" + asset + ", link=" + link + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastSlideshowLink)) return false;
        CastSlideshowLink that = (CastSlideshowLink) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(asset, that.asset)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, that.link)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Asset hash 4 and link hash 2 give 4*31 + 2 = 126. Both fields must be non-null for this
        // to return.
        int result = asset.hashCode();
        result = result * 31 + link.hashCode();
        return result;
    }

    public CastSlideshowLink(VideoAsset asset, String link) {
        super();
        this.asset = asset;
        this.link = link;
    }
}
