package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's data range can't take.
 */
public class ChartRangeException extends ChartException {

    public ChartRangeException(String message) {
        super(message);
    }
}
