package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of the chart as a whole, as the dialogs edit them.
 */
public class ChartOptions implements Serializable, ThreeDOptions, AxesOptionsModel, DataLabelOptions,
        LegendPlacementModel {

    // 3-D view

    private short elevation = 15;

    private short rotation = 20;

    private short perspective = 30;

    private boolean perspectiveEnabled;

    private short heightPercent = 100;

    // legend and data table

    private boolean showLegend = true;

    /** 0 bottom, 1 corner, 2 top, 3 right, 4 left */
    private byte legendPosition = 3;

    /** corner, right and left lay the legend out vertically */
    private boolean legendVertical = true;

    private boolean legendPositionChanged;

    private boolean showDataTable;

    private boolean showLegendKeys = true;

    // the parts

    private final List<SeriesOptions> seriesOptions = new ArrayList<>();

    /** by AxisOptions' index */
    private final List<AxisOptions> axisOptions = new ArrayList<>();

    private final PartOptions legendOptions = new PartOptions();

    private final PartOptions chartAreaOptions = new PartOptions();

    private final PartOptions dataTableOptions = new PartOptions();

    public short getElevation() {
        return elevation;
    }

    public void setElevation(short elevation) {
        this.elevation = elevation;
    }

    public short getRotation() {
        return rotation;
    }

    public void setRotation(short rotation) {
        this.rotation = rotation;
    }

    public short getPerspective() {
        return perspective;
    }

    public void setPerspective(short perspective) {
        this.perspective = perspective;
    }

    public boolean isPerspectiveEnabled() {
        return perspectiveEnabled;
    }

    public void setPerspectiveEnabled(boolean perspectiveEnabled) {
        this.perspectiveEnabled = perspectiveEnabled;
    }

    public short getHeightPercent() {
        return heightPercent;
    }

    public void setHeightPercent(short heightPercent) {
        this.heightPercent = heightPercent;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public byte getLegendPosition() {
        return legendPosition;
    }

    public void setLegendPosition(byte legendPosition) {
        this.legendPosition = legendPosition;
    }

    public boolean isLegendVertical() {
        return legendVertical;
    }

    public void setLegendVertical(boolean legendVertical) {
        this.legendVertical = legendVertical;
    }

    /** Marks that the user moved the legend. */
    public void setLegendPositionChanged(boolean legendPositionChanged) {
        this.legendPositionChanged = legendPositionChanged;
    }

    public boolean isShowDataTable() {
        return showDataTable;
    }

    public void setShowDataTable(boolean showDataTable) {
        this.showDataTable = showDataTable;
    }

    public boolean isShowLegendKeys() {
        return showLegendKeys;
    }

    public void setShowLegendKeys(boolean showLegendKeys) {
        this.showLegendKeys = showLegendKeys;
    }

    /** The options of the series at this index, made when first asked. */
    public SeriesOptions getSeriesOptions(int index) {
        while (seriesOptions.size() <= index)
            seriesOptions.add(new SeriesOptions());
        return seriesOptions.get(index);
    }

    /** Moves a series' options, as the series moves in the document. */
    public void moveSeriesOptions(int from, int to) {
        getSeriesOptions(Math.max(from, to));
        seriesOptions.add(to, seriesOptions.remove(from));
    }

    /** The options of the axis at this index, made when first asked. */
    public AxisOptions getAxisOptions(int index) {
        while (axisOptions.size() <= index)
            axisOptions.add(new AxisOptions());
        return axisOptions.get(index);
    }

    public PartOptions getLegendOptions() {
        return legendOptions;
    }

    public PartOptions getChartAreaOptions() {
        return chartAreaOptions;
    }

    public PartOptions getDataTableOptions() {
        return dataTableOptions;
    }

    // Chart Options dialog

    /** The chart's gallery type, set by the dialog from the document. */
    private byte chartType;

    private boolean secondaryAxes;

    private String chartTitle = "";

    private String categoryAxisTitle = "";

    private String valueAxisTitle = "";

    private String seriesAxisTitle = "";

    private String secondCategoryAxisTitle = "";

    private String secondValueAxisTitle = "";

    private boolean categoryAxisShown = true;

    private boolean valueAxisShown = true;

    private boolean seriesAxisShown = true;

    private boolean secondCategoryAxisShown = true;

    private boolean secondValueAxisShown = true;

    private boolean categoryAxisAutomatic = true;

    private boolean categoryAxisTimeScale;

    private boolean secondCategoryAxisAutomatic = true;

    private boolean secondCategoryAxisTimeScale;

    private boolean xMajorGridlines;

    private boolean xMinorGridlines;

    private boolean yMajorGridlines;

    private boolean yMinorGridlines;

    private boolean zMajorGridlines = true;

    private boolean zMinorGridlines;

    private boolean seriesNameShown;

    private boolean categoryNameShown;

    private boolean valueShown;

    private boolean percentageShown;

    private boolean bubbleSizeShown;

    private boolean legendKeyShown;

    private String separator;

    /** Tells the options the chart's type and whether it has secondary axes. */
    public void setChartKind(byte chartType, boolean secondaryAxes) {
        this.chartType = chartType;
        this.secondaryAxes = secondaryAxes;
    }

    private boolean typeIn(int from, int to) {
        return chartType >= from && chartType <= to;
    }

    private boolean isPieOrDoughnut() {
        return typeIn(20, 25) || typeIn(37, 38);
    }

    public boolean hasAxes() {
        return !isPieOrDoughnut();
    }

    public boolean hasSecondaryAxes() {
        return secondaryAxes;
    }

    /** 3-D column, line and surface, and the 3-D column cylinder, cone and pyramid. */
    public boolean hasSeriesAxis() {
        return chartType == 6 || chartType == 19 || typeIn(42, 43) || chartType == 58
                || chartType == 65 || chartType == 72;
    }

    public boolean is3DChart() {
        return typeIn(3, 6) || typeIn(10, 12) || chartType == 19 || chartType == 21 || chartType == 24
                || typeIn(34, 36) || typeIn(42, 43) || typeIn(52, 72);
    }

    public boolean isRadarChart() {
        return typeIn(39, 41);
    }

    public boolean isPieOrRadarChart() {
        return isPieOrDoughnut() || isRadarChart();
    }

    public boolean isXYChart() {
        return typeIn(26, 30) || typeIn(46, 47);
    }

    public boolean isPercentageAvailable() {
        return isPieOrDoughnut();
    }

    public boolean isBubbleSizeAvailable() {
        return typeIn(46, 47);
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getCategoryAxisTitle() {
        return categoryAxisTitle;
    }

    public void setCategoryAxisTitle(String categoryAxisTitle) {
        this.categoryAxisTitle = categoryAxisTitle;
    }

    public String getValueAxisTitle() {
        return valueAxisTitle;
    }

    public void setValueAxisTitle(String valueAxisTitle) {
        this.valueAxisTitle = valueAxisTitle;
    }

    public String getSeriesAxisTitle() {
        return seriesAxisTitle;
    }

    public void setSeriesAxisTitle(String seriesAxisTitle) {
        this.seriesAxisTitle = seriesAxisTitle;
    }

    public String getSecondCategoryAxisTitle() {
        return secondCategoryAxisTitle;
    }

    public void setSecondCategoryAxisTitle(String secondCategoryAxisTitle) {
        this.secondCategoryAxisTitle = secondCategoryAxisTitle;
    }

    public String getSecondValueAxisTitle() {
        return secondValueAxisTitle;
    }

    public void setSecondValueAxisTitle(String secondValueAxisTitle) {
        this.secondValueAxisTitle = secondValueAxisTitle;
    }

    public boolean isCategoryAxisShown() {
        return categoryAxisShown;
    }

    public void setCategoryAxisShown(boolean categoryAxisShown) {
        this.categoryAxisShown = categoryAxisShown;
    }

    public boolean isValueAxisShown() {
        return valueAxisShown;
    }

    public void setValueAxisShown(boolean valueAxisShown) {
        this.valueAxisShown = valueAxisShown;
    }

    public boolean isSeriesAxisShown() {
        return seriesAxisShown;
    }

    public void setSeriesAxisShown(boolean seriesAxisShown) {
        this.seriesAxisShown = seriesAxisShown;
    }

    public boolean isSecondCategoryAxisShown() {
        return secondCategoryAxisShown;
    }

    public void setSecondCategoryAxisShown(boolean secondCategoryAxisShown) {
        this.secondCategoryAxisShown = secondCategoryAxisShown;
    }

    public boolean isSecondValueAxisShown() {
        return secondValueAxisShown;
    }

    public void setSecondValueAxisShown(boolean secondValueAxisShown) {
        this.secondValueAxisShown = secondValueAxisShown;
    }

    public boolean isCategoryAxisAutomatic() {
        return categoryAxisAutomatic;
    }

    public void setCategoryAxisAutomatic(boolean categoryAxisAutomatic) {
        this.categoryAxisAutomatic = categoryAxisAutomatic;
    }

    public boolean isCategoryAxisTimeScale() {
        return categoryAxisTimeScale;
    }

    public void setCategoryAxisTimeScale(boolean categoryAxisTimeScale) {
        this.categoryAxisAutomatic = false;
        this.categoryAxisTimeScale = categoryAxisTimeScale;
    }

    public boolean isSecondCategoryAxisAutomatic() {
        return secondCategoryAxisAutomatic;
    }

    public void setSecondCategoryAxisAutomatic(boolean secondCategoryAxisAutomatic) {
        this.secondCategoryAxisAutomatic = secondCategoryAxisAutomatic;
    }

    public boolean isSecondCategoryAxisTimeScale() {
        return secondCategoryAxisTimeScale;
    }

    public void setSecondCategoryAxisTimeScale(boolean secondCategoryAxisTimeScale) {
        this.secondCategoryAxisAutomatic = false;
        this.secondCategoryAxisTimeScale = secondCategoryAxisTimeScale;
    }

    public boolean isXMajorGridlines() {
        return xMajorGridlines;
    }

    public void setXMajorGridlines(boolean xMajorGridlines) {
        this.xMajorGridlines = xMajorGridlines;
    }

    public boolean isXMinorGridlines() {
        return xMinorGridlines;
    }

    public void setXMinorGridlines(boolean xMinorGridlines) {
        this.xMinorGridlines = xMinorGridlines;
    }

    public boolean isYMajorGridlines() {
        return yMajorGridlines;
    }

    public void setYMajorGridlines(boolean yMajorGridlines) {
        this.yMajorGridlines = yMajorGridlines;
    }

    public boolean isYMinorGridlines() {
        return yMinorGridlines;
    }

    public void setYMinorGridlines(boolean yMinorGridlines) {
        this.yMinorGridlines = yMinorGridlines;
    }

    public boolean isZMajorGridlines() {
        return zMajorGridlines;
    }

    public void setZMajorGridlines(boolean zMajorGridlines) {
        this.zMajorGridlines = zMajorGridlines;
    }

    public boolean isZMinorGridlines() {
        return zMinorGridlines;
    }

    public void setZMinorGridlines(boolean zMinorGridlines) {
        this.zMinorGridlines = zMinorGridlines;
    }

    public boolean isSeriesNameShown() {
        return seriesNameShown;
    }

    public void setSeriesNameShown(boolean seriesNameShown) {
        this.seriesNameShown = seriesNameShown;
    }

    public boolean isCategoryNameShown() {
        return categoryNameShown;
    }

    public void setCategoryNameShown(boolean categoryNameShown) {
        this.categoryNameShown = categoryNameShown;
    }

    public boolean isValueShown() {
        return valueShown;
    }

    public void setValueShown(boolean valueShown) {
        this.valueShown = valueShown;
    }

    public boolean isPercentageShown() {
        return percentageShown;
    }

    public void setPercentageShown(boolean percentageShown) {
        this.percentageShown = percentageShown;
    }

    public boolean isBubbleSizeShown() {
        return bubbleSizeShown;
    }

    public void setBubbleSizeShown(boolean bubbleSizeShown) {
        this.bubbleSizeShown = bubbleSizeShown;
    }

    public boolean isLegendKeyShown() {
        return legendKeyShown;
    }

    public void setLegendKeyShown(boolean legendKeyShown) {
        this.legendKeyShown = legendKeyShown;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
