/*
 * Builds the Format Axis dialog for one axis of the chart action. The constructor selects the axis
 * in the chart action's axis list and stores the element in the chart type info, and createContent
 * reads it back from there. A non-zero element gives only a Patterns page, bound to the major or
 * minor gridlines. Element 0 adds a single Scale page chosen by axis and chart kind, then Font and
 * Number pages that wrap Format Cells tabs. preUpdate writes the fields of whichever pages were
 * built into the axis options.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AxisOptions;
import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.cvcalc.base.format.FormatSheet;
import com.tf.cvcalc.base.format.FormatStyles;
import com.tf.cvcalc.base.format.dlg.TabPageFont;
import com.tf.cvcalc.base.format.dlg.TabPageFormat;
import com.tf.cvcalc.doc.chart.ChartDocument;

import javax.swing.JComponent;

/**
 * The Format Axis dialog: Patterns, the Scale page that fits the axis (value, category or
 * series, time-scale), Font and Number. For the axis's major or minor gridlines (element
 * 12 or 13), the Patterns page alone.
 */
public class FormatAxisDialog extends ChartDialogBase {

    /**
     * Used both to select the axis in the list and to fetch its options with getAxisOptions.
     */
    private final int axis;

    /**
     * At most one of the three Scale pages is built, and the others stay null; preUpdate relies on
     * that.
     */
    private TabPageScaleValueAxis valuePage;

    private TabPageScaleCatSeriesAxis categoryPage;

    private TabPageScaleDateAxis datePage;

    /**
     * The font and number wrappers are built together or not at all, because a non-zero element
     * returns before either is made.
     */
    private TabPageFontWrapper fontWrapper;

    private TabPageFormatWrapper formatWrapper;

    /** @param axis AxisOptions' index of the axis */
    public FormatAxisDialog(ChartContext chart, int axis) {
        this(chart, axis, (byte) 0);
    }

    /** @param element 12 or 13 for the axis's major or minor gridlines, 0 for the axis */
    public FormatAxisDialog(ChartContext chart, int axis, byte element) {
        super(chart);
        this.axis = axis;
        getChartAction().getAxisList().setSelectedIndex(axis);
        // The element travels through the chart type info rather than a field of this class.
        getChartAction().getChartTypeInfo().setChartType(element);
        if (axis == AxisOptions.SERIES)
            getChartAction().getChartTypeInfo().setPlotBy(2);
        setController(new DialogController(chart, getChartAction()));
        setUndoAction(new UndoAction(chart));
    }

    protected ChartDialogContent createContent() {
        ChartDocument doc = getChartAction().getChartDoc();
        ChartOptions chartOptions = getPrimaryController();
        AxisOptions options = chartOptions.getAxisOptions(axis);
        byte element = getChartAction().getChartTypeInfo().getChartType();

        ChartDialogContent content = new ChartDialogContent();
        TabPagePatterns3 patterns = new TabPagePatterns3();
        patterns.setChart(getChartAction());
        // 12 gives the major gridlines, 13 the minor ones, and any other value the axis options
        // themselves.
        patterns.setModel(element == 12 ? options.getMajorGridlines()
                : element == 13 ? options.getMinorGridlines() : options);
        content.addPage(tabTitle(0), patterns, patterns::refresh);
        // For gridlines the Scale, Font and Number fields stay null, so preUpdate then does
        // nothing.
        if (element != 0)
            return content;

        // On an XY chart every axis gets the value Scale page, the category axis too. Otherwise a
        // time-scale category axis gets the date page, and any other axis gets the category/series
        // page.
        if (axis == AxisOptions.VALUE || chartOptions.isXYChart()) {
            valuePage = new TabPageScaleValueAxis();
            valuePage.setChartContext(getChartAction());
            valuePage.setValueAxisOptions(options);
            content.addPage(tabTitle(1), valuePage, valuePage::refresh);
        } else if (axis == AxisOptions.CATEGORY && chartOptions.isCategoryAxisTimeScale()) {
            datePage = new TabPageScaleDateAxis();
            datePage.setChartContext(getChartAction());
            datePage.setDateAxisOptions(options);
            content.addPage(tabTitle(1), datePage, datePage::refresh);
        } else {
            categoryPage = new TabPageScaleCatSeriesAxis();
            categoryPage.setChartView(getChartAction());
            categoryPage.setAxisOptions(options);
            // Unlike the other two Scale pages, this one's start is applyToChart.
            content.addPage(tabTitle(1), categoryPage, categoryPage::applyToChart);
        }

        TabPageFont font = new TabPageFont();
        fontWrapper = new TabPageFontWrapper(font);
        fontWrapper.setChartOptions(options);
        fontWrapper.setFormatSheet(new FormatSheet());
        fontWrapper.setFormatFactory(doc.getFontTable());
        // pageOf puts the Font tab in a TabPageBase so that ChartDialogContent can hold it; the
        // wrapper's load is the start.
        content.addPage(tabTitle(2), pageOf(font), fontWrapper::load);

        TabPageFormat number = new TabPageFormat();
        formatWrapper = new TabPageFormatWrapper(number);
        formatWrapper.setChartOptions(options);
        formatWrapper.setFormatTable(doc.getNumberFormatTable());
        formatWrapper.setFormatStyles(new FormatStyles());
        // Takes the first value of series 0 as the sample, so it needs at least one series with at
        // least one value.
        options.setSampleValue(doc.getSeries((short) 0).getValues()[0]);
        content.addPage(tabTitle(3), pageOf(number), formatWrapper::load);
        return content;
    }

    private static String tabTitle(int index) {
        // For example, index 2 looks up "IDS_FORMATAXIS_TAB_2", the Font tab.
        return ChartUIResourceManager.getString("IDS_FORMATAXIS_TAB_" + index);
    }

    /** A page that holds a Format Cells tab. */
    private static TabPageBase pageOf(JComponent tab) {
        TabPageBase page = new TabPageBase();
        page.add(tab);
        return page;
    }

    protected void preUpdate() {
        if (valuePage != null)
            valuePage.applyToModel();
        if (categoryPage != null)
            categoryPage.saveFields();
        if (datePage != null)
            datePage.applyToModel();
        // Testing fontWrapper covers formatWrapper as well, since both are set together.
        if (fontWrapper != null) {
            fontWrapper.apply();
            formatWrapper.apply();
        }
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(3);
    }
}
