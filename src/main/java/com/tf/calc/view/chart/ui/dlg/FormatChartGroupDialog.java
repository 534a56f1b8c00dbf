package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

/**
 * The Format (kind) Group dialog: the axis of the chart's group, the order of its series
 * and the options of its kind (Options1 for column, bar, line, area and the others,
 * Options2 for pie and doughnut, Options3 for bubble, Options5 for pie of pie and bar of pie).
 */
public class FormatChartGroupDialog extends ChartDialogBase {

    /**
     * This is set only for types 22 and 25, so preUpdate does nothing for other types.
     */
    private TabPageOptions5 splitPage;

    public FormatChartGroupDialog(ChartContext chart) {
        super(chart);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected String getDialogTitle() {
        return getResourceTitle();
    }

    protected ChartDialogContent createContent() {
        ChartDialogContent content = new ChartDialogContent();
        TabPageAxis axis = new TabPageAxis();
        axis.addChartPanel(createPreview());
        addPage(content, "IDS_TAB_AXIS", axis, axis::refreshAll);
        TabPageSeriesOrder order = new TabPageSeriesOrder();
        order.setPreviewPanel(createPreview());
        addPage(content, "IDS_TAB_SERIESORDER", order, order::updatePage);

        // The page is chosen from the copy's type when the dialog opens. A later type change does
        // not swap the page.
        byte type = getChartAction().getChartDoc().getChartType();
        // This test comes first, so the pie test below never takes these two types.
        if (type == 22 || type == 25) {
            splitPage = new TabPageOptions5();
            splitPage.setContent(createPreview());
            addPage(content, "IDS_TAB_OPTIONS", splitPage, splitPage::refresh);
        } else if (ChartTypeUtil.isPieType(type) || ChartTypeUtil.isDoughnutType(type)) {
            TabPageOptions2 page = new TabPageOptions2();
            page.setChart(createPreview());
            addPage(content, "IDS_TAB_OPTIONS", page, page::updateAll);
        } else if (ChartTypeUtil.isBubbleType(type)) {
            TabPageOptions3 page = new TabPageOptions3();
            page.setChart(createPreview());
            addPage(content, "IDS_TAB_OPTIONS", page, page::updateAll);
        } else {
            TabPageOptions1 page = new TabPageOptions1();
            page.setChart(createPreview());
            addPage(content, "IDS_TAB_OPTIONS", page, page::updateAll);
        }
        return content;
    }

    /** Adds a page on the copy's options. */
    private void addPage(ChartDialogContent content, String titleKey, TabPageBase page, Runnable start) {
        // Every page edits the same options object, the copy's options.
        page.setModel(getChartAction().getOptions());
        content.addPage(ChartUIResourceManager.getString(titleKey), page, start);
    }

    /** Takes the typed "values less than" of a split by value. */
    protected void preUpdate() {
        // The "values less than" value is taken only here, just before the dialog updates.
        if (splitPage != null)
            splitPage.applyLessThanValue(getChartAction().getOptions());
    }
}
