/*
 * Checks the shape control at 441 Hz: shape -1 must be silent, 0 a sawtooth following the phase,
 * -0.5 half of that, and 1 with width 0.5 a pulse. generate runs the oscillator block by block,
 * and phase gives the expected phase of each frame.
 */
package com.jsyn.unitgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jsyn.ports.UnitPort;

import org.junit.Test;

public class MorphingOscillatorBLTest {
    private static final double SAMPLE_RATE = 44100.0;
    private static final double FREQUENCY = 441.0; // 100 samples a cycle
    /**
     * The phase step per frame over the range -1 to 1: 441 / 22050 = 0.02.
     */
    private static final double INCREMENT = FREQUENCY / (SAMPLE_RATE / 2);

    private static double[] generate(double shape, double width, double amplitude, int frames) {
        MorphingOscillatorBL osc = new MorphingOscillatorBL();
        osc.setSampleRate(SAMPLE_RATE);
        osc.frequency.set(FREQUENCY);
        osc.amplitude.set(amplitude);
        osc.width.set(width);
        osc.shape.set(shape);
        double[] out = new double[frames];
        for (int start = 0; start < frames; start += UnitPort.BLOCK_SIZE) {
            osc.generate(0, UnitPort.BLOCK_SIZE);
            // The last block may run past frames, so only the part that is needed is copied.
            int n = Math.min(UnitPort.BLOCK_SIZE, frames - start);
            System.arraycopy(osc.output.getValues(), 0, out, start, n);
        }
        return out;
    }

    /** The phase of frame i: it starts at -1 and advances before each frame. */
    private static double phase(int i) {
        // The margin below 1 wraps a value that rounding left just under 1: i = 99 gives 1.0,
        // which becomes -1.
        double p = -1.0 + (i + 1) * INCREMENT;
        while (p >= 1.0 - 1e-9) p -= 2.0;
        return p;
    }

    @Test
    public void shapeMorphsFromSilenceToSawtoothToPulse() {
        for (double sample : generate(-1.0, 0.0, 1.0, 300)) {
            assertEquals(0.0, sample, 1e-12);
        }
        double[] half = generate(-0.5, 0.0, 1.0, 300);
        double[] saw = generate(0.0, 0.0, 1.0, 300);
        double[] pulse = generate(1.0, 0.5, 0.5, 300);
        int checked = 0;
        for (int i = 0; i < 300; i++) {
            double p = phase(i);
            // Frames near the jumps are skipped: the sawtooth jumps at ±1, and the pulse also
            // jumps at its width, 0.5.
            if (Math.abs(p) < 0.8) {
                assertEquals("sawtooth at phase " + p, p * (1.0 - INCREMENT), saw[i], 0.06);
                assertEquals("half sawtooth at phase " + p, p / 2, half[i], 0.03);
            }
            if (Math.abs(p) < 0.85 && Math.abs(p - 0.5) > 0.15) {
                // a pulse of the given amplitude: low while the phase is below the width
                assertEquals("pulse at phase " + p, p < 0.5 ? -0.5 : 0.5, pulse[i], 0.06);
                checked++;
            }
        }
        // About 70 frames a cycle pass the pulse filter, so 300 frames give well over 100.
        assertTrue(checked > 100);
    }
}
