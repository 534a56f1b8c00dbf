package com.tf.calc.view.chart.ctrl;

/**
 * The options of a formatted part of the chart (legend, chart area, data table).
 */
public class PartOptions extends PatternOptions {
}
