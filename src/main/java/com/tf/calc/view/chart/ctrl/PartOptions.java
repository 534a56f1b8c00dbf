/*
 * Holds the data table's border and legend-key switches for a formatted chart part, on top of the
 * pattern settings it inherits. Each getter returns what its setter last stored, with no checks.
 */
package com.tf.calc.view.chart.ctrl;

/**
 * The options of a formatted part of the chart (legend, chart area, data table).
 */
public class PartOptions extends PatternOptions implements DataTableController {

    /**
     * All four switches start true, so a new part shows every border and its legend keys until a
     * setter turns one off.
     */
    private boolean horizontalBorder = true;

    private boolean verticalBorder = true;

    private boolean outlineBorder = true;

    private boolean showLegendKeys = true;

    public boolean hasHorizontalBorder() {
        return horizontalBorder;
    }

    public void setHorizontalBorder(boolean horizontalBorder) {
        this.horizontalBorder = horizontalBorder;
    }

    public boolean hasVerticalBorder() {
        return verticalBorder;
    }

    public void setVerticalBorder(boolean verticalBorder) {
        this.verticalBorder = verticalBorder;
    }

    public boolean hasOutlineBorder() {
        return outlineBorder;
    }

    public void setOutlineBorder(boolean outlineBorder) {
        this.outlineBorder = outlineBorder;
    }

    public boolean isShowLegendKeys() {
        return showLegendKeys;
    }

    public void setShowLegendKeys(boolean showLegendKeys) {
        this.showLegendKeys = showLegendKeys;
    }
}
