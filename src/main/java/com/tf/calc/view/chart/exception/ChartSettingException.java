package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's settings can't take.
 */
public class ChartSettingException extends ChartException {

    public ChartSettingException(String message) {
        super(message);
    }
}
