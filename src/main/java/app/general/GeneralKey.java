/*
 * Fixed set of four entries, each pairing a string resource id for its label with a constant
 * string key, both exposed as public final fields.
 */
package app.general;

import com.bravovik.remoteforhathway.R;

public enum GeneralKey {
    KEYBOARD(R.string.keyboard, "general_keyboard"),
    INPUT(R.string.input, "input_src"),
    POWER(R.string.power, "general_power"),
    TIMER(R.string.sleep_timer, "general_timer");

    public final int labelRes;
    public final String key;
    GeneralKey(int labelRes, String key){
        this.labelRes = labelRes;
        this.key = key;
    }
}
