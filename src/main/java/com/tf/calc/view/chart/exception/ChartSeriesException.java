package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's series can't take.
 */
public class ChartSeriesException extends ChartException {

    public ChartSeriesException(String message) {
        super(message);
    }
}
