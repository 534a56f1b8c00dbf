/*
 * Stand-in for Calc's core (com.tf.cvcalc): reads a number typed in the program's locale.
 */
package com.tf.cvcalc.base.util;

import com.tf.common.i18n.LocaleUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class NumberParser {

    /** The number that the whole text spells (blanks around it aside), as in "-1,234.5" or "1E3". */
    public double parse(String text) throws ParseException {
        String s = text.trim();
        ParsePosition position = new ParsePosition(0);
        Number number = NumberFormat.getInstance(LocaleUtil.getLocale()).parse(s, position);
        if (number == null || position.getIndex() != s.length())
            throw new ParseException(text, position.getIndex());
        return number.doubleValue();
    }
}
