/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): what the chart reports of itself to a
 * format dialog: the type of the element being formatted (12 and 13 major and minor
 * gridlines, 21 error bars, 0 otherwise) and whether series are plotted by rows (0)
 * or by columns (1), or, on the series axis of a 3-D chart, the axis plots series (2).
 */
package com.tf.cvcalc.doc.chart.util;

public class ChartTypeInfo {

    private byte chartType;

    private int plotBy;

    public byte getChartType() {
        return chartType;
    }

    public void setChartType(byte chartType) {
        this.chartType = chartType;
    }

    public int getPlotBy() {
        return plotBy;
    }

    public void setPlotBy(int plotBy) {
        this.plotBy = plotBy;
    }
}
