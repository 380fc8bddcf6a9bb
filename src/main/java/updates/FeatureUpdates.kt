/*
 * Computes once, then caches, the list of features whose change count no longer matches the count
 * saved for them.
 */
package updates

import app.feature.FeatureLists
import com.google.android.gms.common.api.internal.a_2
import app.feature.Feature

/**
 * The features with changes the user has not seen: those whose list of changes differs in size
 * from the count saved when the feature was last opened. The top bar removes a feature once it is
 * opened.
 */
object FeatureUpdates {
    private var detected: ArrayList<Feature>? = null

    @JvmStatic
    fun getDetectedUpdates(): ArrayList<Feature> {
        // Later calls return this same list object, so removals made through it persist for the
        // process.
        detected?.let { return it }
        val settings = a_2.j()
        val list = ArrayList(Feature.values().filter {
            // Example: a feature with 5 changes and 3 saved is listed; with nothing saved the
            // default 0 lists it unless it has no changes.
            FeatureLists.featureList(it).size != settings.readInt(it.name + "_last_updates_count", 0)
        })
        detected = list
        return list
    }
}
