package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;

/**
 * The options of a formatted part of the chart (legend, chart area, data table).
 */
public class PartOptions implements Serializable {
}
