package com.tf.calc.view.chart.ctrl;

import java.util.Arrays;

/**
 * Checks on the names of the custom chart types.
 */
public final class ChartTypeHelper {

    private ChartTypeHelper() {
    }

    public static boolean isBlank(String name) {
        return name == null || name.trim().isEmpty();
    }

    /** Whether the name is one of the built-in (predefined) custom types'. */
    public static boolean isPredefinedType(String name) {
        return getStandardTypeIndex(name) >= 0;
    }

    /** The index of the built-in custom type of this name, or -1. */
    public static int getStandardTypeIndex(String name) {
        return Arrays.asList(CustomTypesModel.getBuiltInTypeNames()).indexOf(name);
    }

    /** The index of the user-defined type of this name in the User-defined list, or -1. */
    public static int getCustomTypeIndex(String name) {
        return Arrays.asList(CustomTypesModel.getUserTypeNames()).indexOf(name);
    }
}
