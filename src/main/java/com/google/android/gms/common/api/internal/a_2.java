package com.google.android.gms.common.api.internal;

import com.bravovik.remoteforhathway.App;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import settings.AppSettings;

/** The app's static helpers, under the name their callers import. */
public final class a_2 {
    private a_2() {
    }

    /** The callback form gms.status.StatusCodes creates (kind 29); it only keeps its kind. */
    public int kind;

    public a_2(int kind, int dummy) {
        this.kind = kind;
    }

    /** The form util.MiscUtils.apiHelper creates (kind 6). */
    public a_2(int kind) {
        this.kind = kind;
    }

    /**
     * Draws paint's text in typeface, keeping the bold and italic the paint's own typeface asks for
     * that typeface lacks as fake bold and skew.
     */
    public static void f(android.graphics.Paint paint, android.graphics.Typeface typeface) {
        android.graphics.Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & android.graphics.Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & android.graphics.Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    /** The settings store App.onCreate sets up. */
    public static AppSettings j() {
        return App.settings;
    }

    /** The current remote's IR codes by key name (settings last_used_remote_map); null when none is stored. */
    public static HashMap<String, String> i() {
        AppSettings settings = j();
        String json = settings == null ? null : settings.getString("last_used_remote_map", null);
        if (json == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }

    /**
     * Puts a banner ad of unit adId into container (size null: the standard banner), kept clear
     * of the content by the safeDistanceRes dimension, and loads it; when the no-ads purchase is
     * set the container is hidden and there is no ad.
     */
    public static com.google.android.gms.ads.AdView l(android.app.Activity activity, android.widget.FrameLayout container,
                                                      String adId, com.google.android.gms.ads.AdSize size, int safeDistanceRes) {
        if (AppSettings.getBoolean(j(), "is_no_ads_purchased")) {
            container.setVisibility(android.view.View.GONE);
            return null;
        }
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdSize(size != null ? size : com.google.android.gms.ads.AdSize.BANNER);
        container.setPadding(0, activity.getResources().getDimensionPixelSize(safeDistanceRes), 0, 0);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(android.view.View.VISIBLE);
        adView.loadAd(new adrequest.AdRequest(new dispatch.AdRequestBuilder(13)));
        return adView;
    }

    /** l with its defaults where mask says: bit 8 the size, bit 16 the safe distance. */
    public static com.google.android.gms.ads.AdView m(android.app.Activity activity, android.widget.FrameLayout container,
                                                      String adId, com.google.android.gms.ads.AdSize size, int mask) {
        return l(activity, container, adId, (mask & 8) != 0 ? null : size, com.bravovik.remoteforhathway.R.dimen.ads_safe_distance);
    }

    /** Shows the view pressed: it shrinks to scale (0.9 when bit 2 of mask leaves it out), then onDone runs. */
    public static void o(android.view.View view, float scale, Runnable onDone, int mask) {
        float target = (mask & 2) != 0 ? 0.9f : scale;
        android.view.ViewPropertyAnimator animator = view.animate().scaleX(target).scaleY(target).setDuration(100L);
        if ((mask & 4) == 0 && onDone != null) {
            animator.withEndAction(onDone);
        }
        animator.start();
    }

    /** Shows the view released: back to its full size. */
    public static void p(android.view.View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
    }
}
