/*
 * Stand-in for Calc's core (com.tf.cvcalc): the number symbols of the program's locale.
 */
package com.tf.cvcalc.base.format;

import com.tf.common.i18n.LocaleUtil;

import java.text.DecimalFormatSymbols;

public class FormatSymbols extends DecimalFormatSymbols {

    public FormatSymbols() {
        super(LocaleUtil.getLocale());
    }
}
