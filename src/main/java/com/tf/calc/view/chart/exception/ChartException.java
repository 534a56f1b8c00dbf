package com.tf.calc.view.chart.exception;

/**
 * A chart could not take a change.
 */
public class ChartException extends RuntimeException {

    public ChartException(String message) {
        super(message);
    }
}
