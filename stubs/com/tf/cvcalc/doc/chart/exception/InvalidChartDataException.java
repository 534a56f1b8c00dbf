/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): the chart's data can't take the chart type.
 */
package com.tf.cvcalc.doc.chart.exception;

public class InvalidChartDataException extends ChartOperationException {

    public InvalidChartDataException(String message) {
        super(message);
    }
}
