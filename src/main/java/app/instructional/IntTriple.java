/*
 * Holds three int values, fixed in the constructor, in a holder that can be serialized.
 */
package app.instructional;

import java.io.Serializable;

/**
 * Like a [Triple], only for [Int]s.
 */
public final class IntTriple implements Serializable {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
