/*
 * Swing component that draws a chart through the ChartPainter it receives, on a white background
 * inside a lowered bevel border.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.cvcalc.view.chart.ChartPainter;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class ChartPreviewPanel extends JComponent {

    private ChartPainter painter;

    public ChartPreviewPanel(ChartPainter painter) {
        this.painter = painter;
        setBorder(BorderFactory.createLoweredBevelBorder());
        setBackground(Color.white);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Paints after the superclass, so the chart is drawn on top; painter must not be null.
        painter.paint(g);
    }

    public ChartPainter getPainter() {
        return painter;
    }
}
