/*
 * With DEFAULT at 0.4, the placeholder shows at 0.5 + 0.2 = 0.7.
 */
package alpha;

/** Shared opacities. DEFAULT: a missing app thumbnail's placeholder (shown at 0.5 + DEFAULT / 2). */
public final class Alphas {
    public static final Alpha DEFAULT = new Alpha(0.4f);

    private Alphas() {
    }
}
