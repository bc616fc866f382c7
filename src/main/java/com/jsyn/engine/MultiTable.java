package com.jsyn.engine;

/**
 * Band-limited sawtooth tables: table k holds a sawtooth built from its first 2^k harmonics. A
 * lookup takes the table with as many harmonics as stay below the Nyquist frequency at the given
 * phase increment, so that a faster oscillator uses fewer harmonics and does not alias.
 */
public class MultiTable {
    private static final int TABLE_SIZE = 1024;
    private static final int NUM_TABLES = 10;
    private static final MultiTable INSTANCE = new MultiTable();

    /**
     * One entry past TABLE_SIZE, so interpolation can read index + 1 at the last index without
     * wrapping.
     */
    private final double[][] tables = new double[NUM_TABLES][TABLE_SIZE + 1];

    private MultiTable() {
        for (int k = 0; k < NUM_TABLES; k++) {
            // Table k has 2^k harmonics, from 1 for k 0 up to 512 for k 9.
            int harmonics = 1 << k;
            for (int j = 0; j <= TABLE_SIZE; j++) {
                // phase -1..1 across the table; the series of a rising ramp from -1 to 1
                double phase = 2.0 * j / TABLE_SIZE - 1.0;
                double sum = 0.0;
                for (int n = 1; n <= harmonics; n++) {
                    sum += ((n & 1) == 1 ? 1.0 : -1.0) * Math.sin(n * Math.PI * phase) / n;
                }
                tables[k][j] = 2.0 / Math.PI * sum;
            }
        }
    }

    public static MultiTable getInstance() {
        return INSTANCE;
    }

    /**
     * @param phase          position in the cycle, -1 to 1
     * @param phaseIncrement phase advance per sample (frequency / Nyquist frequency)
     * @param amplitude      peak of the ramp
     */
    public double calculateSawtooth(double phase, double phaseIncrement, double amplitude) {
        // Harmonics that fit below Nyquist. For example, increment 0.02 (441 Hz at 44.1 kHz)
        // leaves room for 50.
        double harmonics = 1.0 / Math.abs(phaseIncrement);
        // Above Nyquist not even the fundamental fits, so the output is silence.
        if (harmonics < 1.0) {
            return 0.0;
        }
        // Floor of log2 of the count, capped at the last table. For example, 50 gives k 5 (32
        // harmonics). The 2^30 cap bounds the count when the increment is 0 or tiny.
        int k = Math.min(NUM_TABLES - 1, 31 - Integer.numberOfLeadingZeros((int) Math.min(harmonics, 1 << 30)));
        // Phase -1..1 maps to 0..TABLE_SIZE. Phase exactly 1 lands on index 1023 with fraction 1.
        double position = (phase + 1.0) * 0.5 * TABLE_SIZE;
        int index = Math.max(0, Math.min(TABLE_SIZE - 1, (int) position));
        double fraction = position - index;
        double[] table = tables[k];
        // Linear interpolation between neighbouring entries.
        return amplitude * (table[index] + fraction * (table[index + 1] - table[index]));
    }
}
