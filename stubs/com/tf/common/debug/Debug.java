/*
 * Stand-in for ThinkFree's shared library (com.tf.common): the debug switch.
 */
package com.tf.common.debug;

public final class Debug {

    public static final boolean DEBUG = Boolean.getBoolean("tf.debug");

    private Debug() {
    }
}
