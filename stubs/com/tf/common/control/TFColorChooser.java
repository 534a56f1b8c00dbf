/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): a drop-down of palette
 * colours; the first entry, null, is "Automatic".
 */
package com.tf.common.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

public class TFColorChooser extends JComboBox<Color> {

    private static final Color[] PALETTE = { null, Color.BLACK, Color.WHITE, Color.RED,
            Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN, Color.GRAY,
            Color.DARK_GRAY, Color.LIGHT_GRAY, Color.ORANGE, Color.PINK, new Color(128, 0, 0),
            new Color(0, 128, 0), new Color(0, 0, 128) };

    public TFColorChooser() {
        super(PALETTE);
        setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList<?> list, Object value,
                    int index, boolean selected, boolean focus) {
                JLabel label = (JLabel) super.getListCellRendererComponent(list,
                        value == null ? "Automatic" : null, index, selected, focus);
                label.setIcon(value == null ? null : new Swatch((Color) value));
                return label;
            }
        });
    }

    /** A filled colour square; the combo box leaves an icon alone where it resets backgrounds. */
    private static class Swatch implements Icon {
        private final Color color;

        Swatch(Color color) {
            this.color = color;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(color);
            g.fillRect(x, y, getIconWidth(), getIconHeight());
            g.setColor(Color.GRAY);
            g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
        }

        public int getIconWidth() {
            return 40;
        }

        public int getIconHeight() {
            return 12;
        }
    }

    /** The chosen colour, or null for Automatic. */
    public Color getSelectedColor() {
        return (Color) getSelectedItem();
    }

    /** Chooses this colour, adding it to the list when it is not a palette colour. */
    public void setSelectedColor(Color color) {
        if (color != null && ((javax.swing.DefaultComboBoxModel<Color>) getModel()).getIndexOf(color) < 0)
            addItem(color);
        setSelectedItem(color);
    }
}
