package com.tf.calc.view.chart.exception;

/**
 * A change that the chart's data labels can't take.
 */
public class ChartLabelException extends ChartException {

    public ChartLabelException(String message) {
        super(message);
    }
}
