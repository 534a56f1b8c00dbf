package com.tf.calc.view.chart.ctrl;

import java.awt.Color;

/**
 * The area pattern of a formatted element: its mode (LinePatternController.AUTOMATIC,
 * NONE or CUSTOM, the colour) and how it fills.
 */
public interface AreaPatternController {

    byte getAreaMode();

    void setAreaMode(byte mode);

    Color getAreaColor();

    void setAreaColor(Color color);

    boolean isInvertIfNegative();

    void setInvertIfNegative(boolean invert);

    boolean isThreeDEffect();

    void setThreeDEffect(boolean threeDEffect);
}
