/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): a drop-down of palette
 * colours; the first entry, null, is "Automatic".
 */
package com.tf.common.control;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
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
                        value == null ? "Automatic" : " ", index, selected, focus);
                if (value != null) {
                    label.setOpaque(true);
                    label.setBackground((Color) value);
                    label.setBorder(BorderFactory.createLineBorder(selected ? Color.BLUE : Color.WHITE, 2));
                }
                return label;
            }
        });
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
