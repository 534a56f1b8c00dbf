/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): axis values as the Scale pages show them.
 * A logarithmic axis keeps powers of ten (2 for 100). A time-scale axis keeps day numbers
 * counted from 12/30/1899, shown as dates in its base unit (0 days, 1 months, 2 years).
 */
package com.tf.cvcalc.view.chart.ctrl.util;

import com.tf.cvcalc.base.format.FormatException;
import com.tf.cvcalc.base.util.NumberParser;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;

public final class AxisValueFormatter {

    private static final LocalDate DAY_ZERO = LocalDate.of(1899, 12, 30);

    /** by base unit */
    private static final String[] DATE_PATTERNS = { "M/d/uuuu", "M/uuuu", "uuuu" };

    private AxisValueFormatter() {
    }

    /** The power of ten kept for a value shown on a logarithmic axis, rounded down or up. */
    public static double toModelValue(double value, boolean roundDown) {
        double power = Math.log10(value);
        return roundDown ? Math.floor(power) : Math.ceil(power);
    }

    /** The value shown for a power of ten kept on a logarithmic axis. */
    public static double toDisplayValue(double power) {
        return Math.pow(10, power);
    }

    /** A day number as a date in the base unit's form, or a logarithmic axis' value. */
    public static String formatValue(double value, short baseUnit, boolean logarithmic) {
        if (logarithmic)
            return Double.toString(toDisplayValue(value));
        return DAY_ZERO.plusDays((long) value).format(DateTimeFormatter.ofPattern(DATE_PATTERNS[baseUnit]));
    }

    /** The day number of a date typed in any of the base units' forms, or a logarithmic axis' value. */
    public static double parseValue(String text, short baseUnit, boolean logarithmic)
            throws ParseException, FormatException {
        if (logarithmic)
            return toModelValue(new NumberParser().parse(text), true);
        for (String pattern : DATE_PATTERNS) {
            try {
                return DAY_ZERO.until(LocalDate.parse(text.trim(), new DateTimeFormatterBuilder()
                        .appendPattern(pattern).parseDefaulting(ChronoField.MONTH_OF_YEAR, 1)
                        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1).toFormatter()
                        .withResolverStyle(ResolverStyle.STRICT)), ChronoUnit.DAYS);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw new FormatException(text);
    }
}
