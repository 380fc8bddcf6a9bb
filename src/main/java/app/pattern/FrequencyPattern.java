/*
 * Holds a carrier frequency and a list of pattern values, and converts them either unchanged or
 * into time lengths.
 */
package app.pattern;

public final class FrequencyPattern {

    /**
     * The pattern
     */
    public final int[] values;

    public final int frequency;

    public FrequencyPattern(int frequency, int... values) {
        this.frequency = frequency;
        this.values = values;
    }

    public int[] convertPattern(int patternType) {
        final int[] subject;
        // 1 keeps the cycles as they are, 2 scales every cycle by the pulse length
        switch (patternType) {
            case 1:
                subject = values;
                break;
            case 2:
                subject = new int[values.length];
                // Integer division gives the period in whole microseconds. For example, frequency
                // 38000 gives 26, and a value of 10 then becomes 260. A frequency of zero throws
                // ArithmeticException.
                final int pulseFrequency = 1000000 / frequency;
                for (int i = 0; i < subject.length; i++) {
                    subject[i] = values[i] * pulseFrequency;
                }
                break;
            default:
                // Any pattern type other than 1 or 2 throws IllegalArgumentException.
                throw new IllegalArgumentException("Unsupported PatternType: ".concat(util.DataClassUtils.codeText(patternType)));
        }
        return subject;
    }
}
