/*
 * Stand-in for Calc's format dialogs (com.tf.cvcalc): a preview box that shows its
 * content centred and wrapped. Calc's preview type and border flag are taken; the
 * stand-in shows the content as text either way.
 */
package com.tf.cvcalc.base.format.dlg;

import java.awt.Component;

import javax.swing.JLabel;

public class FormatPreviewPanel extends JLabel {

    public FormatPreviewPanel(Component parent, byte previewType, boolean border) {
        super("", CENTER);
        setBackground(parent.getBackground());
    }

    public void setContent(String content) {
        setText("<html>" + content.replace("&", "&amp;").replace("<", "&lt;") + "</html>");
    }
}
