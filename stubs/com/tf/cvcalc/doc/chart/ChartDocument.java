/*
 * Stand-in for Calc's chart document (com.tf.cvcalc): it keeps what the chart dialogs
 * ask of it, the chart type (a gallery subtype, 0..72), the series, the chart groups
 * with their styles and the category range. Calc's chart engine is not rebuilt.
 */
package com.tf.cvcalc.doc.chart;

import com.tf.cvcalc.base.format.FontFormatTable;
import com.tf.cvcalc.base.format.NumberFormatTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartDocument implements Serializable {

    private byte chartType;

    private final List<ChartSeries> series = new ArrayList<>();

    private final List<ChartGroup> groups = new ArrayList<>();

    /** The cells that name the categories; none here: the categories are numbered. */
    private String categoryRange;

    public ChartDocument(byte chartType) {
        groups.add(new ChartGroup(chartType));
        setChartType(chartType);
    }

    public byte getChartType() {
        return chartType;
    }

    /** Sets the chart's type; every group's styles take it. */
    public void setChartType(byte chartType) {
        this.chartType = chartType;
        for (ChartGroup group : groups)
            group.getStyle(0).setType(chartType);
    }

    public void addSeries(ChartSeries s) {
        series.add(s);
    }

    public ChartSeries getSeries(short index) {
        return series.get(index);
    }

    public int getSeriesCount() {
        return series.size();
    }

    public List<ChartSeries> getSeriesList() {
        return series;
    }

    public ChartGroup getGroup(int index) {
        return groups.get(index);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public String getCategoryRange() {
        return categoryRange;
    }

    /** Moves the series at from to the index to. */
    public void moveSeries(int from, int to) {
        series.add(to, series.remove(from));
    }

    private final FontFormatTable fontTable = new FontFormatTable();

    private final NumberFormatTable numberFormatTable = new NumberFormatTable();

    public FontFormatTable getFontTable() {
        return fontTable;
    }

    public NumberFormatTable getNumberFormatTable() {
        return numberFormatTable;
    }
}
