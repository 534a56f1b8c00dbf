/*
 * Stand-in for Calc's chart view (com.tf.cvcalc): the chart as a pattern page sees it.
 */
package com.tf.cvcalc.view.chart;

import com.tf.cvcalc.base.format.ChartFormat;

public interface ChartModel {

    ChartFormat getChartFormat();
}
