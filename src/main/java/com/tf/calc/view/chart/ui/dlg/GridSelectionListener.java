package com.tf.calc.view.chart.ui.dlg;

/**
 * Told of the subtype chosen in a subtype grid.
 */
public interface GridSelectionListener {

    /**
     * This gets the chosen subtype as a chart type byte.
     */
    void subtypeSelected(byte type);
}
