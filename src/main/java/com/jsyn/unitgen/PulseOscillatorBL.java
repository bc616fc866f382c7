/*
 * Renders a band-limited pulse one frame at a time. generate turns each frame's frequency into a
 * phase step, then advances and wraps the phase. generateBL reads that frame's width and subtracts
 * two MultiTable sawtooth lookups. The ports hold 64-frame blocks, so start and limit must lie
 * within 0..64. The phase carries over between calls, so one block continues the next without a
 * jump.
 */
package com.jsyn.unitgen;

import com.jsyn.engine.MultiTable;
import com.jsyn.ports.UnitInputPort;
import com.jsyn.ports.UnitPort;

import java.util.ArrayList;
import java.util.List;

/**
 * Band-limited pulse oscillator: the difference of two band-limited sawtooths, the second shifted
 * by the width (-1 .. 1, 0 gives a square wave).
 */
public class PulseOscillatorBL {
    public UnitInputPort frequency;
    public UnitInputPort amplitude;
    public UnitInputPort width;
    public UnitPort output;

    private final List<UnitPort> ports = new ArrayList<>();
    private double sampleRate = 44100.0;
    private double phase = -1.0;

    public PulseOscillatorBL() {
        addPort(frequency = new UnitInputPort("Frequency"));
        // Capped at the Nyquist frequency, which is 22050 Hz at the default rate, so the phase
        // step never exceeds 1.
        frequency.setMaximum(sampleRate / 2);
        frequency.set(440.0);
        addPort(amplitude = new UnitInputPort("Amplitude"));
        amplitude.setMinimum(-1.0);
        amplitude.set(1.0);
        addPort(width = new UnitInputPort("Width"));
        width.setMinimum(-1.0);
        addPort(output = new UnitPort("Output"));
    }

    protected void addPort(UnitPort port) {
        ports.add(port);
    }

    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        frequency.setMaximum(sampleRate / 2);
    }

    /** Fills output for frames start until limit of the block, advancing the phase in -1 .. 1. */
    public void generate(int start, int limit) {
        double[] frequencies = frequency.getValues();
        double[] amplitudes = amplitude.getValues();
        double[] outputs = output.getValues();
        MultiTable table = MultiTable.getInstance();
        for (int i = start; i < limit; i++) {
            // At 440 Hz and a 44100 Hz rate the step is 440/22050 ≈ 0.02, so one cycle across the
            // span of 2 takes about 100 frames. Because the step is at most 1, a single
            // subtraction of 2 is enough to wrap it.
            double phaseIncrement = frequencies[i] / (sampleRate / 2);
            phase += phaseIncrement;
            if (phase >= 1.0) {
                phase -= 2.0;
            }
            outputs[i] = generateBL(table, phase, phaseIncrement, amplitudes[i], i);
        }
    }

    protected double generateBL(MultiTable table, double phase, double phaseIncrement, double amplitude, int i) {
        double widthValue = Math.max(-0.999, Math.min(0.999, width.getValues()[i]));
        double shiftedPhase = phase + 1.0 - widthValue;
        if (shiftedPhase >= 1.0) {
            shiftedPhase -= 2.0;
        }
        // Subtracting width times amplitude sets the output to +amplitude while phase is at or
        // above width, and to -amplitude below it. For example, width 0.5 stays high for a quarter
        // of the cycle.
        double pulse = table.calculateSawtooth(phase, phaseIncrement, amplitude)
                - table.calculateSawtooth(shiftedPhase, phaseIncrement, amplitude) - widthValue * amplitude;
        return (1.0 - phaseIncrement) * pulse;
    }
}
