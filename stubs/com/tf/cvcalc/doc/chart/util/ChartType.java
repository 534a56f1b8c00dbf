/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): the kind of a chart, as an index into
 * ChartTypeNames (0 area, 1 bar, 2 column, 3 line, 4 pie, 5 doughnut, 6 radar, 7 surface,
 * 8 bubble, 9 stock, 10 cylinder, 11 cone, 12 and 13 XY, 14 pyramid).
 */
package com.tf.cvcalc.doc.chart.util;

public class ChartType {

    private static final int[] KIND_INDEX = { 2, 1, 3, 4, 12, 0, 5, 6, 7, 8, 9, 10, 11, 14 };

    private static final int[] KIND_START = { 0, 7, 13, 20, 26, 31, 37, 39, 42, 46, 48, 52, 59, 66, 73 };

    private final int typeIndex;

    private ChartType(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /** The kind of a gallery subtype (0..72); -1 for any other value. */
    public static ChartType of(byte galleryType) {
        for (int kind = 0; kind < KIND_INDEX.length; kind++)
            if (galleryType >= KIND_START[kind] && galleryType < KIND_START[kind + 1])
                return new ChartType(KIND_INDEX[kind]);
        return new ChartType(-1);
    }

    public int getTypeIndex() {
        return typeIndex;
    }
}
