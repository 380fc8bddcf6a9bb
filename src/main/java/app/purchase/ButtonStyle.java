/*
 * Each constant carries a fixed weight read through getTime; NORMAL_BUTTON weighs 1.0 and is the
 * only one defined.
 */
package app.purchase;

/**
 * How a pressed button counts toward the next interstitial: each press adds its time to the event
 * coordinator.
 */
public enum ButtonStyle {
    NORMAL_BUTTON(1.0);

    private final double time;

    ButtonStyle(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
