package com.tf.calc.view.chart.ui.dlg;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * Shows a chart type of a list: its icon and its name (the icon's description).
 */
class ChartTypeListRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean selected, boolean focus) {
        ImageIcon icon = (ImageIcon) value;
        super.getListCellRendererComponent(list, icon.getDescription(), index, selected, focus);
        setIcon(icon);
        return this;
    }
}
