/*
 * Adds marker, error bar and trendline state to the inherited patterns of one series. Error bars
 * keep one slot per direction in three parallel arrays, chosen by at. The error bars and the
 * trendline each get their own nested SeriesOptions, created on first use, so their lines stay
 * apart from the series' border. A serialized copy carries the nested options too, but not the
 * transient automatic trendline name.
 */
package com.tf.calc.view.chart.ctrl;

import java.awt.Color;

/**
 * The options of one data series, as the format dialogs edit them.
 */
public class SeriesOptions extends PatternOptions implements MarkerPatternController, ErrorBarController,
        TrendlineController {

    // Patterns (markers)

    private byte markerMode = AUTOMATIC;

    private int markerStyle;

    private Color markerForeColor;

    private Color markerBackColor;

    /**
     * 5 is the starting marker size for a new series.
     */
    private int markerSize = 5;

    private boolean markerShadow;

    public byte getMarkerMode() {
        return markerMode;
    }

    public void setMarkerMode(byte markerMode) {
        this.markerMode = markerMode;
    }

    public int getMarkerStyle() {
        return markerStyle;
    }

    public void setMarkerStyle(int markerStyle) {
        this.markerStyle = markerStyle;
    }

    public Color getMarkerForeColor() {
        return markerForeColor;
    }

    public void setMarkerForeColor(Color markerForeColor) {
        this.markerForeColor = markerForeColor;
    }

    public Color getMarkerBackColor() {
        return markerBackColor;
    }

    public void setMarkerBackColor(Color markerBackColor) {
        this.markerBackColor = markerBackColor;
    }

    public int getMarkerSize() {
        return markerSize;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
    }

    public boolean isMarkerShadow() {
        return markerShadow;
    }

    public void setMarkerShadow(boolean markerShadow) {
        this.markerShadow = markerShadow;
    }

    // Format Error Bars and Format Trendline

    /** by direction: [0] Y, [1] X (bothDirections) */
    private final byte[] errorBarIndex = { 3, 3 };

    /**
     * Both directions start with type index 3 (none), type 2 (fixed value) and value 1, which
     * matches fixedValue's starting value of 1.
     */
    private final byte[] errorBarType = { 2, 2 };

    private final double[] errorBarValue = { 1, 1 };

    /**
     * Set by setErrorBar whenever the type is 2, from either direction, so it keeps the last fixed
     * value even after a switch to another type.
     */
    private double fixedValue = 1;

    private boolean topTee = true;

    private byte trendType;

    /**
     * The order starts at 1; setTrendType always sets it together with the type.
     */
    private byte trendOrder = 1;

    private String trendName;

    /**
     * Being transient, this is null in a serialized copy, so getName returns null for an
     * automatically named trendline until setAutomaticTrendName is called again.
     */
    private transient String automaticTrendName;

    private boolean displayEquation;

    private double forward;

    private double backward;

    /**
     * Both nested options stay null until their getter is first called.
     */
    private SeriesOptions errorBarOptions;

    private SeriesOptions trendlineOptions;

    /**
     * The series' error bars: options of their own (an auxiliary series, as in Calc), so
     * that their line is not the series' border.
     */
    public SeriesOptions getErrorBarOptions() {
        if (errorBarOptions == null)
            errorBarOptions = new SeriesOptions();
        return errorBarOptions;
    }

    /** The series' trendline: its line is its own too, apart from the series' border. */
    public SeriesOptions getTrendlineOptions() {
        if (trendlineOptions == null)
            trendlineOptions = new SeriesOptions();
        return trendlineOptions;
    }

    /**
     * Maps a direction to its array slot: false gives 0 (Y) and true gives 1 (X).
     */
    private static int at(boolean bothDirections) {
        return bothDirections ? 1 : 0;
    }

    public double getFixedValue() {
        return fixedValue;
    }

    public int getTypeIndex(boolean bothDirections) {
        return errorBarIndex[at(bothDirections)];
    }

    public byte getErrorBarType(boolean bothDirections) {
        return errorBarType[at(bothDirections)];
    }

    public double getErrorBarValue(boolean bothDirections) {
        return errorBarValue[at(bothDirections)];
    }

    public void setErrorBar(boolean bothDirections, byte typeIndex, byte type, double value) {
        errorBarIndex[at(bothDirections)] = typeIndex;
        errorBarType[at(bothDirections)] = type;
        errorBarValue[at(bothDirections)] = value;
        // For example, setErrorBar(true, 0, 2, 5.0) stores 5 in slot 1 and sets fixedValue to 5.
        // setErrorBar(false, 0, 1, 10.0) fills slot 0 but leaves fixedValue unchanged.
        if (type == 2)
            fixedValue = value;
    }

    public boolean isTopTeeSelected() {
        return topTee;
    }

    public void setTeeSelection(boolean topTee) {
        this.topTee = topTee;
    }

    public byte getType() {
        return trendType;
    }

    public byte getOrder() {
        return trendOrder;
    }

    /** The kind of the series' trendline, as Calc adds it. */
    public void setTrendType(byte type, byte order) {
        this.trendType = type;
        this.trendOrder = order;
    }

    public String getName() {
        // A custom name wins; setName(null) goes back to the automatic name.
        return trendName != null ? trendName : automaticTrendName;
    }

    /**
     * Automatic simply means no custom name is set, even when the automatic name itself is null.
     */
    public boolean isAutomaticName() {
        return trendName == null;
    }

    public void setName(String name) {
        this.trendName = name;
    }

    /** The name the trendline shows when it has no custom one. */
    public void setAutomaticTrendName(String automaticTrendName) {
        this.automaticTrendName = automaticTrendName;
    }

    public boolean isDisplayEquation() {
        return displayEquation;
    }

    public void setDisplayEquation(boolean displayEquation) {
        this.displayEquation = displayEquation;
    }

    public double getForward() {
        return forward;
    }

    public void setForward(double forward) {
        this.forward = forward;
    }

    public double getBackward() {
        return backward;
    }

    public void setBackward(double backward) {
        this.backward = backward;
    }
}
