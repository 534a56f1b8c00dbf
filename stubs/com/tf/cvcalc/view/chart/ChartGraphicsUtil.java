/*
 * Stand-in for Calc's chart view (com.tf.cvcalc): drawing helpers of the chart renderer.
 */
package com.tf.cvcalc.view.chart;

import java.awt.Color;
import java.awt.Graphics2D;

public final class ChartGraphicsUtil {

    private ChartGraphicsUtil() {
    }

    /** The bevel border the framed panels paint over their outer pixels. */
    private static final int BORDER = 2;

    /** Frames a selected area inside its border: two pixels wide when thick, else one. */
    public static void drawSelectionFrame(Graphics2D g, int x, int y, int w, int h, boolean thick) {
        g.setColor(Color.BLACK);
        for (int i = BORDER; i < BORDER + (thick ? 2 : 1); i++)
            g.drawRect(x + i, y + i, w - 1 - 2 * i, h - 1 - 2 * i);
    }
}
