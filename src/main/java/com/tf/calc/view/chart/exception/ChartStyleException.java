package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's style can't take.
 */
public class ChartStyleException extends ChartException {

    public ChartStyleException(String message) {
        super(message);
    }
}
