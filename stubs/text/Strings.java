// Stand-in for kotlin's String.replace(old, new).
package text;

/** Stand-in for kotlin's String.replace(old, new). */
public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
