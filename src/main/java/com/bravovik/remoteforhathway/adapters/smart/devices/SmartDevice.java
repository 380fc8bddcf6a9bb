/*
 * Sets the inherited name and address and starts id equal to the name; id is a public field that
 * can be changed later.
 */
package com.bravovik.remoteforhathway.adapters.smart.devices;

import services.AppServices;

/**
 * A box on the local network that a smart adapter found or that the user saved; id is the name it
 * is saved under.
 */
public class SmartDevice extends AppServices {

    public String id;

    public SmartDevice(String name, String address) {
        this.deviceName = name;
        this.address = address;
        this.id = name;
    }
}
