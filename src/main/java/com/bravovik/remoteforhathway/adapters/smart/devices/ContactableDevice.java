/*
 * Exposes the inherited address as getIp. Construction passes straight to SmartDevice, so id
 * starts equal to the name.
 */
package com.bravovik.remoteforhathway.adapters.smart.devices;

/**
 * A device that can be contacted again at a known IP.
 */
public class ContactableDevice extends SmartDevice {

    public ContactableDevice(String name, String ip) {
        super(name, ip);
    }

    public String getIp() {
        return address;
    }
}
