/*
 * Each concrete config supplies deviceTypes, and getSupportedFeatures returns whatever that
 * property yields.
 */
package ads

import app.feature.Feature

/**
 * The current remote session (App.adsConfig): the features it offers in the top bar.
 */
abstract class AdsConfig {

    abstract val deviceTypes: ArrayList<Feature>

    fun getSupportedFeatures(): ArrayList<Feature> = deviceTypes
}
