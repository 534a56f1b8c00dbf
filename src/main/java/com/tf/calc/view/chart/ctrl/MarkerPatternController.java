package com.tf.calc.view.chart.ctrl;

import java.awt.Color;

/**
 * The marker pattern of a line, XY or radar series: its mode (LinePatternController.AUTOMATIC,
 * NONE or CUSTOM), style, colours (null automatic), size and shadow.
 */
public interface MarkerPatternController {

    byte getMarkerMode();

    void setMarkerMode(byte mode);

    /** An index of PatternSamplePanel's marker styles. */
    int getMarkerStyle();

    void setMarkerStyle(int style);

    Color getMarkerForeColor();

    void setMarkerForeColor(Color color);

    Color getMarkerBackColor();

    void setMarkerBackColor(Color color);

    int getMarkerSize();

    void setMarkerSize(int size);

    boolean isMarkerShadow();

    void setMarkerShadow(boolean shadow);
}
