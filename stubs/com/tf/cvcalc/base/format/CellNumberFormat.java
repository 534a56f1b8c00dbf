/*
 * Stand-in for Calc's core (com.tf.cvcalc): a number format, kept by its code as written
 * ("General", "0.00", "#,##0", "0%", "0.00E+00"...), applied with java.text.DecimalFormat.
 */
package com.tf.cvcalc.base.format;

import com.tf.common.i18n.LocaleUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CellNumberFormat implements Serializable {

    private String code = "General";

    public void applyPattern(String code, boolean localized) throws FormatException {
        try {
            decimalFormat(code);
        } catch (IllegalArgumentException e) {
            throw new FormatException(code);
        }
        this.code = code;
    }

    public String toPattern(boolean localized) {
        return code;
    }

    /** The value written in this format. */
    public String format(double value) {
        return decimalFormat(code).format(value);
    }

    private static DecimalFormat decimalFormat(String code) {
        return new DecimalFormat("General".equals(code) ? "0.#########" : code.replace("E+", "E"),
                DecimalFormatSymbols.getInstance(LocaleUtil.getLocale()));
    }

    public boolean equals(Object o) {
        return o instanceof CellNumberFormat && code.equals(((CellNumberFormat) o).code);
    }

    public int hashCode() {
        return code.hashCode();
    }
}
