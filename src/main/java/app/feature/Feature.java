/*
 * Top-bar features, each pairing a numeric code with a title string resource.
 */
package app.feature;

import com.bravovik.remoteforhathway.R;

/**
 * The features (remote modes) a session offers in the top bar, each with its code and title.
 */
public enum Feature {
    CAST(0, R.string.feature_cast),
    TOUCH_PAD(1, R.string.feature_touch_pad),
    MEDIA(2, R.string.feature_media),
    REMOTE(3, R.string.feature_remote),
    EXTERNAL_TV(4, R.string.feature_external_tv);

    /**
     * Codes run 0 to 4 in declaration order, so each equals its ordinal.
     */
    public final int code;
    public final int titleNameRes;

    Feature(int code, int titleNameRes) {
        this.code = code;
        this.titleNameRes = titleNameRes;
    }

    public int getCode() {
        return code;
    }

    public int getTitleNameRes() {
        return titleNameRes;
    }
}
