package random;

import java.util.Random;

/** Random numbers for the ad timers. */
public final class Randomizer {
    private static final Random random = new Random();

    private Randomizer() {
    }

    /** A random whole number from min to max, both included. */
    public static int randomBetween(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
