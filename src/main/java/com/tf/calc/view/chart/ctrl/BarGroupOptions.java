package com.tf.calc.view.chart.ctrl;

/**
 * The overlap and gap width of a column or bar group (Options page).
 */
public interface BarGroupOptions {

    boolean isOverlapVisible();

    short getOverlap();

    void setOverlap(short overlap);

    short getGapWidth();

    void setGapWidth(short gapWidth);
}
