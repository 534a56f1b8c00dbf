/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): the names of the chart kinds, by
 * ChartType's index, with the %primary%, %type% and %data% placeholders of Calc's names.
 */
package com.tf.cvcalc.doc.chart.util;

public final class ChartTypeNames {

    private static final String[] NAMES = { "%primary%%type%Area %data%", "%primary%%type%Bar %data%",
            "%primary%%type%Column %data%", "%primary%%type%Line %data%", "%primary%%type%Pie %data%",
            "%primary%%type%Doughnut %data%", "%primary%%type%Radar %data%",
            "%primary%%type%Surface %data%", "%primary%%type%Bubble %data%",
            "%primary%%type%Stock %data%", "%primary%%type%Cylinder %data%",
            "%primary%%type%Cone %data%", "%primary%%type%XY (Scatter) %data%",
            "%primary%%type%XY (Scatter) %data%", "%primary%%type%Pyramid %data%" };

    private ChartTypeNames() {
    }

    public static String getTypeName(int index) {
        return NAMES[index];
    }

    public static String getXYTypeName() {
        return NAMES[12];
    }

    public static String getDataName() {
        return "Group";
    }
}
