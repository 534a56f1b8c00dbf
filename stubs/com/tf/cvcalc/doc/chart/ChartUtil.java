/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): chart helpers the dialogs ask.
 */
package com.tf.cvcalc.doc.chart;

import com.tf.common.control.TFSpinControl;

public final class ChartUtil {

    private ChartUtil() {
    }

    /** True while the spin control is being set by code, not by the user. */
    public static boolean isUpdating(TFSpinControl spin) {
        return spin.isAdjusting();
    }

    // Format Axis dialog

    /** True for the 3-D types that have a series (depth) axis. */
    public static boolean isSeriesChart(ChartStyle style) {
        byte t = style.getType();
        return t == 6 || t == 19 || t == 34 || t == 42 || t == 43 || t == 58 || t == 65 || t == 72;
    }

    /** True for the 3-D types with axes, whose value axis is the Z axis. */
    public static boolean hasZAxis(ChartDocument doc) {
        byte t = doc.getChartType();
        return t >= 3 && t <= 6 || t >= 10 && t <= 12 || t == 19 || t >= 34 && t <= 36
                || t == 42 || t == 43 || t >= 52;
    }
}
