package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's axes can't take.
 */
public class ChartAxisException extends ChartException {

    public ChartAxisException(String message) {
        super(message);
    }
}
