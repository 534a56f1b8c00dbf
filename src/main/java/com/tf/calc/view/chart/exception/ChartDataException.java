package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's data can't take.
 */
public class ChartDataException extends ChartException {

    public ChartDataException(String message) {
        super(message);
    }
}
