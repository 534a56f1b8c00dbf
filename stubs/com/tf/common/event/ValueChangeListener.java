/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): a listener of TFSpinControl.
 */
package com.tf.common.event;

import java.util.EventListener;

public interface ValueChangeListener extends EventListener {

    void valueChanged(ValueChangeEvent e);
}
