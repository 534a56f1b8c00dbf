/*
 * Stand-in for Calc's chart format tables (com.tf.cvcalc): the automatic formats that a
 * pattern sample draws for Automatic, and the palette of the chart's fill colours.
 */
package com.tf.cvcalc.base.format;

import java.awt.Color;

public class ChartFormat {

    private static final Color[] PALETTE = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
            Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN, new Color(153, 153, 255),
            new Color(153, 51, 102), new Color(255, 255, 204), new Color(204, 255, 255),
            new Color(102, 0, 102), Color.ORANGE, Color.LIGHT_GRAY, Color.GRAY };

    public Color getAutomaticLineColor() {
        return Color.BLACK;
    }

    public Color getAutomaticAreaColor() {
        return PALETTE[8];
    }

    public Color[] getPalette() {
        return PALETTE.clone();
    }
}
