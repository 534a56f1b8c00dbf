package com.tf.calc.view.chart.ctrl;

/**
 * The data table's borders and legend keys, as the Format Data Table dialog edits them.
 */
public interface DataTableController {

    boolean hasHorizontalBorder();

    void setHorizontalBorder(boolean border);

    boolean hasVerticalBorder();

    void setVerticalBorder(boolean border);

    boolean hasOutlineBorder();

    void setOutlineBorder(boolean border);

    boolean isShowLegendKeys();

    void setShowLegendKeys(boolean showLegendKeys);
}
