/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): tells whether a spin control's change
 * is one to take.
 */
package com.tf.cvcalc.doc.chart;

import com.tf.common.control.TFSpinControl;

public final class SpinValueValidator {

    private SpinValueValidator() {
    }

    /** True while code sets the spin control, or when its text is not a number. */
    public static boolean isInvalid(TFSpinControl spin) {
        try {
            Double.parseDouble(spin.getValueText().trim());
            return ChartUtil.isUpdating(spin);
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
