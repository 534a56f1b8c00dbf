package com.tf.calc.view.chart.ctrl;

/**
 * The 3-D depth options of a chart group (Options page).
 */
public interface BarChartOptions {

    boolean is3DChart();

    short getGapDepth();

    void setGapDepth(short gapDepth);

    short getChartDepth();

    void setChartDepth(short chartDepth);
}
