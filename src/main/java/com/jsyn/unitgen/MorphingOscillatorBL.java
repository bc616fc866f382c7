/*
 * Computes each band-limited sample by blending a sawtooth with a pulse built from two sawtooths,
 * driven per sample by the shape input in the range -1 to 1. Negative shape only scales one
 * sawtooth's amplitude, while non-negative shape subtracts a second sawtooth shifted by the width
 * input.
 */
package com.jsyn.unitgen;

import com.jsyn.engine.MultiTable;
import com.jsyn.ports.UnitInputPort;

/**
 * BandLimited Oscillator that can morph between a sawtooth and a square wave.
 *
 */
public class MorphingOscillatorBL extends PulseOscillatorBL {
    public UnitInputPort shape;

    public MorphingOscillatorBL() {
        super();
        addPort(shape = new UnitInputPort("Shape"));
        shape.setMinimum(-1.0);
        shape.setMaximum(1.0);
    }

    @Override
    protected double generateBL(MultiTable table, double phase, double phaseIncrement, double amplitude, int i) {
        double tableTarget;
        double shapeValue = shape.getValues()[i];
        // Amplitude becomes amplitude times (1 + shape), so shape -0.5 gives half amplitude and -1
        // gives silence.
        if (shapeValue < 0.0)
            tableTarget = table.calculateSawtooth(phase, phaseIncrement, amplitude + shapeValue * amplitude);
        else {
            double widthValue = width.getValues()[i];
            // Width is clamped to ±0.999.
            if (widthValue > 0.999)
                widthValue = 0.999;
            else if (widthValue < -0.999)
                widthValue = -0.999;

            double tablePos = table.calculateSawtooth(phase, phaseIncrement, amplitude);
            // phase of the second, shifted sawtooth wrapped back into range
            double shiftedPhase = phase + 1.0 - widthValue;
            // Phase stays in [-1, 1): for example, phase 0.5 with width 0 gives 1.5, which wraps
            // to -0.5.
            if (shiftedPhase >= 1.0)
                shiftedPhase -= 2.0;
            tablePos -= shapeValue * (widthValue * amplitude + table.calculateSawtooth(shiftedPhase, phaseIncrement, amplitude));
            // The blended value is scaled by (1 - phaseIncrement).
            tableTarget = (1.0 - phaseIncrement) * tablePos;
        }
        return tableTarget;
    }
}
