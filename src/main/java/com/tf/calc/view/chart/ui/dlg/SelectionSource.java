package com.tf.calc.view.chart.ui.dlg;

/**
 * A component that tells its GridSelectionListeners of the choice made in it.
 */
public interface SelectionSource {
}
