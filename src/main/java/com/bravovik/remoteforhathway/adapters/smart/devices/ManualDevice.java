/*
 * The typed IP fills both the name and the address; BoxAdapter.connect later renames the device
 * from the box's greeting.
 */
package com.bravovik.remoteforhathway.adapters.smart.devices;

import services.AppServices;

/**
 * A device the user reached by typing its IP; until the box answers, its IP is its name.
 */
public final class ManualDevice extends AppServices {

    public ManualDevice(String ip) {
        this.deviceName = ip;
        this.address = ip;
    }
}
