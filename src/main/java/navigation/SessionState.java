package navigation;

/** How the app talks to the box: the phone's IR blaster, an IR dongle in the jack, or Wi-Fi. */
public enum SessionState {
    IR,
    INPUT,
    SMART
}
