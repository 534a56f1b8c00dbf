/*
 * Stand-in for Calc's chart document (com.tf.cvcalc): a chart group, the series drawn
 * with one style on one pair of axes.
 */
package com.tf.cvcalc.doc.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartGroup implements Serializable {

    private final List<ChartStyle> styles = new ArrayList<>();

    public ChartGroup(byte chartType) {
        styles.add(new ChartStyle(chartType));
    }

    public ChartStyle getStyle(int index) {
        return styles.get(index);
    }

    private boolean secondaryAxis;

    /** Whether the group is plotted on the secondary axis. */
    public boolean isSecondaryAxis() {
        return secondaryAxis;
    }

    public void setSecondaryAxis(boolean secondaryAxis) {
        this.secondaryAxis = secondaryAxis;
    }
}
