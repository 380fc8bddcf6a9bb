/*
 * Sets the name and address on the inherited fields and keeps adapterName final. These are the
 * same three values as the last_used settings that SavedContactableDevice.save writes.
 */
package com.bravovik.remoteforhathway.adapters.smart.devices;

import services.AppServices;

/**
 * The last device used, rebuilt from the settings for the auto-reconnect at start; adapterName
 * names the smart adapter that reached it.
 */
public final class SavedDevice extends AppServices {

    public final String adapterName;

    public SavedDevice(String name, String ip, String adapterName) {
        this.deviceName = name;
        this.address = ip;
        this.adapterName = adapterName;
    }
}
