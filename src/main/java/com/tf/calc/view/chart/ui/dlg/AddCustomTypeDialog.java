/*
 * Modal dialog that collects a name and a description for a new custom chart type and passes them
 * to a CustomTypesModel. The constructor loads the layout resource, looks up its components by id,
 * wires listeners, then styles the help text and the description area. The OK path can start from
 * the OK button, from Enter in the name field, or from Enter in the description area. It rejects a
 * blank name, asks for confirmation when the name matches an existing user type ignoring case,
 * then adds the type and disposes the dialog. setCustomTypes has to be called before OK is
 * handled, because the duplicate check and the add both read that model.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.ChartTypeHelper;
import com.tf.calc.view.chart.ctrl.CustomTypesModel;
import com.tf.calc.view.chart.exception.ChartException;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.abs.AbstractDialog;
import com.tf.common.control.DialogUtil;
import com.tf.common.util.SwingUtil;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class AddCustomTypeDialog extends AbstractDialog implements ActionListener, KeyListener {

    private JTextArea descriptionHelp;

    private JTextField nameField;

    private JTextArea descriptionField;

    private JButton okButton;

    private JButton cancelButton;

    private CustomTypesModel customTypes;

    public AddCustomTypeDialog(Dialog dialog) {
        super(dialog,
                true);
        init();
    }

    /**
     * The order matters: the components exist only after loadLayout, and the listeners and the
     * styling both need them to be looked up first.
     */
    public void init() {
        loadLayout();

        findComponents();

        addListeners();

        setResizable(false);
        setTitle(ChartUIResourceManager.getDialogTitle(9));
        initComponents();
    }

    protected void loadLayout() {
        this.loadUIResource(
                "com/tf/calc/view/chart/ui/resources/AddCustomTypeDlg.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                this.getClass().getClassLoader());
    }

    /**
     * Each cast requires the id to name a component of exactly that type in the loaded layout, or
     * a ClassCastException is thrown.
     */
    private void findComponents() {
        descriptionHelp = (JTextArea) this.getUIComponent("IDS_ADD_NEW_CUSTOM_DESCRIPTION_DLG");
        nameField = (JTextField) this.getUIComponent("IDC_ADD_NEW_CUSTOM_TF_NANE");
        descriptionField = (JTextArea) this.getUIComponent("IDC_ADD_NEW_CUSTOM_TA_DESCRIPTION");
        okButton = (JButton) this.getUIComponent("IDC_OK");
        cancelButton = (JButton) this.getUIComponent("IDC_CANCEL");
    }

    private void initComponents() {
        descriptionHelp.setLineWrap(true);
        descriptionHelp.setWrapStyleWord(true);
        // The help area is disabled so it cannot be edited, and its disabled text colour is set to
        // black so it is not drawn greyed out; its background matches the dialog.
        descriptionHelp.setBackground(getBackground());
        descriptionHelp.setDisabledTextColor(Color.black);
        descriptionHelp.setEnabled(false);
        descriptionHelp.setText(ChartUIResourceManager.getWarnMessage(30));

        descriptionField.setLineWrap(true);
        descriptionField.setWrapStyleWord(true);
        // The description area takes the name field's border so that both inputs look the same.
        descriptionField.setBorder(nameField.getBorder());
    }

    private void addListeners() {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // Enter in the name field fires an ActionEvent, and actionPerformed sends every source
        // other than Cancel to onOk.
        nameField.addActionListener(this);
        // A JTextArea fires no action event on Enter, so Enter is caught here by keyPressed
        // instead.
        descriptionField.addKeyListener(this);
    }

    private String getNameText() {
        return nameField.getText();
    }

    private String getDescriptionText() {
        return descriptionField.getText();
    }

    private boolean isNameBlank() {
        return ChartTypeHelper.isBlank(getNameText());
    }

    /**
     * Compares the typed name with every user type name, ignoring case, so "Bars" matches "bars";
     * a null name array counts as no match.
     */
    private boolean nameExists() {
        String name = getNameText();
        String[] names = customTypes.getUserTypeNames();
        
        int index = 0;
        int count = (names == null) ? 0 : names.length;
        for (; index < count; index++) {
            if (names[index].equalsIgnoreCase(name))
                return true;
        }

        return false;
    }

    private void onOk() {
        if (isNameBlank()) {

            DialogUtil.showMessage(this, 
                    ChartUIResourceManager.getWarnMessage(18));
            return;
        }

        try {
            if (nameExists()) {
                // Only a NO_OPTION answer stops the add and returns focus to the name field; any
                // other return value goes on to add the type.
                if (DialogUtil.showConfirmDialog(this, ChartUIResourceManager.getWarnMessage(
                        17),
                        "Calc",
                        JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                    nameField.requestFocus();
                    return;
                }
            }

            // If addCustomType throws ChartException, the hide and dispose below are skipped and
            // the catch shows the message.
            customTypes.addCustomType(getNameText(), getDescriptionText());
            setVisible(false);
            dispose();
        } catch (ChartException e) {
            // not saved: the dialog stays open with the reason
            DialogUtil.showWarning(this, e.getMessage());
        }
    }

    private void onCancel() {
        setVisible(false);
        dispose();
    }

    /**
     * Every action source other than Cancel counts as OK, including the name field's Enter.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
            onCancel();
        } else {
            onOk();
        }
    }

    /**
     * Packs and centres the dialog on its parent on every call, including when it is being hidden.
     */
    public void setVisible(boolean visible) {
        pack();
        SwingUtil.centerWindow(this, getParent());
        super.setVisible(visible);
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            onOk();
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    CustomTypesModel getCustomTypes() {
        return customTypes;
    }

    /**
     * Package-private setter; it must run before the user can press OK.
     */
    void setCustomTypes(CustomTypesModel customTypes) {
        this.customTypes = customTypes;
    }
}
