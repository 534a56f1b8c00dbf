/*
 * Stand-in for Calc's format dialogs (com.tf.cvcalc): a read-only message, wrapped to
 * the width of the panel that shows it. Calc's message type and border flag are taken;
 * the stand-in draws plain text either way.
 */
package com.tf.cvcalc.base.format.dlg;

import java.awt.Component;

import javax.swing.JTextArea;

public class MessageView extends JTextArea {

    public MessageView(Component parent, byte messageType, boolean border) {
        super(3, 20);
        setLineWrap(true);
        setWrapStyleWord(true);
        setEditable(false);
        setBackground(parent.getBackground());
    }
}
