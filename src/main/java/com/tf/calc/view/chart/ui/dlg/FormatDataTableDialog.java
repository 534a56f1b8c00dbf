/*
 * Builds the single Patterns page of the Format Data Table dialog. The page is bound to the data
 * table options of the primary controller, and the DialogController copies the chart action back
 * into the chart on apply.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

/**
 * The Format Data Table dialog: Patterns of the chart's data table.
 */
public class FormatDataTableDialog extends ChartDialogBase {

    public FormatDataTableDialog(ChartContext chart) {
        super(chart);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        ChartDialogContent content = new ChartDialogContent();
        TabPagePatterns2 patternsPage = new TabPagePatterns2();
        patternsPage.setOwnerDialog(this);
        patternsPage.setChart(getChartAction());
        // The page's model is the data table's part of the options, not the whole chart options.
        patternsPage.setModel(getPrimaryController().getDataTableOptions());
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_PATTERNS"), patternsPage,
                patternsPage::refresh);
        return content;
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(6);
    }
}
