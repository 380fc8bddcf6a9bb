/*
 * Ordinals follow declaration order, so reordering the constants changes the ints the actions
 * carry.
 */
package app.common;

/**
 * A touchpad swipe direction; the actions carry it as an int, its ordinal (the touchpad's LEFT 0,
 * UP 1, RIGHT 2, DOWN 3).
 */
public enum TouchDirection {
    LEFT, UP, RIGHT, DOWN
}
