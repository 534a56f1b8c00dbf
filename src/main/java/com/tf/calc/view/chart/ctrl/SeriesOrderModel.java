package com.tf.calc.view.chart.ctrl;

/**
 * The order of the chart's series (Series Order page).
 */
public interface SeriesOrderModel {

    String[] getSeriesNames();

    /** The series selected in the list: the one last moved. */
    int getSelectedIndex();

    /** Moves the series at index by delta places, in the document and in the options. */
    void moveSeries(int index, int delta);
}
