package com.tf.calc.view.chart.ctrl;

/**
 * The bubble options of a chart group (Options page of bubble charts).
 */
public interface PieChartOptions extends SeriesChartOptions {

    short getBubbleScale();

    void setBubbleScale(short scale);

    /** 1 the area of the bubbles represents the size, 2 their width. */
    short getBubbleSizeType();

    void setBubbleSizeType(short type);

    boolean isShowNegativeBubbles();

    void setShowNegativeBubbles(boolean show);
}
