/*
 * Builds the six pages of the Chart Options dialog. Each page gets its own preview, the primary
 * controller's options as its model and this dialog as its owner. The DialogController joins the
 * chart to the chart action, and its apply() copies the chart action's document and options into
 * the chart. Each page's start is registered with ChartDialogContent, whose loadValues runs the
 * starts in tab order. The titles page is kept in a field so that preUpdate can have it store its
 * titles.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

/**
 * The Chart Options dialog: Titles, Axes, Gridlines, Legend, Data Labels and Data Table
 * of the chart as a whole.
 */
public class ChartOptionsDialog extends ChartDialogBase {

    /**
     * Set only in createContent, so preUpdate must not run before it.
     */
    private TabPageTitles titles;

    public ChartOptionsDialog(ChartContext chart) {
        super(chart);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        ChartDialogContent content = new ChartDialogContent();
        titles = new TabPageTitles();
        titles.setPreviewPanel(createPreview());
        // The method reference is this page's start, which ChartDialogContent.loadValues runs.
        addPage(content, "TITLES", titles, titles::updatePage);
        TabPageAxes axes = new TabPageAxes();
        axes.addChartPanel(createPreview());
        addPage(content, "AXES", axes, axes::refreshAll);
        TabPageGridlines gridlines = new TabPageGridlines();
        gridlines.setChart(createPreview());
        addPage(content, "GRIDLINES", gridlines, gridlines::updateAll);
        TabPageLegend legend = new TabPageLegend();
        legend.setChart(createPreview());
        addPage(content, "LEGEND", legend, legend::updateAll);
        TabPageDataLabels dataLabels = new TabPageDataLabels();
        dataLabels.setChartPanel(createPreview());
        addPage(content, "DATALABELS", dataLabels, dataLabels::setup);
        TabPageDataTable dataTable = new TabPageDataTable();
        dataTable.setChartPanel(createPreview());
        addPage(content, "DATATABLE", dataTable, dataTable::setup);
        return content;
    }

    /**
     * The tab title key is the prefix plus the name, so "AXES" looks up
     * "IDS_CHARTOPTIONS_TAB_AXES".
     */
    private void addPage(ChartDialogContent content, String name, TabPageBase page, Runnable start) {
        page.setModel(getPrimaryController());
        page.setOwnerDialog(this);
        content.addPage(ChartUIResourceManager.getString("IDS_CHARTOPTIONS_TAB_" + name), page, start);
    }

    protected void preUpdate() {
        titles.storeTitles();
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(1);
    }
}
