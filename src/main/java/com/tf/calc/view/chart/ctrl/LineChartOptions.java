package com.tf.calc.view.chart.ctrl;

/**
 * The lines and bars of a line group (Options page).
 */
public interface LineChartOptions {

    boolean isDropLinesVisible();

    /** True where a series can't vary its colours by point (area groups). */
    boolean isVaryColorsHidden();

    boolean isDropLines();

    void setDropLines(boolean dropLines);

    boolean isHighLowLines();

    void setHighLowLines(boolean highLowLines);

    boolean isUpDownBars();

    void setUpDownBars(boolean upDownBars);
}
