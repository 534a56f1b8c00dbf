package com.tf.calc.view.chart.ctrl;

/**
 * The series lines and varied colours of a chart group (Options pages).
 */
public interface SeriesChartOptions {

    boolean isSeriesLinesEnabled();

    boolean isSeriesLines();

    void setSeriesLines(boolean seriesLines);

    /** True where the group has a single series, whose points can vary their colours. */
    boolean isVaryColorsEnabled();

    boolean isVaryColors();

    void setVaryColors(boolean varyColors);
}
