package com.tf.calc.view.chart.ctrl;

import java.awt.Color;

/**
 * The line (or border) pattern of a formatted element, as the Patterns pages edit it.
 * A mode is AUTOMATIC, NONE or CUSTOM; a colour of null is the automatic colour.
 */
public interface LinePatternController {

    byte AUTOMATIC = 0;

    byte NONE = 1;

    byte CUSTOM = 2;

    byte getLineMode();

    void setLineMode(byte mode);

    /** An index of PatternSamplePanel's line styles. */
    int getLineStyle();

    void setLineStyle(int style);

    Color getLineColor();

    void setLineColor(Color color);

    /** An index of PatternSamplePanel's line weights. */
    int getLineWeight();

    void setLineWeight(int weight);

    boolean isShadow();

    void setShadow(boolean shadow);

    boolean isRoundCorners();

    void setRoundCorners(boolean roundCorners);

    boolean isSmoothed();

    void setSmoothed(boolean smoothed);
}
