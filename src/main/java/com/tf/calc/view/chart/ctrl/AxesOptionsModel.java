package com.tf.calc.view.chart.ctrl;

/**
 * The chart's titles, axes, gridlines, legend and data table, as the Chart Options
 * dialog edits them, and what kind of chart it is.
 */
public interface AxesOptionsModel {

    // what the chart has

    boolean hasAxes();

    boolean hasSecondaryAxes();

    boolean hasSeriesAxis();

    boolean is3DChart();

    boolean isRadarChart();

    boolean isPieOrRadarChart();

    /** XY and bubble charts: their X axis is a value axis. */
    boolean isXYChart();

    // titles

    String getChartTitle();

    void setChartTitle(String title);

    String getCategoryAxisTitle();

    void setCategoryAxisTitle(String title);

    String getValueAxisTitle();

    void setValueAxisTitle(String title);

    String getSeriesAxisTitle();

    void setSeriesAxisTitle(String title);

    String getSecondCategoryAxisTitle();

    void setSecondCategoryAxisTitle(String title);

    String getSecondValueAxisTitle();

    void setSecondValueAxisTitle(String title);

    // axes

    boolean isCategoryAxisShown();

    void setCategoryAxisShown(boolean shown);

    boolean isValueAxisShown();

    void setValueAxisShown(boolean shown);

    boolean isSeriesAxisShown();

    void setSeriesAxisShown(boolean shown);

    boolean isSecondCategoryAxisShown();

    void setSecondCategoryAxisShown(boolean shown);

    boolean isSecondValueAxisShown();

    void setSecondValueAxisShown(boolean shown);

    boolean isCategoryAxisAutomatic();

    void setCategoryAxisAutomatic(boolean automatic);

    boolean isCategoryAxisTimeScale();

    /** Chooses a time-scale (true) or category (false) axis, no longer automatic. */
    void setCategoryAxisTimeScale(boolean timeScale);

    boolean isSecondCategoryAxisAutomatic();

    void setSecondCategoryAxisAutomatic(boolean automatic);

    boolean isSecondCategoryAxisTimeScale();

    void setSecondCategoryAxisTimeScale(boolean timeScale);

    // gridlines: X category, Y series, Z value axis

    boolean isXMajorGridlines();

    void setXMajorGridlines(boolean shown);

    boolean isXMinorGridlines();

    void setXMinorGridlines(boolean shown);

    boolean isYMajorGridlines();

    void setYMajorGridlines(boolean shown);

    boolean isYMinorGridlines();

    void setYMinorGridlines(boolean shown);

    boolean isZMajorGridlines();

    void setZMajorGridlines(boolean shown);

    boolean isZMinorGridlines();

    void setZMinorGridlines(boolean shown);

    // legend and data table

    boolean isShowLegend();

    void setShowLegend(boolean showLegend);

    byte getLegendPosition();

    void setLegendPosition(byte legendPosition);

    void setLegendVertical(boolean legendVertical);

    void setLegendPositionChanged(boolean legendPositionChanged);

    boolean isShowDataTable();

    void setShowDataTable(boolean showDataTable);

    boolean isShowLegendKeys();

    void setShowLegendKeys(boolean showLegendKeys);
}
