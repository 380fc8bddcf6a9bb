package ads

import devices.DeviceType

/**
 * The current remote session (App.adsConfig): the features it offers in the top bar.
 */
abstract class AdsConfig {

    abstract val deviceTypes: ArrayList<DeviceType>

    fun getSupportedFeatures(): ArrayList<DeviceType> = deviceTypes
}
