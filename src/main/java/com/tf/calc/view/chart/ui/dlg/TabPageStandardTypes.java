package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartDefaults;
import com.tf.calc.view.chart.action.ChartActionHandler;
import com.tf.calc.view.chart.ctrl.CustomTypesModel;
import com.tf.calc.view.chart.exception.ChartAxisException;
import com.tf.calc.view.chart.exception.ChartDataException;
import com.tf.calc.view.chart.exception.ChartLabelException;
import com.tf.calc.view.chart.exception.ChartRangeException;
import com.tf.calc.view.chart.exception.ChartSeriesException;
import com.tf.calc.view.chart.exception.ChartSettingException;
import com.tf.calc.view.chart.exception.ChartShapeException;
import com.tf.calc.view.chart.exception.ChartStyleException;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.DialogUtil;
import com.tf.common.debug.Debug;
import com.tf.cvcalc.doc.chart.exception.ChartOperationException;
import com.tf.cvcalc.doc.chart.exception.InvalidChartDataException;
import com.tf.cvcalc.doc.chart.exception.InvalidChartTypeException;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tab Page for a chart 
 */
public class TabPageStandardTypes extends TabPageBase implements ListSelectionListener,
        MouseListener, GridSelectionListener, ActionListener, ItemListener {

    // Chart type icons
    private JList chartTypeList;

    // options panel and chart subtype panel (subtypes in a CardLayout, by index)
    private JPanel optionsPanel;
    /**
     * CardLayout panel with one card per subtype grid named "0", "1" and so on, plus "Preview" and
     * "PreviewWarning". The name used in showCard must match one of these.
     */
    private JPanel subtypePanel;

    // description text view
    private com.tf.cvcalc.base.format.dlg.MessageView descriptionView;

    // mixed data message view(preview message)
    private com.tf.cvcalc.base.format.dlg.MessageView previewWarningView;

    // buttons
    private JButton sampleButton;

    // check boxes
    private JCheckBox applyCheckBox;
    private JCheckBox defaultFormatCheckBox;

    // listeners
    private ArrayList listeners = new ArrayList();

    // preview panel
    private ChartPreviewPanel preview;

    // type item for preview
    private SelectionGridPanel[] typeItems;

    // image icons
    private static ImageIcon[] icons = ChartTypeIconFactory.createIcons();

    // last occurred error
    private ChartOperationException lastException = null;

    // Selected chart type
    private byte chartType;

    /**
     * When true, applyType rethrows InvalidChartTypeException so that applyCurrentType can notify
     * listeners and try once more.
     */
    private boolean retryEnabled;

    protected void loadLayout() {

        loadResource("com/tf/calc/view/chart/ui/resources/TabPageStandardTypes.ui", "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());
    }

    protected void bindComponents() {

        // get components
        chartTypeList = (JList) findComponent("IDC_STANDARDTYPE_LIST_CHARTTYPE");
        optionsPanel = (JPanel) findComponent("IDC_STANDARDTYPES_PANEL_OPTIONS");
        subtypePanel = (JPanel) findComponent("IDC_STANDARDTYPE_PANEL_CHARTSUBTYPE");
        final JPanel descriptionPanel = (JPanel) findComponent("IDC_STANDARDTYPE_PNAEL_DESCRIPTION");
        sampleButton = (JButton) findComponent("IDC_STANDARDTYPES_BUTTON_VIEWSAMPLE");
        applyCheckBox = (JCheckBox) findComponent("IDC_STANDARDTYPES_CHECKBOX_APPLYTOSELECTION");
        defaultFormatCheckBox = (JCheckBox) findComponent("IDC_STANDARDTYPES_CHECKBOX_DEFAULTFORMATTING");

        // Must be set before any card is added; showCard casts this layout to CardLayout.
        subtypePanel.setLayout(new CardLayout());
        // A list index is used as the index into typeItems and as the card name, so getTypeIndex
        // must return positions in this same order.
        chartTypeList.setListData(icons);
        chartTypeList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        chartTypeList.setCellRenderer(new ChartTypeListRenderer());

        descriptionView = new com.tf.cvcalc.base.format.dlg.MessageView(descriptionPanel, (byte) 1, false);
        descriptionPanel.add(descriptionView);

        previewWarningView = new com.tf.cvcalc.base.format.dlg.MessageView(subtypePanel, (byte) -1, false);
        // Card name used by mousePressed when applying the type fails.
        subtypePanel.add(previewWarningView, "PreviewWarning");

    }

    /**
     * Order matters. The subtype grids must exist before loadChartType, because selectChartType
     * indexes typeItems and shows a card by index. Listeners come last, so the initial list
     * selection does not run updateSelection.
     */
    public void updatePage() {

        updateCheckBoxes();

        // populates the content pane
        createSubtypePanels();
        loadChartType();

        // adds listeners
        addListeners();
    }

    /**
     * Decide which check box to be enabled & selected.
     */
    private void updateCheckBoxes() {

        CustomTypesModel model = (CustomTypesModel) getModel();

        // if "type" and "apply" panels need to be shown.
        optionsPanel.setVisible(!isInDialogHost());

        // determine which check box to be selected.
        int subtypeIndex = model.getSubtypeIndex();

        // Options are shown only outside a DialogHost. There, apply-to-selection is enabled and
        // checked only when the model has a subtype (index >= 0), and default formatting starts
        // unchecked. Inside a DialogHost, default formatting is always checked.
        if (optionsPanel.isVisible()) {
            // if the sub type is selected, apply type, in order not to change the sub type,
            // must be checked.
            applyCheckBox.setEnabled(subtypeIndex >= 0);
            applyCheckBox.setSelected(subtypeIndex >= 0);
            defaultFormatCheckBox.setSelected(false);
        } else {
            defaultFormatCheckBox.setSelected(true);
        }

        // if check box is shown, enable and check it according to the current sub type index.
        if (applyCheckBox.isVisible()) {
            // Component.isVisible reads the check box's own flag, not its parent's. This therefore
            // also runs when optionsPanel is hidden.
            applyCheckBox.setEnabled(subtypeIndex > -1);
            applyCheckBox.setSelected(subtypeIndex > -1);
        }
    }

    /**
     * This method sets the model data to the charts and description text out of the model.
     */
    private void loadChartType() {

        final CustomTypesModel model = (CustomTypesModel) getModel();
        // A missing model falls back to chart type 0.
        chartType = (model == null) ? (byte) 0 : model.getChartType();

        // sets chart type and description
        selectChartType(chartType);
    }

    /**
     * populates per-chart options into the Card Layout panel.
     */
    private void createSubtypePanels() {

        // add chart icons
        typeItems = new SelectionGridPanel[icons.length];

        // each sample option
        for (int i = 0; i < icons.length; i++) {

            // creates selection grid panel
            typeItems[i] = ChartActionHandler.createSubtypePanel(i);
            // This page listens to every grid; removeGridListeners takes it off again.
            typeItems[i].addListener(this);
            // The card name is the grid's index, the same string that showSubtype builds.
            subtypePanel.add(typeItems[i], String.valueOf(i));
        }
    }

    /**
     * adds listeners to the components.
     */
    private void addListeners() {

        // to view sample data
        sampleButton.addMouseListener(this);
        applyCheckBox.addItemListener(this);
        defaultFormatCheckBox.addItemListener(this);

        // adds list selection listener for chart list
        chartTypeList.addListSelectionListener(this);
    }

    /**
     * Sets the preview panel to the card layout panel and stores it.
     * 
     * @param aPreviewPanel - preview panel which will be shown up on chart type preview.
     */
    public void setPreviewPanel(ChartPreviewPanel aPreviewPanel) {

        // stores it to field
        preview = aPreviewPanel;

        // adds it to contents panel
        subtypePanel.add(preview, "Preview");
    }

    /**
     * Sets whether applying the chart type is retried once after a type error.
     * 
     * @param aRetry - if true, a type error is retried.
     */
    public void setRetryEnabled(final boolean aRetry) {

        // sets it to field
        retryEnabled = aRetry;
    }

    /**
     * Gets current chart type.
     * 
     * @return current chart type.
     */
    public byte getChartType() {
        return chartType;
    }

    /**
     * Sets chart type to variable.
     * 
     * @param aType
     */
    public void setChartType(byte aType) {
        chartType = aType;
    }

    /**
     * Gets whether the page is shown in the dialog host.
     * 
     * @return true if it is launched in the dialog host.
     */
    private boolean isInDialogHost() {
        // True only when the owning dialog is a DialogHost.
        return getOwnerDialog() instanceof DialogHost;
    }

    /**
     * Sets current chart type to all of chart type options. Related list, selected chart sub type and
     * description informations will be updated.
     * 
     * @param aType - chart type.
     */
    public void selectChartType(final byte aType) {

        // first, determines what chart type calls this.
        final int index = getTypeIndex(aType);

        // if type has selectable index
        if (index > -1) {
            // sets the chart subtype panel with this.
            // preview panel is also shown at same time.
            chartTypeList.setSelectedIndex(index);
            // Scrolls only for index 8 and above; entries 0 to 7 are shown without scrolling.
            if (index >= 8) {
                chartTypeList.ensureIndexIsVisible(index);
            }

            // stores state
            setChartType(aType);
            // For an unsupported type (-1), only the description is shown and the sample button is
            // disabled. The list selection and the stored chartType are left as they were.
            updateDescription(aType);
            // false: the grid's listeners are not notified while the page is being set up.
            showSubtype(index, false);

            // updates selection grid
            typeItems[index].setSelectedValue(aType);

            // updates button's status
            updateDefaultButton();
        }
        else {

            // disable sample view.
            sampleButton.setEnabled(false);
            updateDescription(aType);
        }

    }

    /**
     * Gets correct index of selectable chart types for chart list and subtype grid. If given chart
     * type is unsupported in chart subtype box, return -1.
     * 
     * @param aChartType -chart type.
     * @return correct index or -1 if unmatched index is found.
     */
    private int getTypeIndex(final byte aChartType) {

        // default is -1
        int index = -1;

        // The first matching check wins. Each index must match the list entry and the subtype card
        // created for it. A type that matches none gives -1.
        if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isColumnType(aChartType)) {
            index = 0;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isBarType(aChartType)) {
            index = 1;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isLineType(aChartType)) {
            index = 2;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isPieType(aChartType)) {
            index = 3;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isScatterType(aChartType)) {
            index = 4;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isAreaType(aChartType)) {
            index = 5;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isDoughnutType(aChartType)) {
            index = 6;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isRadarType(aChartType)) {
            index = 7;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isSurfaceType(aChartType)) {
            index = 8;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isBubbleType(aChartType)) {
            index = 9;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isStockType(aChartType)) {
            index = 10;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isCylinderType(aChartType)) {
            index = 11;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isConeType(aChartType)) {
            index = 12;
        } else if (com.tf.cvcalc.doc.chart.util.ChartTypeUtil.isPyramidType(aChartType)) {
            index = 13;
        }
        return index;
    }

    /**
     * Gets the chart type selected in the subtype grid at the given index.
     * 
     * @param aIndex
     * @return chart type for selected item.
     */
    private byte getSelectedType(int aIndex) {
        // aIndex must be a valid list index; -1, meaning no selection, would be out of bounds.
        return typeItems[aIndex].getSelectedValue();
    }

    /**
     * Shows the description of the given chart type.
     * 
     * @param aNewType - new chart type.
     */
    private void updateDescription(int aNewType) {

        // Type 99 shows warning message 26 instead of a type description.
        if (aNewType == 99) {

            descriptionView.setText(ChartUIResourceManager.getWarnMessage(26));
        } else {
            descriptionView.setText(getDescription(aNewType));
        }

    }

    /**
     * Gets the chart description by given chart type.
     * 
     * @param aNewType - chart type.
     * @return chart desciption.
     */
    private String getDescription(int aNewType) {
        return ChartUIResourceManager.getDescriptionMessage(aNewType);
    }

    /**
     * Gets the preferred size of the chart subtype panel.
     * 
     * @return preferred size of chart type panel.
     */
    public Dimension getSubtypePanelSize() {
        return subtypePanel.getPreferredSize();
    }

    /**
     * Gets whether no charttype is selected.
     * 
     * @return true if no charttype is selected.
     */
    private boolean isNothingSelected() {
        // JList reports -1 when no entry is selected.
        return chartTypeList.getSelectedIndex() == -1;
    }

    private void registerDefaultChart() {

        // Continues only on YES; any other answer leaves the stored defaults unchanged.
        if (DialogUtil.showConfirmDialog(this, ChartUIResourceManager.getWarnMessage(21), "Calc", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // gets chart type to convert
        chartType = getSelectedType(chartTypeList.getSelectedIndex());

        // registers the selected type as default
        ChartDefaults.setDefaultChartKind((byte) 0);

        // The kind is reset to 0 before the type is stored.
        ChartDefaults.setDefaultChartType(chartType);
    }

    /**
     * Enables the host's default chart button and listens to it.
     */
    protected void updateDefaultButton() {

        JButton button = getOwnerDialog().getDefaultTypeButton();
        // The host may have no default type button.
        if (button == null) return;

        // if no charttype is selected
        button.setEnabled(!isNothingSelected());

        // setting of listener
        if (!hasListener(button) && button.isEnabled()) {
            button.addActionListener(this);
        }
    }

    /**
     * Tests whether this page already listens to the button.
     * 
     * @param aButton
     * @return true if this page is one of the button's listeners.
     */
    private boolean hasListener(JButton aButton) {

        final ActionListener[] list = aButton.getActionListeners();

        if (list == null) return false;

        for (ActionListener listener : list) {

            if (listener == this) return true;
        }

        return false;
    }

    /**
     * Stops listening to the host's default chart button.
     */
    protected void removeDefaultButtonListener() {
        JButton button = getOwnerDialog().getDefaultTypeButton();
        if (button == null) return;

        // Removing a listener that was never added has no effect in Swing.
        button.removeActionListener(this);

    }

    /**
     * Changes check box.
     * 
     * @param aApply - indicates whether checked
     */
    protected void setApplyToSelection(final boolean aApply) {

        applyCheckBox.setSelected(aApply);
    }

    public void updateSelection() {

        // updates description text. this should not be in here
        if (chartTypeList.getSelectedIndex() >= 0) {

            // The card is shown first, then chartType is read from that card's grid.
            // subtypeSelected then stores it and updates the default button.
            showSubtype(chartTypeList.getSelectedIndex(), false);
            chartType = getSelectedType(chartTypeList.getSelectedIndex());
            updateDescription(chartType);

            // enable sample view.
            sampleButton.setEnabled(true);

            // just 2 view to given type
            subtypeSelected(chartType);
        }
    }

    public void subtypeSelected(final byte aNewType) {

        // stores state
        setChartType(aNewType);

        // updates description
        descriptionView.setText(getDescription(aNewType));

        // updates button status
        updateDefaultButton();

    }

    public void applyCurrentType() {

        // A type error only reaches this catch when retryEnabled is true; otherwise applyType
        // handles it. Listeners receive error code 1 before the single retry. If the retry also
        // fails, the first attempt's exception is the one recorded.
        try {
            applyType(chartType);
        } catch (InvalidChartTypeException e) {

            if (retryEnabled) {
                fireChartTypeChanged(chartType, 1); // type error

                try {
                    applyType(chartType);
                } catch (InvalidChartTypeException e1) {

                    handleError(chartType, 1, e);
                }
            }
        }
    }

    /**
     * Executes applying chart type.
     * 
     * @param aType - new type.
     */
    private void applyType(final byte aType) throws InvalidChartTypeException {

        try {

            CustomTypesModel model = (CustomTypesModel) getModel();
            // Passes the model's subtype index only when apply-to-selection is checked; otherwise
            // -1.
            model.applyChartType(aType, applyCheckBox.isSelected() ? model
                    .getSubtypeIndex() : -1, defaultFormatCheckBox.isSelected());

            // resets error code
            setLastException(null);

            // shows chart
            fireChartTypeChanged(aType, -1);

        } catch (ChartRangeException e) {

            // Each exception type maps to a warning message code. Java requires subclass catches
            // before their superclasses, so the final Exception clause catches whatever is left.
            handleError(aType, 2, e);
        } catch (ChartSeriesException e) {

            handleError(aType, 3, e);
        } catch (ChartAxisException e) {

            handleError(aType, 4, e);
        } catch (ChartLabelException e) {

            handleError(aType, 5, e);
        } catch (InvalidChartDataException e) {

            handleError(aType, 0, e);
        } catch (InvalidChartTypeException e) {

            // With retry enabled, type errors are passed to applyCurrentType instead of being
            // shown here.
            if (retryEnabled) throw e;

            handleError(aType, 1, e);
        } catch (ChartStyleException e) {

            handleError(aType, 16, e);
        } catch (ChartShapeException e) {

            handleError(aType, 16, e);
        } catch (ChartDataException e) {

            handleError(aType, 16, e);
        } catch (ChartSettingException e) {

            handleError(aType, 16, e);
        } catch (Exception e) {

            // Unexpected exceptions share code 16; the stack trace is printed only when
            // Debug.DEBUG is set.
            handleError(aType, 16, e);

            if (Debug.DEBUG) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the exception and shows the message for the given code.
     * 
     * @param aType
     * @param aMessageCode
     * @param aException
     */
    private void handleError(final byte aType, final int aMessageCode, final Exception aException) {

        // Other exceptions are wrapped with their message. After handleError, lastException is
        // therefore never null and hasError() returns true.
        if (aException instanceof ChartOperationException) {

            setLastException((ChartOperationException) aException);
        } else {

            setLastException(new ChartOperationException(aException.getMessage()));
        }

        // shows up exception error code
        previewWarningView.setText(ChartUIResourceManager.getWarnMessage(aMessageCode));
    }

    /**
     * Selects type item from given index.
     * 
     * @param aIndex - selected index in the chart type list.
     * @param aFireEvent - indicates whether to fire event.
     */
    private void showSubtype(final int aIndex, final boolean aFireEvent) {

        if (aFireEvent) {

            // Grid listeners are notified only on request; every call in this class passes false.
            typeItems[aIndex].notifyListeners();
        }

        showCard(String.valueOf(aIndex));

    }

    /**
     * Shows display panel to card layout.
     * 
     * @param aDisplayName
     */
    private void showCard(final String aDisplayName) {

        // show panel by generated name(index) in card is the same
        ((CardLayout) subtypePanel.getLayout()).show(subtypePanel, aDisplayName);
    }

    // ============================================================================================
    // All kinds of events are implemented.
    // ============================================================================================

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(final ItemEvent aEvent) {

        // in case check box is clicked, updates current tab panel.
        if (aEvent.getSource() == defaultFormatCheckBox || aEvent.getSource() == applyCheckBox) {
            // Re-reads the current selection; does nothing while no list entry is selected.
            updateSelection();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(final ListSelectionEvent aEvent) {

        // dlg schedule refresh
        updateSelection();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent aEvent) {

        // Only the host's default type button is handled; other sources are ignored.
        if (aEvent.getSource() == getOwnerDialog().getDefaultTypeButton()) {

            registerDefaultChart();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(final MouseEvent aEvent) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(final MouseEvent aEvent) {

        // if sample button is clicked
        if (aEvent.getSource() == sampleButton
                && sampleButton.isEnabled()) {

            // updates chart
            applyCurrentType();

            // shows the warning if applying failed, otherwise the preview
            showCard(hasError() ? "PreviewWarning" : "Preview");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(final MouseEvent aEvent) {

        // when button operation finished, restores original view
        if (aEvent.getSource() == sampleButton && sampleButton.isEnabled()) {

            // Press shows the applied result and release brings back the subtype grid, so the
            // preview stays up only while the button is held.
            showSubtype(chartTypeList.getSelectedIndex(), false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(final MouseEvent aEvent) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(final MouseEvent aEvent) {
    }

    /**
     * Adds listener indicating one of chart type changes to the list.
     */
    public void addChartTypeListener(final ChartTypeListener aListener) {
        listeners.add(aListener);
    }

    /**
     * Removes which not need to chart type changes from list.
     */
    public void removeChartTypeListener(final ChartTypeListener aListener) {
        listeners.remove(aListener);
    }

    /**
     * Fires chart type change event to all included listeners.
     */
    private void fireChartTypeChanged(final byte aType, final int errorCode) {

        // Listeners are called in the order they were added.
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {

            ((ChartTypeListener) listeners.get(i)).onChartTypeChanged(aType, errorCode);
        }
    }

    /**
     * Unregisters the grid listener from every subtype grid.
     */
    public void removeGridListener(final GridSelectionListener aListener) {

        for (int i = 0; i < typeItems.length; i++) {

            // Entries are null-checked; the array itself must already exist.
            if (typeItems[i] != null) {
                typeItems[i].removeListener(aListener);
            }
        }
    }

    /**
     * Unregisters this page from every subtype grid.
     */
    public void removeGridListeners() {
        removeGridListener(this);
    }

    /**
     * Gets exception from last applying chart type.
     * 
     * @return occurred exception or null.
     */
    public ChartOperationException getLastException() {
        return lastException;

    }

    /**
     * Sets new exception occurred.
     * 
     * @param aException - always accept new exception. even if null.
     */
    public void setLastException(final ChartOperationException aException) {
        // Passing null clears the error state.
        lastException = aException;
    }

    /**
     * Tests errors occurred from previous chart drawing.
     * 
     * @return true if any error is found.
     */
    protected boolean hasError() {
        return getLastException() != null;

    }
}
