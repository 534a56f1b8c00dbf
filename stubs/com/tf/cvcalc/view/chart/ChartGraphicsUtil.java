/*
 * Stand-in for Calc's chart view (com.tf.cvcalc): drawing helpers of the chart renderer.
 */
package com.tf.cvcalc.view.chart;

import java.awt.Color;
import java.awt.Graphics2D;

public final class ChartGraphicsUtil {

    private ChartGraphicsUtil() {
    }

    /** Frames a selected area: two pixels wide when thick, else one. */
    public static void drawSelectionFrame(Graphics2D g, int x, int y, int w, int h, boolean thick) {
        g.setColor(Color.BLACK);
        for (int i = 0; i < (thick ? 2 : 1); i++)
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
    }
}
