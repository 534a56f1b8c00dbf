/*
 * Abstract base for modal chart dialogs that edit a working copy (chartAction) of a chart, while
 * the original chart keeps the undo history. init loads the shared frame layout, finds its
 * buttons, asks the subclass for a content panel through createContent, adds that panel to the
 * main panel and loads its values. OK runs applyAndClose, which validates the content and then
 * applies the changes through the DialogController, with preUpdate and postUpdate as hooks before
 * and after. It then records the undo action on the original chart and disposes the dialog.
 * Callers must call init after construction, and must set the controller before OK is pressed.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.action.ChartActionFactory;
import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.common.abs.AbstractDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class ChartDialogBase extends AbstractDialog implements ActionListener {

    protected JPanel mainPanel;

    protected JButton okButton;

    protected JButton cancelButton;

    protected JButton defaultTypeButton;

    /**
     * Set once by init through setContent; it stays null until init runs.
     */
    public ChartDialogContent content;

    protected UndoAction undoAction;

    private ChartContext chart;

    /**
     * Working copy created by ChartActionFactory, which the dialog edits; chart is the original,
     * used for focus and undo.
     */
    private ChartContext chartAction;

    private DialogController controller;

    public ChartDialogBase(ChartContext chart) {
        this(chart, false);
    }

    /**
     * The neutral flag is passed unchanged to ChartActionFactory.createChartCopy when the working
     * copy is made.
     */
    public ChartDialogBase(ChartContext chart, boolean neutral) {
        this(chart.getFrame(), chart, ChartActionFactory.createChartCopy(chart, neutral));
    }

    public ChartDialogBase(Frame owner, ChartContext chart, ChartContext chartAction) {
        super(owner, true);
        this.chart = chart;
        this.chartAction = chartAction;
    }

    /**
     * loadResources must come first because findComponents reads from the loaded layout, and
     * createContent runs after mainPanel exists so its panel can be added.
     */
    public void init() {
        loadResources();
        findComponents();
        addListeners();

        setResizable(false);
        this.setTitle(getDialogTitle());

        setContent(createContent());

        loadContent();
    }

    private void setContent(ChartDialogContent content) {
        this.content = content;
        mainPanel.add(this.content);
    }

    /**
     * If any lookup or cast fails, the exception is printed and the fields after it stay null,
     * which is why addListeners tests okButton and cancelButton for null.
     */
    protected void findComponents() {

        try {
            mainPanel = (JPanel) this.getUIComponent("IDC_PANEL_MAIN");
            okButton = (JButton) this.getUIComponent("IDC_OK");
            cancelButton = (JButton) this.getUIComponent("IDC_CANCEL");
            defaultTypeButton = (JButton) this.getUIComponent("IDC_SET_AS_DEFAULT_TYPE");

            defaultTypeButton.setVisible(false);

            // Makes Enter inside the dialog press OK.
            getRootPane().setDefaultButton(okButton);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void addListeners() {
        if (okButton != null)
            okButton.addActionListener(this);

        if (cancelButton != null)
            cancelButton.addActionListener(this);

    }

    public ChartDialogContent getContent() {
        return this.content;
    }

    /**
     * Only showing packs, positions the dialog and calls prepareShow on the content; hiding goes
     * straight to the superclass.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            pack();
            setLocationRelativeTo(getParent());

            getContent().prepareShow();
        }

        super.setVisible(visible);
    }

    /**
     * Sources other than the two buttons are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancelButton) {
            onCancel();
        } else if (e.getSource() == okButton) {
            onOk();
        }

    }

    protected void loadResources() {
        this.loadUIResource("com/tf/calc/view/chart/ui/resources/NonWizardFrameDlg.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                this.getClass().getClassLoader());
    }

    public ChartContext getChart() {
        return chart;
    }

    public void setChart(ChartContext chart) {
        this.chart = chart;
    }

    public ChartContext getChartAction() {
        return chartAction;
    }

    public void setChartAction(ChartContext chartAction) {
        this.chartAction = chartAction;
    }

    protected abstract ChartDialogContent createContent();

    protected void loadContent() {
        getContent().loadValues();
    }

    protected void onOk() {
        applyAndClose();
    }

    /**
     * Invalid content leaves the dialog open with nothing applied; the steps after that run in
     * this order because dispose clears chart, so focus and undo must use it first.
     */
    public void applyAndClose() {
        if (!isContentValid())
            return;

        performUpdate();
        recordUndo();
        getChart().requestFocus();

        setVisible(false);
        dispose();
    }

    protected void onCancel() {
        setVisible(false);
        dispose();
    }

    protected abstract String getDialogTitle();

    protected String getResourceTitle() {
        return ChartUIResourceManager.getChartTypeTitle(getChart().getChartType(),
                false);
    }

    protected boolean isContentValid() {
        return getContent().validateInput();
    }

    /**
     * The undo action is added to the original chart's undo manager, not to the working copy's;
     * nothing is recorded if no action was set.
     */
    public void recordUndo() {
        if (getUndoAction() != null) {
            getChart().getUndoManager().addUndoAction(getUndoAction());
        }
    }

    /**
     * Needs a controller from setController; without one, controller.apply throws a
     * NullPointerException.
     */
    protected void performUpdate() {
        preUpdate();
        controller.apply();
        postUpdate();
    }

    protected void preUpdate() {
        // template method
        // do nothing by default
    }

    protected void postUpdate() {
        // template method
        // do nothing by default
    }

    /**
     * The primary options are the controller's current options, and the secondary ones are its
     * default options.
     */
    public ChartOptions getPrimaryController() {
        return controller.getOptions();
    }

    public ChartOptions getSecondaryController() {
        return controller.getDefaultOptions();
    }

    public UndoAction getUndoAction() {
        return undoAction;
    }

    public void setUndoAction(UndoAction undoAction) {
        this.undoAction = undoAction;
    }

    protected JButton getDefaultTypeButton() {
        return defaultTypeButton;
    }

    public DialogController getController() {
        return controller;
    }

    public void setController(DialogController controller) {
        this.controller = controller;
    }

    /**
     * Clears the original chart reference, so getChart returns null after disposal.
     */
    public void dispose() {
        chart = null;
        super.dispose();
    }

    /** A preview of the dialog's copy of the chart, for a page. */
    protected ChartPreviewPanel createPreview() {
        ChartPreviewPanel preview = new ChartPreviewPanel(getChartAction().createPainter());
        // Fixed preferred size of 240 by 180 pixels, so the preview keeps that size when the
        // dialog is packed.
        preview.setPreferredSize(new Dimension(240, 180));
        return preview;
    }
}
