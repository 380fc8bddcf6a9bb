/*
 * Immutable float holder; the constructor accepts any value without range checks.
 */
package alpha;

/** An opacity from 0 (clear) to 1 (opaque). */
public final class Alpha {
    private final float value;

    public Alpha(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }
}
