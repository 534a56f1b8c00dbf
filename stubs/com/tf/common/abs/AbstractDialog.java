/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): a modal dialog
 * whose content is laid out from a .ui resource.
 */
package com.tf.common.abs;

import com.tf.common.util.UILoader;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDialog;

public class AbstractDialog extends JDialog {

    private final Map<String, JComponent> components = new HashMap<>();

    public AbstractDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    public AbstractDialog(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    /** Lays the dialog out from the .ui file, with texts from the bundle. */
    public void loadUIResource(String ui, String bundle, ClassLoader loader) {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(UILoader.load(ui, bundle, loader, components), BorderLayout.CENTER);
    }

    /** The component of the loaded layout with this id, or null. */
    public JComponent getUIComponent(String id) {
        return components.get(id);
    }
}
