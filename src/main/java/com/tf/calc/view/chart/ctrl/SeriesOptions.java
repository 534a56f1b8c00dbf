package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;

/**
 * The options of one data series, as the format dialogs edit them.
 */
public class SeriesOptions implements Serializable {
}
