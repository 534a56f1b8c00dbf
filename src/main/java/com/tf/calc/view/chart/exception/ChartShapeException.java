package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's shape can't take.
 */
public class ChartShapeException extends ChartException {

    public ChartShapeException(String message) {
        super(message);
    }
}
