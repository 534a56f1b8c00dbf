/*
 * Builds the Format Legend dialog from two pages, both owned by this dialog. Patterns edits the
 * legend options, and Placement gets the whole primary options as its legend model. The
 * DialogController copies the chart action back into the chart on apply.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

/**
 * The Format Legend dialog: Patterns and Placement of the chart's legend.
 */
public class FormatLegendDialog extends ChartDialogBase {

    public FormatLegendDialog(ChartContext chart) {
        super(chart);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        ChartDialogContent content = new ChartDialogContent();
        TabPagePatterns1 patternsPage = new TabPagePatterns1();
        patternsPage.setOwnerDialog(this);
        patternsPage.setChart(getChartAction());
        // Only the legend's part of the options goes to this page.
        patternsPage.setModel(getPrimaryController().getLegendOptions());
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_PATTERNS"), patternsPage,
                patternsPage::refresh);
        TabPagePlacement placementPage = new TabPagePlacement();
        placementPage.setOwnerDialog(this);
        // Placement gets the whole ChartOptions, not the legend options.
        placementPage.setLegendModel(getPrimaryController());
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_PLACEMENT"), placementPage,
                placementPage::applyToChart);
        return content;
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(5);
    }
}
