/*
 * Stand-in for Calc's chart document (com.tf.cvcalc): one data series, a name and its values.
 */
package com.tf.cvcalc.doc.chart;

import java.io.Serializable;

public class ChartSeries implements Serializable {

    private String name;

    private double[] values;

    public ChartSeries(String name, double... values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public double[] getValues() {
        return values;
    }

    private boolean hidden;

    private boolean notPlotted;

    public boolean isHidden() {
        return hidden;
    }

    public boolean isNotPlotted() {
        return notPlotted;
    }
}
