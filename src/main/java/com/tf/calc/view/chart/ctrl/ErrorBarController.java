package com.tf.calc.view.chart.ctrl;

/**
 * The error bars of a series, as the Format Error Bars dialog edits them.
 * bothDirections picks the bars drawn to both sides (X), else the Y bars.
 */
public interface ErrorBarController {

    /** The fixed value last set. */
    double getFixedValue();

    /** 0 both, 1 plus, 2 minus, 3 none */
    int getTypeIndex(boolean bothDirections);

    /** 1 percentage, 2 fixed value, 3 standard deviation(s), 5 standard error */
    byte getErrorBarType(boolean bothDirections);

    double getErrorBarValue(boolean bothDirections);

    void setErrorBar(boolean bothDirections, byte typeIndex, byte errorBarType, double value);

    /** Whether the bars end in a cap (tee). */
    boolean isTopTeeSelected();

    void setTeeSelection(boolean topTee);
}
