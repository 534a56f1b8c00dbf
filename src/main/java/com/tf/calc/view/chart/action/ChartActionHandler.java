package com.tf.calc.view.chart.action;

/**
 * What handles the chart's actions in the dialogs.
 */
public interface ChartActionHandler {
}
