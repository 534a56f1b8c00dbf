package com.tf.calc.view.chart.ui.dlg;

/**
 * Told when the Standard Types page has applied a chart type to the dialog's copy.
 */
public interface ChartTypeListener {

    /**
     * @param type the chart type
     * @param errorCode -1 when it applied, else the code of the warning
     */
    void onChartTypeChanged(byte type, int errorCode);
}
