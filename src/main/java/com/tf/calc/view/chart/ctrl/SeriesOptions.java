package com.tf.calc.view.chart.ctrl;

import java.awt.Color;

/**
 * The options of one data series, as the format dialogs edit them.
 */
public class SeriesOptions extends PatternOptions implements MarkerPatternController {

    // Patterns (markers)

    private byte markerMode = AUTOMATIC;

    private int markerStyle;

    private Color markerForeColor;

    private Color markerBackColor;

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
}
