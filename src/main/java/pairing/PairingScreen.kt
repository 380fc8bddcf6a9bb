package pairing

import app.feature.Feature

/** A screen that picks the kind of device to pair. */
interface PairingScreen {
    fun selectDeviceType(type: Feature)
}
