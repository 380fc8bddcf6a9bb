/*
 * Static helpers around the app's settings. j returns the store App holds, l builds, attaches and
 * loads a banner unless the no-ads flag is set, and m forwards to l with defaults picked by a bit
 * mask. Instances only record a kind number for the callers that build them.
 */
package com.google.android.gms.common.api.internal;

import com.bravovik.remoteforhathway.App;

import settings.AppSettings;

/** The app's settings store (j) and banner ads (l, m). */
public final class a_2 {
    private a_2() {
    }

    /** The callback form gms.status.StatusCodes creates (kind 29); it only keeps its kind. */
    public int kind;

    /**
     * The second argument is ignored.
     */
    public a_2(int kind, int dummy) {
        this.kind = kind;
    }

    /** The form util.MiscUtils.apiHelper creates (kind 6). */
    public a_2(int kind) {
        this.kind = kind;
    }

    /** The settings store App.onCreate sets up. */
    public static AppSettings j() {
        return App.settings;
    }

    /**
     * Puts a banner ad of unit adId into container (size null: the standard banner), kept clear
     * of the content by the safeDistanceRes dimension, and loads it; when the no-ads purchase is
     * set the container is hidden and there is no ad.
     */
    public static com.google.android.gms.ads.AdView l(android.app.Activity activity, android.widget.FrameLayout container,
                                                      String adId, com.google.android.gms.ads.AdSize size, int safeDistanceRes) {
        // With the no-ads flag set, the container is hidden and null is returned, so callers must
        // accept null.
        if (AppSettings.getBoolean(j(), "is_no_ads_purchased")) {
            container.setVisibility(android.view.View.GONE);
            return null;
        }
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdSize(size != null ? size : com.google.android.gms.ads.AdSize.BANNER);
        // Only top padding is set; the other sides become zero.
        container.setPadding(0, activity.getResources().getDimensionPixelSize(safeDistanceRes), 0, 0);
        // Existing children are removed first, so a second call replaces the banner instead of
        // stacking another.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(android.view.View.VISIBLE);
        adView.loadAd(new com.google.android.gms.ads.AdRequest(new dispatch.AdRequestBuilder(13)));
        return adView;
    }

    /** l with its defaults where mask says: bit 8 the size, bit 16 the safe distance. */
    public static com.google.android.gms.ads.AdView m(android.app.Activity activity, android.widget.FrameLayout container,
                                                      String adId, com.google.android.gms.ads.AdSize size, int mask) {
        // A mask of 24 has bit 8 set, so the size is dropped and BANNER is used; the safe distance
        // is always ads_safe_distance.
        return l(activity, container, adId, (mask & 8) != 0 ? null : size, com.bravovik.remoteforhathway.R.dimen.ads_safe_distance);
    }
}
