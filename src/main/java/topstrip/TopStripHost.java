package topstrip;

/** The screen the top strip sits on (the touchpad). */
public interface TopStripHost {
}
