/*
 * Maps each Feature constant, by its ordinal, to one of several shared static lists. Ordinals 1
 * and 5 both get the same empty list, and any other ordinal throws NoWhenBranchMatchedException.
 */
package app.feature;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import util.Checks;
import util.ResultUtils;

public abstract class FeatureLists {

    public static final ArrayList castFeatures = new ArrayList();
    public static final ArrayList remoteFeatures = new ArrayList();
    public static final ArrayList mediaFeatures = new ArrayList();
    public static final ArrayList searchFeatures = new ArrayList();

    public static final ArrayList emptyFeatures = new ArrayList();
    /**
     * Two fixed keys, held apart from the per-feature lists.
     */
    public static final ArrayList redDotKeys = ResultUtils.listOf(new String[]{"red_dot_cast_gallery_button", "red_dot_cast_file_button"});

    /**
     * Returns the static list instances themselves, so adding to one changes what every later
     * caller for that feature sees.
     */
    public static ArrayList featureList(Feature feature) {
        Checks.checkNotNullParameter(feature, "feature");
        switch (feature.ordinal()) {
            case 0:
                return castFeatures;
            case 1:
                return emptyFeatures;
            case 2:
                return mediaFeatures;
            case 3:
                return remoteFeatures;
            case 4:
                return searchFeatures;
            case 5:
                return emptyFeatures;
        }
        throw new NoWhenBranchMatchedException();
    }
}
