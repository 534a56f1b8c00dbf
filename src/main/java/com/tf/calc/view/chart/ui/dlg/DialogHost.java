package com.tf.calc.view.chart.ui.dlg;

/**
 * A dialog that hosts the chart type pages without their options and buttons (a wizard).
 */
public interface DialogHost {
}
