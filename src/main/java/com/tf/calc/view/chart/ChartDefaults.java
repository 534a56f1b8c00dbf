package com.tf.calc.view.chart;

/**
 * The default chart, kept while the program runs: its kind (0 a standard subtype, 1 a
 * built-in custom type, 2 a user-defined type) and its type (the subtype, or the index
 * of the custom type in its list).
 */
public final class ChartDefaults {

    private static byte defaultChartKind;

    private static byte defaultChartType;

    private ChartDefaults() {
    }

    public static byte getDefaultChartKind() {
        return defaultChartKind;
    }

    public static void setDefaultChartKind(byte kind) {
        defaultChartKind = kind;
    }

    public static byte getDefaultChartType() {
        return defaultChartType;
    }

    public static void setDefaultChartType(byte type) {
        defaultChartType = type;
    }
}
