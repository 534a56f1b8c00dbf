package com.tf.calc.view.chart.ctrl;

/**
 * The options of one axis, as the Format Axis dialog edits them.
 */
public class AxisOptions extends PatternOptions {
}
