package com.jsyn.ports;

/**
 * A named port of a unit generator that holds one value for each frame of a block.
 */
public class UnitPort {
    public static final int BLOCK_SIZE = 64;

    private final String name;
    /**
     * One value per frame; every port of a block shares frame index i.
     */
    private final double[] values = new double[BLOCK_SIZE];

    public UnitPort(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The live array is returned, so writes go straight into the port.
     */
    public double[] getValues() {
        return values;
    }
}
