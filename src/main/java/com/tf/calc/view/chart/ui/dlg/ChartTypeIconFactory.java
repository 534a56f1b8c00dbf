package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.cvcalc.doc.chart.ChartDocument;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Makes the icons of the chart type lists. The pictures are not shipped: each is a blank
 * placeholder that carries its type's name as its description.
 */
final class ChartTypeIconFactory {

    private ChartTypeIconFactory() {
    }

    /** The icons of the 14 kinds of the Standard Types list. */
    static ImageIcon[] createIcons() {
        ImageIcon[] icons = new ImageIcon[ChartUIResourceManager.getStandardTypeCount()];
        for (int i = 0; i < icons.length; i++)
            icons[i] = blank(ChartUIResourceManager.getStandardTypeItem(i));
        return icons;
    }

    /** The icon of a gallery subtype. */
    static ImageIcon createIcon(byte type, String name) {
        return blank(name);
    }

    /** The icon of a saved chart. */
    static ImageIcon createIcon(ChartDocument chart, String name) {
        return blank(name);
    }

    private static ImageIcon blank(String name) {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), name);
    }
}
