package com.tf.calc.view.chart.undo;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.action.ChartActionFactory;
import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.cvcalc.doc.chart.ChartDocument;

/**
 * Keeps the chart's state as it is when the action is made; undo puts it back.
 */
public class UndoAction {

    private final ChartContext chart;

    private final ChartDocument chartDoc;

    private final ChartOptions options;

    public UndoAction(ChartContext chart) {
        this.chart = chart;
        this.chartDoc = ChartActionFactory.copy(chart.getChartDoc());
        this.options = ChartActionFactory.copy(chart.getOptions());
    }

    public void undo() {
        chart.restore(ChartActionFactory.copy(chartDoc), ChartActionFactory.copy(options));
    }
}
