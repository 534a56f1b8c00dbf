package com.tf.calc.view.chart.ctrl;

/**
 * The category labels of an area group (Options page).
 */
public interface AreaChartOptions {

    boolean isCategoryLabelsVisible();

    boolean isCategoryLabels();

    void setCategoryLabels(boolean categoryLabels);
}
