package com.jsyn.ports;

import java.util.Arrays;

/**
 * An input port: its value is set for a whole block and kept between its minimum and maximum.
 */
public class UnitInputPort extends UnitPort {
    private double minimum = 0.0;
    private double maximum = 1.0;

    public UnitInputPort(String name) {
        super(name);
    }

    /**
     * A new bound applies only to later set calls; values already stored are not clamped again.
     */
    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    /** Sets every frame of the block to the value, kept within minimum..maximum. */
    public void set(double value) {
        // An out-of-range value is stored as the nearest bound.
        Arrays.fill(getValues(), Math.max(minimum, Math.min(maximum, value)));
    }
}
