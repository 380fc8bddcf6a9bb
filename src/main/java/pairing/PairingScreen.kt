package pairing

import devices.DeviceType

/** A screen that picks the kind of device to pair. */
interface PairingScreen {
    fun selectDeviceType(type: DeviceType)
}
