/*
 * Gathers the chart-wide settings the dialogs edit into one serializable object: the 3-D view,
 * legend and data table, titles, axes, gridlines, data labels, group options and per-series and
 * per-axis lists grown on demand. Questions about the chart's type are answered from a
 * ChartDocument attached by setDocument, which ChartContext calls whenever it takes these options.
 * That document is transient, so a copy made by ChartActionFactory.copy loses it and has the
 * copied document attached again. Series moves and axis assignment write through to the document.
 */
package com.tf.calc.view.chart.ctrl;

import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The options of the chart as a whole, as the dialogs edit them.
 */
public class ChartOptions implements Serializable, ThreeDOptions, AxesOptionsModel, DataLabelOptions,
        BarChartOptions, BarGroupOptions, LineChartOptions, AreaChartOptions, PieChartOptions,
        DoughnutChartOptions, SplitPlotController, SeriesOrderModel, AxisOptionsModel,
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

    // the parts

    private final List<SeriesOptions> seriesOptions = new ArrayList<>();

    /** by AxisOptions' index */
    private final List<AxisOptions> axisOptions = new ArrayList<>();

    private final PartOptions legendOptions = new PartOptions();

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

    /**
     * Changes only the position; legendVertical keeps its value, so moving the legend from right
     * (3) to top (2) leaves it vertical until setLegendVertical(false) is also called.
     */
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

    /** Kept with the data table's part options, that Format Data Table edits too. */
    public boolean isShowLegendKeys() {
        // The flag lives in the data table's part options, so this dialog and Format Data Table
        // read one value; it is a different setting from legendKeyShown among the data-label
        // fields.
        return dataTableOptions.isShowLegendKeys();
    }

    public void setShowLegendKeys(boolean showLegendKeys) {
        dataTableOptions.setShowLegendKeys(showLegendKeys);
    }

    /** The options of the series at this index, made when first asked. */
    public SeriesOptions getSeriesOptions(int index) {
        // Pads the list with new SeriesOptions up to the index, so a first request for index 2 on
        // an empty list adds three entries and returns the last. A negative index adds nothing,
        // and get then throws IndexOutOfBoundsException.
        while (seriesOptions.size() <= index)
            seriesOptions.add(new SeriesOptions());
        return seriesOptions.get(index);
    }

    /** Moves a series' options, as the series moves in the document. */
    private void moveSeriesOptions(int from, int to) {
        // Growing to the larger index first means both indices exist, so remove and add stay in
        // range. From 0 to 2 on a one-entry list: pad to three, remove the first, and inserting at
        // 2 into the remaining two puts it last, at index 2.
        getSeriesOptions(Math.max(from, to));
        seriesOptions.add(to, seriesOptions.remove(from));
    }

    /** The options of the axis at this index, made when first asked. */
    public AxisOptions getAxisOptions(int index) {
        // Grows the same way as getSeriesOptions, keyed by AxisOptions.CATEGORY, VALUE or SERIES;
        // each new entry starts from AxisOptions' own defaults.
        while (axisOptions.size() <= index)
            axisOptions.add(new AxisOptions());
        return axisOptions.get(index);
    }

    public PartOptions getLegendOptions() {
        return legendOptions;
    }

    public PartOptions getDataTableOptions() {
        return dataTableOptions;
    }

    // Chart Options dialog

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

    /**
     * Starts null, unlike the titles, which start as empty strings.
     */
    private String separator;

    /**
     * Pie and doughnut types are the kinds without axes here; hasAxes and isPercentageAvailable
     * both answer from this.
     */
    private boolean isPieOrDoughnut() {
        return ChartTypeUtil.isPieType(type()) || ChartTypeUtil.isDoughnutType(type());
    }

    public boolean hasAxes() {
        return !isPieOrDoughnut();
    }

    /** A chart has secondary axes when one of its groups is plotted on them. */
    public boolean hasSecondaryAxes() {
        // Asks the attached document's groups, not a field here, so the answer follows
        // setPrimaryAxis at once; a document with no groups gives false.
        for (int i = 0; i < document.getGroupCount(); i++)
            if (document.getGroup(i).isSecondaryAxis())
                return true;
        return false;
    }

    /** 3-D column, line and surface, and the 3-D column cylinder, cone and pyramid. */
    public boolean hasSeriesAxis() {
        // Each pair of arguments is an inclusive range of chart types, so type 43 matches the pair
        // 42, 43 and type 44 matches none.
        return typeIn(6, 6, 19, 19, 42, 43, 58, 58, 65, 65, 72, 72);
    }

    public boolean is3DChart() {
        // Same pairs of bounds; 3 to 6 and 52 to 72 are wide ranges, so types 4 and 60, for
        // example, both count as 3-D.
        return typeIn(3, 6, 10, 12, 19, 19, 21, 21, 24, 24, 34, 36, 42, 43, 52, 72);
    }

    public boolean isRadarChart() {
        return ChartTypeUtil.isRadarType(type());
    }

    public boolean isPieOrRadarChart() {
        return isPieOrDoughnut() || isRadarChart();
    }

    public boolean isXYChart() {
        return ChartTypeUtil.isScatterType(type()) || ChartTypeUtil.isBubbleType(type());
    }

    public boolean isPercentageAvailable() {
        return isPieOrDoughnut();
    }

    public boolean isBubbleSizeAvailable() {
        return ChartTypeUtil.isBubbleType(type());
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
        // Turning automatic on clears the time scale (true &= false); turning it off keeps
        // whatever time scale was set. With setCategoryAxisTimeScale this keeps the two flags from
        // both being true: starting from automatic and no time scale,
        // setCategoryAxisTimeScale(true) then setCategoryAxisAutomatic(true) ends with the time
        // scale off again.
        this.categoryAxisTimeScale &= !categoryAxisAutomatic;
    }

    public boolean isCategoryAxisTimeScale() {
        return categoryAxisTimeScale;
    }

    public void setCategoryAxisTimeScale(boolean categoryAxisTimeScale) {
        // Any explicit choice, category or time scale, ends the automatic mode first.
        this.categoryAxisAutomatic = false;
        this.categoryAxisTimeScale = categoryAxisTimeScale;
    }

    public boolean isSecondCategoryAxisAutomatic() {
        return secondCategoryAxisAutomatic;
    }

    public void setSecondCategoryAxisAutomatic(boolean secondCategoryAxisAutomatic) {
        this.secondCategoryAxisAutomatic = secondCategoryAxisAutomatic;
        // Same rule as for the first category axis, on the second axis' own two flags.
        this.secondCategoryAxisTimeScale &= !secondCategoryAxisAutomatic;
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

    // Format Chart Group: the options of the chart's group, on the document's chart type

    private transient ChartDocument document;

    /**
     * Both this and document are transient, so a serialized copy arrives with no document and
     * selectedSeries back at 0; the document returns through setDocument.
     */
    private transient int selectedSeries;

    private short gapDepth = 150;

    private short chartDepth = 100;

    private short overlap;

    private short gapWidth = 150;

    private boolean seriesLines;

    private boolean varyColors;

    private boolean dropLines;

    private boolean highLowLines;

    private boolean upDownBars;

    private boolean categoryLabels = true;

    private short firstSliceAngle;

    private short doughnutHoleSize = 50;

    private short bubbleScale = 100;

    private short bubbleSizeType = 1;

    private boolean showNegativeBubbles;

    private short splitType;

    /**
     * Starts true, so the split position, value and percent stay 0 until setAutoSplit(false) fills
     * them.
     */
    private boolean autoSplit = true;

    private short splitPosition;

    private double splitValue;

    private short splitPercent;

    private short secondPlotSize = 75;

    /** The document of the chart these options belong to, whose type the pages ask about. */
    public void setDocument(ChartDocument document) {
        // Must come before any type question: type() reads the chart type from this document, so
        // with none set those methods throw NullPointerException. Attaching another document
        // leaves every stored option unchanged.
        this.document = document;
    }

    private byte type() {
        return document.getChartType();
    }

    private boolean typeIn(int... ranges) {
        // Reads the type once, then tests it against consecutive pairs of inclusive bounds. Each
        // caller here passes an even number of arguments; an odd count would make ranges[i + 1]
        // run past the end.
        byte type = type();
        for (int i = 0; i < ranges.length; i += 2)
            if (type >= ranges[i] && type <= ranges[i + 1])
                return true;
        return false;
    }


    public boolean isOverlapVisible() {
        // Column and bar types by the type helpers, plus every type from 52 to 72.
        return ChartTypeUtil.isColumnType(type()) || ChartTypeUtil.isBarType(type()) || typeIn(52, 72);
    }

    public boolean isSeriesLinesEnabled() {
        // Types 1, 2, 8 and 9 only.
        return typeIn(1, 2, 8, 9);
    }

    public boolean isDropLinesVisible() {
        return ChartTypeUtil.isLineType(type());
    }

    public boolean isVaryColorsHidden() {
        return ChartTypeUtil.isAreaType(type());
    }

    public boolean isCategoryLabelsVisible() {
        return isRadarChart();
    }

    public boolean isVaryColorsEnabled() {
        // Depends on the document's series count, not on varyColors: exactly one series enables
        // it.
        return document.getSeriesCount() == 1;
    }

    public boolean isAxisChangeable(int group) {
        // Depends only on the chart type; the group passed in doesn't change the answer, so every
        // group of a 3-D, pie, doughnut, radar or surface chart gets the same false.
        return !is3DChart() && !isPieOrDoughnut() && !isRadarChart() && !ChartTypeUtil.isSurfaceType(type());
    }

    public int getGroupIndex() {
        // Always 0, so the Axis page works on the document's first group.
        return 0;
    }

    public boolean isPrimaryAxis(int group) {
        // Primary is the negation of the group's secondary flag. setPrimaryAxis writes that flag
        // into the document itself, not into these options, so it reaches the chart with the
        // document.
        return !document.getGroup(group).isSecondaryAxis();
    }

    public void setPrimaryAxis(int group, boolean primary) {
        document.getGroup(group).setSecondaryAxis(!primary);
    }

    public String[] getSeriesNames() {
        // One name per series in document order; a document with no series gives an empty array.
        String[] names = new String[document.getSeriesCount()];
        for (short i = 0; i < names.length; i++)
            names[i] = document.getSeries(i).getName();
        return names;
    }

    public int getSelectedIndex() {
        return selectedSeries;
    }

    public void moveSeries(int index, int delta) {
        // The document moves first, then the options list is moved the same way, so each series
        // keeps its own options, and the selection follows the moved series: moving series 1 by -1
        // leaves it at index 0 and selected.
        document.moveSeries(index, index + delta);
        moveSeriesOptions(index, index + delta);
        selectedSeries = index + delta;
    }

    public short getGapDepth() {
        return gapDepth;
    }

    public void setGapDepth(short gapDepth) {
        this.gapDepth = gapDepth;
    }

    public short getChartDepth() {
        return chartDepth;
    }

    public void setChartDepth(short chartDepth) {
        this.chartDepth = chartDepth;
    }

    public short getOverlap() {
        return overlap;
    }

    public void setOverlap(short overlap) {
        this.overlap = overlap;
    }

    public short getGapWidth() {
        return gapWidth;
    }

    public void setGapWidth(short gapWidth) {
        this.gapWidth = gapWidth;
    }

    public boolean isSeriesLines() {
        return seriesLines;
    }

    public void setSeriesLines(boolean seriesLines) {
        this.seriesLines = seriesLines;
    }

    public boolean isVaryColors() {
        return varyColors;
    }

    public void setVaryColors(boolean varyColors) {
        this.varyColors = varyColors;
    }

    public boolean isDropLines() {
        return dropLines;
    }

    public void setDropLines(boolean dropLines) {
        this.dropLines = dropLines;
    }

    public boolean isHighLowLines() {
        return highLowLines;
    }

    public void setHighLowLines(boolean highLowLines) {
        this.highLowLines = highLowLines;
    }

    public boolean isUpDownBars() {
        return upDownBars;
    }

    public void setUpDownBars(boolean upDownBars) {
        this.upDownBars = upDownBars;
    }

    public boolean isCategoryLabels() {
        return categoryLabels;
    }

    public void setCategoryLabels(boolean categoryLabels) {
        this.categoryLabels = categoryLabels;
    }

    public short getFirstSliceAngle() {
        return firstSliceAngle;
    }

    public void setFirstSliceAngle(short firstSliceAngle) {
        this.firstSliceAngle = firstSliceAngle;
    }

    public short getDoughnutHoleSize() {
        // Reports 0 for any type that isn't a doughnut but keeps the stored size, so switching
        // back to a doughnut shows it again (50 on a new object).
        return ChartTypeUtil.isDoughnutType(type()) ? doughnutHoleSize : 0;
    }

    public void setDoughnutHoleSize(short doughnutHoleSize) {
        this.doughnutHoleSize = doughnutHoleSize;
    }

    public short getBubbleScale() {
        return bubbleScale;
    }

    public void setBubbleScale(short bubbleScale) {
        this.bubbleScale = bubbleScale;
    }

    public short getBubbleSizeType() {
        return bubbleSizeType;
    }

    public void setBubbleSizeType(short bubbleSizeType) {
        this.bubbleSizeType = bubbleSizeType;
    }

    public boolean isShowNegativeBubbles() {
        return showNegativeBubbles;
    }

    public void setShowNegativeBubbles(boolean showNegativeBubbles) {
        this.showNegativeBubbles = showNegativeBubbles;
    }

    public short getSplitType() {
        return splitType;
    }

    public void setSplitType(short splitType) {
        this.splitType = splitType;
    }

    public boolean isAutoSplit() {
        return autoSplit;
    }

    /** Leaving the automatic split keeps its amounts. */
    public void setAutoSplit(boolean autoSplit) {
        // Only the change from automatic to manual fills the three amounts, from the defaults
        // worked out on the current data. Switching back to automatic, or setting the same value
        // again, leaves them alone.
        if (this.autoSplit && !autoSplit) {
            splitPosition = getDefaultSplitPosition();
            splitValue = getDefaultSplitValue();
            splitPercent = getDefaultSplitPercent();
        }
        this.autoSplit = autoSplit;
    }

    public short getSplitPosition() {
        return splitPosition;
    }

    public void setSplitPosition(short splitPosition) {
        this.splitPosition = splitPosition;
    }

    public double getSplitValue() {
        return splitValue;
    }

    public void setSplitValue(double splitValue) {
        this.splitValue = splitValue;
    }

    public short getSplitPercent() {
        return splitPercent;
    }

    public void setSplitPercent(short splitPercent) {
        this.splitPercent = splitPercent;
    }

    /** The last third of the points, at least one. */
    public short getDefaultSplitPosition() {
        // Integer division: a first series of 7 values gives 7 / 3 = 2, and with 0, 1 or 2 values
        // Math.max lifts the 0 to 1.
        return (short) Math.max(1, document.getSeries((short) 0).getValues().length / 3);
    }

    /** The mean of the first series' values. */
    public double getDefaultSplitValue() {
        // For values 2, 4, 6, 8, 10 and 12 the sum 42 over 6 gives 7; an empty series returns 0
        // instead of the NaN that 0 / 0 would give.
        double[] values = document.getSeries((short) 0).getValues();
        double sum = 0;
        for (double v : values)
            sum += v;
        return values.length == 0 ? 0 : sum / values.length;
    }

    public short getDefaultSplitPercent() {
        // A fixed 10, not worked out from the data.
        return 10;
    }

    public short getSecondPlotSize() {
        return secondPlotSize;
    }

    public void setSecondPlotSize(short secondPlotSize) {
        this.secondPlotSize = secondPlotSize;
    }
}
