package com.tf.calc.view.chart.ctrl;

/**
 * The tick marks and tick labels of an axis, as the axis Patterns page edits them.
 * Tick marks: 0 none, 1 outside, 2 inside, 3 cross. Tick labels: 0 none, 1 high, 2 low,
 * 3 next to axis.
 */
public interface AxisPatternController {

    int getMajorTickMark();

    void setMajorTickMark(int majorTickMark);

    int getMinorTickMark();

    void setMinorTickMark(int minorTickMark);

    int getTickLabelPosition();

    void setTickLabelPosition(int tickLabelPosition);
}
