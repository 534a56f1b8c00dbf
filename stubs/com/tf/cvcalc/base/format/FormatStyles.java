/*
 * Stand-in for Calc's core (com.tf.cvcalc): the built-in number format codes that the
 * Number tab offers.
 */
package com.tf.cvcalc.base.format;

public class FormatStyles {

    private static final String[] CODES = { "General", "0", "0.00", "#,##0", "#,##0.00",
            "0%", "0.00%", "0.00E+00", "$#,##0.00" };

    public String[] getCodes() {
        return CODES.clone();
    }
}
