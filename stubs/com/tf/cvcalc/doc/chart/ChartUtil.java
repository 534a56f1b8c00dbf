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
}
