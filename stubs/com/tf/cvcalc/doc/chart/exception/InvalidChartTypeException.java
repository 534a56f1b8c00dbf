/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): the chart type can't be applied.
 */
package com.tf.cvcalc.doc.chart.exception;

public class InvalidChartTypeException extends ChartOperationException {

    public InvalidChartTypeException(String message) {
        super(message);
    }
}
