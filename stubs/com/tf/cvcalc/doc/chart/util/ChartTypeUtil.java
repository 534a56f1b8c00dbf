/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): tells the kind of a gallery subtype
 * (0..72), by ChartType's table.
 */
package com.tf.cvcalc.doc.chart.util;

public final class ChartTypeUtil {

    private ChartTypeUtil() {
    }

    private static boolean is(byte type, int kind) {
        return ChartType.of(type).getTypeIndex() == kind;
    }

    public static boolean isAreaType(byte type) {
        return is(type, 0);
    }

    public static boolean isBarType(byte type) {
        return is(type, 1);
    }

    public static boolean isColumnType(byte type) {
        return is(type, 2);
    }

    public static boolean isLineType(byte type) {
        return is(type, 3);
    }

    public static boolean isPieType(byte type) {
        return is(type, 4);
    }

    public static boolean isDoughnutType(byte type) {
        return is(type, 5);
    }

    public static boolean isRadarType(byte type) {
        return is(type, 6);
    }

    public static boolean isSurfaceType(byte type) {
        return is(type, 7);
    }

    public static boolean isBubbleType(byte type) {
        return is(type, 8);
    }

    public static boolean isStockType(byte type) {
        return is(type, 9);
    }

    public static boolean isCylinderType(byte type) {
        return is(type, 10);
    }

    public static boolean isConeType(byte type) {
        return is(type, 11);
    }

    public static boolean isScatterType(byte type) {
        return is(type, 12);
    }

    public static boolean isPyramidType(byte type) {
        return is(type, 14);
    }
}
