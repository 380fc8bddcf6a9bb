/*
 * Finishes a string being built: appendAndBuild adds the value and the end character, then returns
 * the whole builder as a String.
 */
package app.text;

/**
 * The tail of the data classes' toString: appends the last value and the closing character.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * For a builder holding "Item(name=", the value "x" and ')' give "Item(name=x)". A null value
     * appends "null".
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
