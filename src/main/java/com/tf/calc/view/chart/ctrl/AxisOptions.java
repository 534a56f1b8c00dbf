/*
 * Holds one axis's settings for the Format Axis dialog as plain fields behind getters and setters,
 * on top of what PatternOptions keeps: tick marks, scale, category spacing, time units, font,
 * number format and the two gridline parts. ChartOptions keeps one per axis index and makes each
 * on first request, so every axis starts from the defaults set here. ChartContext.isLogarithmic
 * reads the one its axis selection points to. setNumberFormatIndex is the only setter that changes
 * a second field.
 */
package com.tf.calc.view.chart.ctrl;

/**
 * The options of one axis, as the Format Axis dialog edits them.
 */
public class AxisOptions extends PatternOptions implements AxisPatternController, ValueAxisOptions,
        AxisScaleOptions, DateAxisOptions, FontOptions, NumberFormatOptions {

    /** the axes, by index */
    public static final int CATEGORY = 0;

    /**
     * These are the indices ChartOptions.getAxisOptions takes, so asking for VALUE on an empty
     * list grows it to two entries and returns the second, and SERIES grows it to three.
     */
    public static final int VALUE = 1;

    public static final int SERIES = 2;

    /** tick marks: 0 none, 1 outside, 2 inside, 3 cross; labels: 0 none, 1 high, 2 low, 3 next to axis */
    private int majorTickMark = 1;

    /**
     * With these defaults a new axis draws outside major marks (1), no minor marks (0) and labels
     * next to the axis (3).
     */
    private int minorTickMark;

    private int tickLabelPosition = 3;

    /** the scale; a logarithmic axis keeps powers of ten, a time-scale axis day numbers */
    private double minimum;

    /**
     * Each scale amount has its own Auto flag, all starting true, so a new axis holds a range of 0
     * to 100 with major unit 10 and minor unit 2. That gives 10 major steps, each split into 5
     * minor ones (10 / 2).
     */
    private boolean minimumAuto = true;

    private double maximum = 100;

    private boolean maximumAuto = true;

    private double majorUnit = 10;

    private boolean majorUnitAuto = true;

    private double minorUnit = 2;

    private boolean minorUnitAuto = true;

    /**
     * Starts at 0 with crossesAuto true; crossesAtMaximum and crossesAtValue are separate fields,
     * and no setter here clears one when another is set.
     */
    private double crossesAt;

    private boolean crossesAuto = true;

    /**
     * Read by ChartContext.isLogarithmic for the axis selected in its axis list; setLogarithmic
     * changes only this flag and leaves minimum and maximum as they are.
     */
    private boolean logarithmic;

    private boolean reverseOrder;

    private boolean crossesAtMaximum;

    private boolean crossesBetween = true;

    /** a category axis: where the value axis crosses, the categories between labels and marks */
    private short crossesAtValue = 1;

    /**
     * Starting at 1, together with crossesAtValue and categoryMarks, a new category axis has the
     * value axis crossing at the first category and a label and a mark at every category; a count
     * of 2 would label every second one.
     */
    private short categoryCount = 1;

    private short categoryMarks = 1;

    /** a time-scale axis' units: 0 days, 1 months, 2 years */
    private short baseUnit;

    /**
     * baseUnit starts at 0 (days), alongside baseUnitAuto at true.
     */
    private boolean baseUnitAuto = true;

    private short majorUnitScale;

    private short minorUnitScale;

    /** the font, an entry of the chart document's font table; the chart's default font name */
    private String fontName = "Arial";

    private short fontIndex;

    private short fontSize = 10;

    /**
     * fontHeight 200 and fontSize 10 start in a 20 to 1 ratio, but each has its own setter and
     * neither updates the other.
     */
    private short fontHeight = 200;

    private boolean defaultFont = true;

    private boolean autoScale = true;

    /** the number format, an entry of the chart document's number formats */
    private short numberFormatIndex;

    /**
     * Starts true and has no setter of its own. Every call to setNumberFormatIndex sets it to
     * false, even one that passes the index already held, and nothing in this class sets it back.
     */
    private boolean sourceLinked = true;

    private double sampleValue;

    /** the lines of the axis' major and minor gridlines */
    private final PartOptions majorGridlines = new PartOptions();

    /**
     * Both gridline parts are final and made with the axis, so the getters hand out the same live
     * objects each time and edits to them change this axis directly. ChartActionFactory.copy
     * serializes ChartOptions with its axis list, so a dialog's copy gets gridline parts of its
     * own.
     */
    private final PartOptions minorGridlines = new PartOptions();

    public int getMajorTickMark() {
        return majorTickMark;
    }

    public void setMajorTickMark(int majorTickMark) {
        this.majorTickMark = majorTickMark;
    }

    public int getMinorTickMark() {
        return minorTickMark;
    }

    public void setMinorTickMark(int minorTickMark) {
        this.minorTickMark = minorTickMark;
    }

    public int getTickLabelPosition() {
        return tickLabelPosition;
    }

    public void setTickLabelPosition(int tickLabelPosition) {
        this.tickLabelPosition = tickLabelPosition;
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public boolean isMinimumAuto() {
        return minimumAuto;
    }

    public void setMinimumAuto(boolean minimumAuto) {
        this.minimumAuto = minimumAuto;
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public boolean isMaximumAuto() {
        return maximumAuto;
    }

    public void setMaximumAuto(boolean maximumAuto) {
        this.maximumAuto = maximumAuto;
    }

    public double getMajorUnit() {
        return majorUnit;
    }

    public void setMajorUnit(double majorUnit) {
        this.majorUnit = majorUnit;
    }

    public boolean isMajorUnitAuto() {
        return majorUnitAuto;
    }

    public void setMajorUnitAuto(boolean majorUnitAuto) {
        this.majorUnitAuto = majorUnitAuto;
    }

    public double getMinorUnit() {
        return minorUnit;
    }

    public void setMinorUnit(double minorUnit) {
        this.minorUnit = minorUnit;
    }

    public boolean isMinorUnitAuto() {
        return minorUnitAuto;
    }

    public void setMinorUnitAuto(boolean minorUnitAuto) {
        this.minorUnitAuto = minorUnitAuto;
    }

    public double getCrossesAt() {
        return crossesAt;
    }

    public void setCrossesAt(double crossesAt) {
        this.crossesAt = crossesAt;
    }

    public boolean isCrossesAuto() {
        return crossesAuto;
    }

    public void setCrossesAuto(boolean crossesAuto) {
        this.crossesAuto = crossesAuto;
    }

    public boolean isLogarithmic() {
        return logarithmic;
    }

    public void setLogarithmic(boolean logarithmic) {
        this.logarithmic = logarithmic;
    }

    public boolean isReverseOrder() {
        return reverseOrder;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    public boolean isCrossesAtMaximum() {
        return crossesAtMaximum;
    }

    public void setCrossesAtMaximum(boolean crossesAtMaximum) {
        this.crossesAtMaximum = crossesAtMaximum;
    }

    public boolean isCrossesBetween() {
        return crossesBetween;
    }

    public void setCrossesBetween(boolean crossesBetween) {
        this.crossesBetween = crossesBetween;
    }

    public short getCrossesAtValue() {
        return crossesAtValue;
    }

    public void setCrossesAtValue(short crossesAtValue) {
        this.crossesAtValue = crossesAtValue;
    }

    public short getCategoryCount() {
        return categoryCount;
    }

    public void setCategoryCount(short categoryCount) {
        this.categoryCount = categoryCount;
    }

    public short getCategoryMarks() {
        return categoryMarks;
    }

    public void setCategoryMarks(short categoryMarks) {
        this.categoryMarks = categoryMarks;
    }

    public short getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(short baseUnit) {
        this.baseUnit = baseUnit;
    }

    public boolean isBaseUnitAuto() {
        return baseUnitAuto;
    }

    public void setBaseUnitAuto(boolean baseUnitAuto) {
        this.baseUnitAuto = baseUnitAuto;
    }

    public short getMajorUnitScale() {
        return majorUnitScale;
    }

    public void setMajorUnitScale(short majorUnitScale) {
        this.majorUnitScale = majorUnitScale;
    }

    public short getMinorUnitScale() {
        return minorUnitScale;
    }

    public void setMinorUnitScale(short minorUnitScale) {
        this.minorUnitScale = minorUnitScale;
    }

    public String getFontName() {
        return fontName;
    }

    public short getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(short fontIndex) {
        this.fontIndex = fontIndex;
    }

    public void setFontSize(short fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontHeight(short fontHeight) {
        this.fontHeight = fontHeight;
    }

    public void setDefaultFont(boolean defaultFont) {
        this.defaultFont = defaultFont;
    }

    public boolean isAutoScale() {
        return autoScale;
    }

    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    public short getNumberFormatIndex() {
        return numberFormatIndex;
    }

    /** Takes a format of the chart document's own, no longer the source's. */
    public void setNumberFormatIndex(short numberFormatIndex) {
        this.numberFormatIndex = numberFormatIndex;
        // The index and the unlinking are set together, so a caller reading getNumberFormatIndex
        // afterwards always sees isSourceLinked false.
        this.sourceLinked = false;
    }

    public boolean isSourceLinked() {
        return sourceLinked;
    }

    public double getSampleValue() {
        return sampleValue;
    }

    public void setSampleValue(double sampleValue) {
        this.sampleValue = sampleValue;
    }

    public PartOptions getMajorGridlines() {
        return majorGridlines;
    }

    public PartOptions getMinorGridlines() {
        return minorGridlines;
    }
}
