package com.tf.calc.view.chart.ctrl;

/**
 * The axis that a chart group is plotted on (Axis page).
 */
public interface AxisOptionsModel {

    /** The group the dialog formats. */
    int getGroupIndex();

    boolean isPrimaryAxis(int group);

    void setPrimaryAxis(int group, boolean primary);

    /** False where the group can't move to the other axis (3-D and axis-less kinds). */
    boolean isAxisChangeable(int group);
}
