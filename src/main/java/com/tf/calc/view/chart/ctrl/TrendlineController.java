package com.tf.calc.view.chart.ctrl;

/**
 * The trendline of a series, as the Format Trendline dialog edits it.
 */
public interface TrendlineController {

    /** 0 polynomial (linear at order 1), 1 exponential, 2 logarithmic, 3 power, 4 moving average */
    byte getType();

    /** The polynomial's order or the moving average's period. */
    byte getOrder();

    /** The custom name, else the automatic one. */
    String getName();

    boolean isAutomaticName();

    /** A custom name; null for the automatic one. */
    void setName(String name);

    boolean isDisplayEquation();

    void setDisplayEquation(boolean displayEquation);

    double getForward();

    void setForward(double forward);

    double getBackward();

    void setBackward(double backward);
}
