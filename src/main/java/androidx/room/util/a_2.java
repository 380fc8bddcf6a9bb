package androidx.room.util;

/**
 * App helper (not Room's): the data classes' hash step, outlined by the compiler.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + value.hashCode()) * multiplier; a null value adds 0. */
    public static int j(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
    /** For action.ActionTask's int constructor: names the code, as "name code". */
    public static String o(int code, String name) {
        return name + " " + code;
    }

    /** e (app.pattern.FrequencyPattern's unsupported-type message): the code as text. */
    public static String z(int code) {
        return String.valueOf(code);
    }
}
