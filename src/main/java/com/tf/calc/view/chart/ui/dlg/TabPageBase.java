package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.util.UILoader;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A page of a chart dialog. Its constructor lays the page out (loadLayout) and looks
 * up its components (bindComponents); the dialog then hands it its model.
 */
public class TabPageBase extends JPanel {

    private final Map<String, JComponent> components = new HashMap<>();

    private Object model;

    private ChartDialogBase ownerDialog;

    public TabPageBase() {
        super(new BorderLayout());
        loadLayout();
        bindComponents();
    }

    /** Loads the page's layout, by loadResource. */
    protected void loadLayout() {
    }

    /** Looks up the page's components, by findComponent. */
    protected void bindComponents() {
    }

    /** Lays the page out from the .ui file, with texts from the bundle. */
    protected void loadResource(String ui, String bundle, ClassLoader loader) {
        add(UILoader.load(ui, bundle, loader, components), BorderLayout.CENTER);
    }

    /** The component of the page's layout with this id, or null. */
    public JComponent findComponent(String id) {
        return components.get(id);
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /** The dialog that holds the page. */
    public ChartDialogBase getOwnerDialog() {
        return ownerDialog;
    }

    public void setOwnerDialog(ChartDialogBase ownerDialog) {
        this.ownerDialog = ownerDialog;
    }

    public String getString(String key) {
        return ChartUIResourceManager.getString(key);
    }

    /** Whether the page's fields hold acceptable values; the Scale pages check theirs. */
    public boolean validateInput() {
        return true;
    }
}
