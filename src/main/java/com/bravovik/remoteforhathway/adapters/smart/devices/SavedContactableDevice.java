/*
 * Reads and writes My devices through settings. store writes the device's JSON under its name and
 * adds the name to the list once. save does the same and also records the device as the last one
 * used. loadAll walks the name list back into objects. Because the name is the key, two devices
 * with the same name share one entry, and the later store wins.
 */
package com.bravovik.remoteforhathway.adapters.smart.devices;

import com.google.android.gms.common.api.internal.a_2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import services.AppServices;
import settings.AppSettings;

/**
 * A device in "My devices": kept in the settings as JSON under its name, its name listed in
 * saved_devices_names_list (adload's loadDeviceByName / removeSavedDevice read them back).
 */
public class SavedContactableDevice extends ContactableDevice {

    public SavedContactableDevice(String name, String ip) {
        super(name, ip);
    }

    /** Saves the device the app has just connected to, and records it as the last one used. */
    public static void save(AppServices device, String adapterName) {
        AppSettings settings = a_2.j();
        store(device);
        settings.putString("last_used_device_name", device.deviceName);
        settings.putString("last_used_device_ip", device.address);
        settings.putString("last_used_adapter_name", adapterName);
    }

    /** Keeps the device in My devices under its name. */
    public static void store(AppServices device) {
        AppSettings settings = a_2.j();
        String name = device.deviceName;
        settings.putString(name, new Gson().toJson(new SavedContactableDevice(name, device.address)));
        List<String> names = settings.getList("saved_devices_names_list");
        // The list is copied before it is changed, so the one returned by getList is never
        // modified in place; a missing list starts out empty.
        names = names == null ? new ArrayList<>() : new ArrayList<>(names);
        if (!names.contains(name)) {
            names.add(name);
        }
        settings.putList("saved_devices_names_list", names);
    }

    /** The saved devices, in the order they were first saved. */
    public static List<SavedContactableDevice> loadAll() {
        AppSettings settings = a_2.j();
        List<SavedContactableDevice> devices = new ArrayList<>();
        List<String> names = settings.getList("saved_devices_names_list");
        if (names != null) {
            for (String name : names) {
                String json = settings.getString(name, null);
                // A listed name with no JSON is skipped rather than failing the whole load.
                if (json != null) {
                    devices.add(new Gson().fromJson(json, SavedContactableDevice.class));
                }
            }
        }
        return devices;
    }
}
