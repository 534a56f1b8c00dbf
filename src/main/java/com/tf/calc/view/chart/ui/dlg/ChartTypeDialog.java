/*
 * Builds the Chart Type dialog over the dialog's copy of the chart. A DialogController joins the
 * copy to the chart, and an UndoAction snapshots the chart as it was at opening. Both pages share
 * one CustomTypesModel and each gets its own preview. A tab listener hands the default-type button
 * to whichever page is selected. preUpdate applies the Standard Types subtype only when that page
 * is on show.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.CustomTypesModel;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;

/**
 * The Chart Type dialog: the Standard Types and Custom Types pages, and the
 * "Set as default chart" button, which the page on show answers.
 */
public class ChartTypeDialog extends ChartDialogBase {

    private TabPageStandardTypes standardTypes;

    private TabPageCustomTypes customTypes;

    public ChartTypeDialog(ChartContext chart) {
        super(chart);
        setController(new DialogController(chart, getChartAction()));
        // UndoAction copies the chart's document and options here, before any page changes the
        // copy, so undo brings back the chart as it was when the dialog opened.
        setUndoAction(new UndoAction(chart));
    }

    protected void findComponents() {
        super.findComponents();
        defaultTypeButton.setVisible(true);
    }

    protected ChartDialogContent createContent() {
        // One model instance is handed to both pages.
        CustomTypesModel model = new CustomTypesModel(getChart(), getChartAction());
        standardTypes = new TabPageStandardTypes();
        standardTypes.setModel(model);
        standardTypes.setOwnerDialog(this);
        standardTypes.setPreviewPanel(createPreview());
        customTypes = new TabPageCustomTypes();
        customTypes.setModel(model);
        customTypes.setOwnerDialog(this);
        customTypes.addChartPanel(createPreview());

        ChartDialogContent content = new ChartDialogContent();
        content.addPage(ChartUIResourceManager.getString("IDS_STANDARDTYPES_TAB"), standardTypes,
                standardTypes::updatePage);
        content.addPage(ChartUIResourceManager.getString("IDS_CUSTOMTYPES_TAB"), customTypes,
                customTypes::refreshAll);
        // The page losing the button gives it up first, then the page on show takes it, so one
        // page at a time answers the button.
        content.addChangeListener(e -> {
            if (content.getSelectedComponent() == customTypes) {
                standardTypes.removeDefaultButtonListener();
                customTypes.enableDefaultTypeButton();
            } else {
                customTypes.disableDefaultTypeButton();
                standardTypes.updateDefaultButton();
            }
        });
        return content;
    }

    /** On the Standard Types page, OK applies the chosen subtype; Custom Types applies on choosing. */
    protected void preUpdate() {
        if (getContent().getSelectedComponent() == standardTypes)
            standardTypes.applyCurrentType();
    }

    protected String getDialogTitle() {
        return ChartUIResourceManager.getDialogTitle(0);
    }
}
