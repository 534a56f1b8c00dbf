/*
 * Stand-in for Calc's core (com.tf.cvcalc): a text that is not in the format expected.
 */
package com.tf.cvcalc.base.format;

public class FormatException extends Exception {

    public FormatException(String text) {
        super(text);
    }
}
