package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of the chart as a whole, as the dialogs edit them.
 */
public class ChartOptions implements Serializable, ThreeDOptions, LegendPlacementModel {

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
}
