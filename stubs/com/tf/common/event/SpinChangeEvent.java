/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): an event of TFSpinControl.
 */
package com.tf.common.event;

import java.util.EventObject;

public class SpinChangeEvent extends EventObject {

    public SpinChangeEvent(Object source) {
        super(source);
    }
}
