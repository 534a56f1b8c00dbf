package com.tf.calc.view.chart.action;

import com.tf.calc.view.chart.ui.dlg.SelectionGridPanel;
import com.tf.calc.view.chart.ui.dlg.SelectionItem;

/**
 * What handles the chart's actions in the dialogs.
 */
public interface ChartActionHandler {

    /** The grid of the subtypes of a kind of the Standard Types list (0 Column .. 13 Pyramid). */
    static SelectionGridPanel createSubtypePanel(int kind) {
        // Entry k is the first subtype of kind k, and entry k+1 ends it, so 15 entries serve 14
        // kinds. For example, kind 1 gives subtypes 7 to 12. A kind outside 0..13 throws.
        final byte[] firstSubtype = { 0, 7, 13, 20, 26, 31, 37, 39, 42, 46, 48, 52, 59, 66, 73 };
        SelectionItem[] items = new SelectionItem[firstSubtype[kind + 1] - firstSubtype[kind]];
        for (int i = 0; i < items.length; i++)
            items[i] = new SelectionItem((byte) (firstSubtype[kind] + i));
        return new SelectionGridPanel(items);
    }
}
