/*
 * Stand-in for Calc's chart core (com.tf.cvcalc): an operation on the chart failed.
 */
package com.tf.cvcalc.doc.chart.exception;

public class ChartOperationException extends RuntimeException {

    public ChartOperationException(String message) {
        super(message);
    }
}
