/*
 * Builds the Format Error Bars dialog for one series. Its two pages share that series' error bar
 * options as their model. The constructor stores element 21 in the chart type info before the
 * controller is made, as FormatAxisDialog does with its elements. The preferred sizes of named
 * sub-panels are set after each page is built and before it is added.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

import java.awt.Dimension;

/**
 * The Format Error Bars dialog of a series: Patterns and Y Error Bars.
 */
public class FormatErrorBarsDialog extends ChartDialogBase {

    /**
     * Index passed to getSeriesOptions.
     */
    private final int series;

    public FormatErrorBarsDialog(ChartContext chart, int series) {
        super(chart);
        this.series = series;
        getChartAction().getChartTypeInfo().setChartType((byte) 21);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        // The same options object is the model of both pages.
        SeriesOptions options = getPrimaryController().getSeriesOptions(series).getErrorBarOptions();
        ChartDialogContent content = new ChartDialogContent();
        TabPagePatterns5 patternsPage = new TabPagePatterns5();
        patternsPage.setOwnerDialog(this);
        patternsPage.setChartView(getChartAction());
        patternsPage.setModel(options);
        // Panels are found by name and fixed at 60 by 70 pixels.
        patternsPage.findComponent("IDC_PATTERNS5_LEFTPANEL").setPreferredSize(new Dimension(60, 70));
        patternsPage.findComponent("IDC_PATTERNS5_RIGHTPANEL").setPreferredSize(new Dimension(60, 70));
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_PATTERNS"), patternsPage,
                patternsPage::applyToChart);
        TabPageErrorBars errorBarsPage = new TabPageErrorBars();
        errorBarsPage.setOwnerDialog(this);
        errorBarsPage.setModel(options);
        // Covers the four panels IDC_ERRORBARS_PANEL_TYPE1 to IDC_ERRORBARS_PANEL_TYPE4.
        for (int i = 1; i <= 4; i++)
            errorBarsPage.findComponent("IDC_ERRORBARS_PANEL_TYPE" + i).setPreferredSize(new Dimension(60, 70));
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_YERRORBARS"), errorBarsPage,
                errorBarsPage::setup);
        return content;
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(7);
    }
}
