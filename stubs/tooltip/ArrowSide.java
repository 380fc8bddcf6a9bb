// Stand-in for balloon's ArrowOrientation (same order).
package tooltip;

/** Stand-in for balloon's ArrowOrientation (same order). */
public enum ArrowSide {
    BOTTOM, TOP, START, END
}
