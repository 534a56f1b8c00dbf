/*
 * Builds the Format Trendline dialog for one series. Before any page is built, it sets the series'
 * automatic trendline name from a resource pattern. The Patterns page edits the trendline options
 * and the Options page edits the series options. preUpdate needs the Options page that
 * createContent keeps, so it must run after createContent.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

import java.awt.event.FocusEvent;
import java.text.MessageFormat;

import javax.swing.JRadioButton;

/**
 * The Format Trendline dialog of a series' trendline: Patterns and Options.
 */
public class FormatTrendlineDialog extends ChartDialogBase {

    private final int series;

    /**
     * Set in createContent and read by preUpdate.
     */
    private TabPageOptions4 optionsPage;

    public FormatTrendlineDialog(ChartContext chart, int series) {
        super(chart);
        this.series = series;
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        SeriesOptions options = getPrimaryController().getSeriesOptions(series);
        // Type 0 with an order above 1 becomes kind 5. For example, type 0 at order 3 gives 5,
        // type 0 at order 1 stays 0, and types 1 to 4 are kept as they are.
        int kind = options.getType() == 0 && options.getOrder() > 1 ? 5 : options.getType();
        // The pattern gets the kind as argument 0, the order as 1 and the series' name as 2.
        options.setAutomaticTrendName(MessageFormat.format(
                ChartUIResourceManager.getString("IDS_TRENDLINE_NAME"), kind, options.getOrder(),
                getChartAction().getChartDoc().getSeries((short) series).getName()));
        ChartDialogContent content = new ChartDialogContent();
        TabPagePatterns5 patternsPage = new TabPagePatterns5();
        patternsPage.setOwnerDialog(this);
        patternsPage.setChartView(getChartAction());
        // Patterns edits the trendline options, while the Options page below edits the series
        // options.
        patternsPage.setModel(options.getTrendlineOptions());
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_PATTERNS"), patternsPage,
                patternsPage::applyToChart);
        optionsPage = new TabPageOptions4();
        optionsPage.setOwnerDialog(this);
        optionsPage.setChart(getChartAction());
        optionsPage.setModel(options);
        content.addPage(ChartUIResourceManager.getString("IDS_TAB_OPTIONS"), optionsPage,
                optionsPage::refresh);
        return content;
    }

    /** Takes the custom name still in its field (OK pressed from the field). */
    protected void preUpdate() {
        // Only when Custom is chosen, it sends a FOCUS_LOST event whose source is the custom text
        // field. This runs the page's own focusLost handling of that field.
        if (((JRadioButton) optionsPage.findComponent("IDC_OPTIONS4_RADIOBUTTON_CUSTOM")).isSelected())
            optionsPage.focusLost(new FocusEvent(optionsPage.findComponent("IDC_OPTIONS4_TXTFIELD_CUSTOM"),
                    FocusEvent.FOCUS_LOST));
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(8);
    }
}
