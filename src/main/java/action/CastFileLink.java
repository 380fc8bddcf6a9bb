/*
 * Immutable UiAction pairing a DocumentAsset with a link string. equals compares both fields
 * through Intrinsics.areEqual, and hashCode combines both.
 */
package action;

import app.media.DocumentAsset;

public final class CastFileLink extends UiAction {
    public final String link;
    public final DocumentAsset asset;

    @Override
    public String toString() {
        return "CastFileLink(asset=" + asset + ", link=" + link + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CastFileLink)) return false;
        CastFileLink that = (CastFileLink) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(asset, that.asset)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, that.link)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as h*31 + k, with int overflow wrapping. For example, asset hash 2 and link
        // hash 5 give 67. Both fields must be non-null here.
        int result = asset.hashCode();
        result = result * 31 + link.hashCode();
        return result;
    }

    public CastFileLink(DocumentAsset asset, String link) {
        super();
        this.asset = asset;
        this.link = link;
    }
}
