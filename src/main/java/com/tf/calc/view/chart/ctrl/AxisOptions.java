package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;

/**
 * The options of one axis, as the Format Axis dialog edits them.
 */
public class AxisOptions implements Serializable {
}
