package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.action.ChartActionFactory;
import com.tf.calc.view.chart.ctrl.ChartOptions;

/**
 * Joins a dialog's copy of a chart to the chart: the dialog edits the copy's options,
 * and apply() writes the copy's document and options into the chart.
 */
public class DialogController {

    private final ChartContext chart;

    private final ChartContext chartAction;

    public DialogController(ChartContext chart, ChartContext chartAction) {
        this.chart = chart;
        this.chartAction = chartAction;
    }

    /** The options the dialog edits: the copy's. */
    public ChartOptions getOptions() {
        return chartAction.getOptions();
    }

    /** The options in force on the chart itself. */
    public ChartOptions getDefaultOptions() {
        return chart.getOptions();
    }

    public void apply() {
        chart.restore(ChartActionFactory.copy(chartAction.getChartDoc()),
                ChartActionFactory.copy(chartAction.getOptions()));
    }
}
