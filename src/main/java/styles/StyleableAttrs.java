/*
 * Gives the app's custom views named access to their styleable attribute arrays. Each field refers
 * to the generated R.styleable array, so an index into it follows the attribute order noted beside
 * that field.
 */
package styles;

import com.bravovik.remoteforhathway.R;

/**
 * The styleable attribute sets of the app's custom views.
 */
public final class StyleableAttrs {
    /**
     * Private constructor, because only the static arrays are used.
     */
    private StyleableAttrs() {
    }

    /** spaceBetweenLabels, boldColor, boldFont, regularColor, regularFont, textSize (in this order). */
    public static final int[] InstructionalLinearLayout = R.styleable.InstructionalLinearLayout;

    /** radius, circular (in this order). */
    public static final int[] RoundView = R.styleable.RoundView;

    /** radius, circular (in this order). */
    public static final int[] RoundImageView = R.styleable.RoundImageView;
}
