/*
 * Stand-in for Calc's chart view (com.tf.cvcalc): the chart as a pattern page sees it.
 */
package com.tf.cvcalc.view.chart;

public interface ChartModel {
}
