/*
 * Holds the line and area settings as plain fields behind the two controller interfaces, so one
 * object can serve the Patterns pages of any formatted element. It is abstract, and subclasses
 * such as SeriesOptions add their own state. Being Serializable lets ChartActionFactory.copy
 * deep-copy it, Color fields included.
 */
package com.tf.calc.view.chart.ctrl;

import java.awt.Color;
import java.io.Serializable;

/**
 * The line and area patterns of a formatted element: a series, an axis or a part.
 */
public abstract class PatternOptions implements Serializable, LinePatternController,
        AreaPatternController {

    /**
     * Both modes start as AUTOMATIC. Together with the null colours, a new object means automatic
     * formatting until a page sets it.
     */
    private byte lineMode = AUTOMATIC;

    /**
     * 0 is the first entry of PatternSamplePanel's line styles.
     */
    private int lineStyle;

    /**
     * null stands for the automatic colour, as the interface defines.
     */
    private Color lineColor;

    /**
     * This is an index into PatternSamplePanel's line weights, not a width in any unit.
     */
    private int lineWeight = 1;

    private boolean shadow;

    private boolean roundCorners;

    private boolean smoothed;

    private byte areaMode = AUTOMATIC;

    /**
     * null means the automatic fill colour.
     */
    private Color areaColor;

    private boolean invertIfNegative;

    private boolean threeDEffect;

    public byte getLineMode() {
        return lineMode;
    }

    public void setLineMode(byte lineMode) {
        this.lineMode = lineMode;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineWeight() {
        return lineWeight;
    }

    public void setLineWeight(int lineWeight) {
        this.lineWeight = lineWeight;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public boolean isRoundCorners() {
        return roundCorners;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    public boolean isSmoothed() {
        return smoothed;
    }

    public void setSmoothed(boolean smoothed) {
        this.smoothed = smoothed;
    }

    public byte getAreaMode() {
        return areaMode;
    }

    public void setAreaMode(byte areaMode) {
        this.areaMode = areaMode;
    }

    public Color getAreaColor() {
        return areaColor;
    }

    public void setAreaColor(Color areaColor) {
        this.areaColor = areaColor;
    }

    public boolean isInvertIfNegative() {
        return invertIfNegative;
    }

    public void setInvertIfNegative(boolean invertIfNegative) {
        this.invertIfNegative = invertIfNegative;
    }

    public boolean isThreeDEffect() {
        return threeDEffect;
    }

    public void setThreeDEffect(boolean threeDEffect) {
        this.threeDEffect = threeDEffect;
    }
}
