/*
 * Small static helpers for hashing a string field into a running hash and for turning an int code
 * into text.
 */
package util;

/**
 * The data classes' hash step, and the texts of a code that ActionTask and
 * app.pattern.FrequencyPattern make.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + value.hashCode()) * multiplier; a null value adds 0. */
    public static int hashStep(String value, int hash, int multiplier) {
        // Example: hash 1, multiplier 31 and a null value give 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
    /** For action.ActionTask's int constructor: names the code, as "name code". */
    public static String nameWithCode(int code, String name) {
        // Example: code 3 and name "x" give "x 3".
        return name + " " + code;
    }

    /** FrequencyPattern's unsupported-type message: the code as text. */
    public static String codeText(int code) {
        return String.valueOf(code);
    }
}
