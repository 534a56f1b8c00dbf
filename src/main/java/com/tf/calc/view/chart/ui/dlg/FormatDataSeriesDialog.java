/*
 * Builds the Format Data Series dialog for one series. The chart document's type picks the
 * Patterns page and decides whether a Shape page is added. The page edits that series' options in
 * the chart action. Those options are what DialogController.apply copies into the chart.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

/**
 * The Format Data Series dialog: the patterns of one series (Patterns4 for line, XY and
 * radar series, Patterns1 for the others) and, for cylinder, cone and pyramid types, Shape.
 */
public class FormatDataSeriesDialog extends ChartDialogBase {

    /**
     * Index passed to getSeriesOptions.
     */
    private final int series;

    public FormatDataSeriesDialog(ChartContext chart, int series) {
        super(chart);
        this.series = series;
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(2);
    }

    protected ChartDialogContent createContent() {
        ChartDialogContent content = new ChartDialogContent();
        ChartContext chartAction = getChartAction();
        // Taken straight from the chart action's options, the object that apply() copies.
        SeriesOptions model = chartAction.getOptions().getSeriesOptions(series);
        byte type = chartAction.getChartDoc().getChartType();
        String patterns = ChartUIResourceManager.getString("IDS_TAB_PATTERNS");
        if (ChartTypeUtil.isLineType(type) || ChartTypeUtil.isScatterType(type) || ChartTypeUtil.isRadarType(type)) {
            TabPagePatterns4 page = new TabPagePatterns4();
            page.setModel(model);
            page.setChartModel(chartAction);
            // Patterns4 starts with applyToChart, while Patterns1 starts with refresh.
            content.addPage(patterns, page, page::applyToChart);
        } else {
            TabPagePatterns1 page = new TabPagePatterns1();
            page.setModel(model);
            page.setChart(chartAction);
            content.addPage(patterns, page, page::refresh);
        }
        if (ChartTypeUtil.isCylinderType(type) || ChartTypeUtil.isConeType(type) || ChartTypeUtil.isPyramidType(type))
            content.addPage(ChartUIResourceManager.getString("IDS_TAB_SHAPE"), new TabPageShape(), () -> {
            });
        return content;
    }
}
