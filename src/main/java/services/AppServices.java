package services;

import java.io.Serializable;

/**
 * The box the app is connected to (App.appServices while the connection stands).
 */
public class AppServices implements Serializable {

    /** The name the box shows to the user. */
    public String deviceName;

    /** The box's address on the local network (an IP), where the connection goes. */
    public String address;

    /** The row title in the found devices list. */
    public String getTitle() {
        return deviceName;
    }

    /** The row subtitle in the found devices list. */
    public String getSubtitle() {
        return address;
    }
}
