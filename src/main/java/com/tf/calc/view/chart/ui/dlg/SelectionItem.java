/*
 * A fixed-size tile for one chart subtype. It keeps a byte value and a selected flag, and
 * setSelected repaints it dark or white.
 */
package com.tf.calc.view.chart.ui.dlg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * One subtype of the subtype grid: its picture (a blank placeholder), dark while selected.
 */
public class SelectionItem extends JComponent {

    private final byte value;

    private boolean selected;

    public SelectionItem(byte value) {
        this.value = value;
        setPreferredSize(new Dimension(64, 52));
    }

    /** The subtype. */
    public byte getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without the repaint, a change of selection would not show until something else repainted
        // the tile.
        repaint();
    }

    /**
     * The fill is inset 2 px. The outline is 1 px narrower because drawRect covers width + 1
     * pixels; at 64x52 the fill runs from x 2 to 61 and so does the outline.
     */
    protected void paintComponent(Graphics g) {
        g.setColor(selected ? Color.darkGray : Color.white);
        g.fillRect(2, 2, getWidth() - 4, getHeight() - 4);
        g.setColor(Color.gray);
        g.drawRect(2, 2, getWidth() - 5, getHeight() - 5);
    }
}
