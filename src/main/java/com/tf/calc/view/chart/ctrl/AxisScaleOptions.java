package com.tf.calc.view.chart.ctrl;

/**
 * The scale of a category or series axis.
 */
public interface AxisScaleOptions {

    /** The category number where the value axis crosses. */
    short getCrossesAtValue();

    void setCrossesAtValue(short category);

    /** The number of categories between tick-mark labels. */
    short getCategoryCount();

    void setCategoryCount(short count);

    /** The number of categories between tick marks. */
    short getCategoryMarks();

    void setCategoryMarks(short count);

    boolean isCrossesBetween();

    void setCrossesBetween(boolean between);

    boolean isReverseOrder();

    void setReverseOrder(boolean reverseOrder);

    boolean isCrossesAtMaximum();

    void setCrossesAtMaximum(boolean atMaximum);
}
