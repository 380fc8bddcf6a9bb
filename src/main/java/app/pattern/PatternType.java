/*
 * Four named pattern conversion targets; ordinal values run 0 to 3.
 */
package app.pattern;

public enum PatternType {
    ToCycles,

    ToIntervals,

    ToObsoleteSamsungString,

    ToCyclesHtcPattern
    ;
}
