/*
 * Stand-in for Calc's chart view (com.tf.cvcalc): the chart as a page of a format dialog sees it.
 */
package com.tf.cvcalc.view.chart;

import com.tf.cvcalc.base.format.ChartFormat;

public interface ChartView {

    ChartFormat getChartFormat();
}
