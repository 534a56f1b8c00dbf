/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): message boxes over JOptionPane.
 */
package com.tf.common.control;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class DialogUtil {

    private static final String TITLE = "Calc";

    private DialogUtil() {
    }

    public static void showMessage(Component parent, String message) {
        JOptionPane.showMessageDialog(parent, message, TITLE, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showWarning(Component parent, String message) {
        JOptionPane.showMessageDialog(parent, message, TITLE, JOptionPane.WARNING_MESSAGE);
    }

    public static void showError(Component parent, String message) {
        JOptionPane.showMessageDialog(parent, message, TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /** Asks a question; answers JOptionPane's YES_OPTION (0), NO_OPTION (1) or CANCEL_OPTION (2). */
    public static int showConfirmDialog(Component parent, String message, String title, int optionType) {
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
