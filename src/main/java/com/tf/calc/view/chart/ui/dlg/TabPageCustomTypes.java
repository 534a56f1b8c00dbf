/*
 * Shows chart types as icons in a list that switches between built-in and user-defined types
 * through two radios. Selecting an entry applies that type to a CustomTypesModel. The sample area
 * then shows either the preview chart or a warning text, and a second preview shows the subtype
 * icon. Add and delete buttons, shown for user types outside a DialogHost, change the user list.
 * The owner dialog's default-type button stores the selection in ChartDefaults after a
 * confirmation. Built-in icons are built once into a static cache shared by every instance.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartDefaults;
import com.tf.calc.view.chart.ctrl.ChartTypeHelper;
import com.tf.calc.view.chart.ctrl.CustomTypesModel;
import com.tf.calc.view.chart.ui.ChartUIResourceLocation;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.DialogUtil;
import com.tf.cvcalc.base.format.dlg.FormatPreviewPanel;
import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.exception.ChartOperationException;
import com.tf.cvcalc.doc.chart.exception.InvalidChartDataException;
import com.tf.cvcalc.doc.chart.exception.InvalidChartTypeException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A tab page listing built-in and user-defined chart types.
 */
public class TabPageCustomTypes extends TabPageBase implements
		ItemListener, ListSelectionListener, ActionListener {

	/**
	 * Holds ImageIcons whose description is the type name; the selection code reads that
	 * description to get the name back.
	 */
	private JList typeList;

	private JPanel optionsPanel;

	private JPanel samplePanel;

	private JPanel subTypePanel;

	private FormatPreviewPanel samplePreview;

	private FormatPreviewPanel subTypePreview;

	/**
	 * Takes turns with samplePreview inside samplePanel, depending on whether the last apply
	 * failed.
	 */
	private ChartPreviewPanel sampleChart;

	private JRadioButton userDefinedRadio;

	private JRadioButton builtInRadio;

	private JButton addButton;

	private JButton deleteButton;

	/**
	 * Filled on the first built-in listing and reused afterwards, including by other instances; no
	 * method here rebuilds it.
	 */
	private static ImageIcon[] iconCache;

	/**
	 * Set to true by refreshAll.
	 */
	private boolean initialized = false;

	/**
	 * Holds the failure from the last applyType call and is null after a success;
	 * updateSamplePanel chooses what to show from it.
	 */
	private ChartOperationException exception = null;

	/**
	 * Creates TabPageCustomTypes.
	 */
	public TabPageCustomTypes() {
		// initComponents uses the bound components, so bindComponents must already have filled
		// them by the time this body runs.
		initComponents();
	}

	/**
	 * Initializes components.
	 */
	private void initComponents() {
		samplePanel.setLayout(new BorderLayout());
		typeList.setCellRenderer(new ChartTypeListRenderer());
		typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		createSubPanels();
		initSelection();
	}

	/**
	 * Creates subpanels.
	 */
	private void createSubPanels() {
		subTypePreview = new FormatPreviewPanel(subTypePanel,
				(byte) 1, false);
		// The subtype preview goes into its panel now, while the sample preview is added only when
		// an error must be shown.
		subTypePanel.add(subTypePreview);
		samplePreview = new FormatPreviewPanel(samplePanel, (byte) -1, false);
	}

	/** Initializes selection. */
	private void initSelection() {
		// A local group is enough, because the buttons' models keep a reference to it.
		ButtonGroup bg_CustomTypeSelection = new ButtonGroup();
		bg_CustomTypeSelection.add(builtInRadio);
		bg_CustomTypeSelection.add(userDefinedRadio);
		builtInRadio.setSelected(true);
		// Built-in is the initial choice, and the add and delete buttons apply only to user types.
		setButtonsVisible(false);
	}

	/**
	 * Updates typelist.
	 */
	private void updateTypeList(boolean builtin) {
		ImageIcon[] icons = null;
		if (builtin == true) {
			if (iconCache == null) {
				iconCache = buildBuiltInIcons();
			}
			icons = iconCache;
		} else {
			icons = buildUserIcons();
		}
		// When there are no names, the list keeps its previous data and the radio for this kind is
		// disabled.
		if (icons != null) {
			typeList.setListData(icons);
			typeList.repaint();
			setRadioEnabled(builtin, true);
		} else {
			setRadioEnabled(builtin, false);
		}
		// The add and delete buttons are shown only for the user list.
		setButtonsVisible(!builtin);
	}

	/**
	 * Enables radiobutton.
	 */
	private void setRadioEnabled(boolean builtin, boolean enable) {
		if (builtin == true) {
			builtInRadio.setEnabled(enable);
		} else {
			userDefinedRadio.setEnabled(enable);
		}
	}

	/**
	 * Builds built-in icon list.
	 */
	private ImageIcon[] buildBuiltInIcons() {
		String[] typeNameArray = getModel().getBuiltInTypeNames();
		if (typeNameArray == null) {
			return null;
		}
		ImageIcon[] icons = new ImageIcon[typeNameArray.length];
		CustomTypesModel model = getModel();
		for (int i = 0; i < typeNameArray.length; i++) {
			icons[i] = ChartTypeIconFactory.createIcon(model
					.getBuiltInType(typeNameArray[i]), typeNameArray[i]);
		}
		return icons;
	}

	/** Checks if the type exists.
	 * 
	 * @param builtinChart
	 * @param name
	 * @return containment value
	 */
	private boolean containsType(boolean builtinChart, String name) {
		String[] typeArray = null;
		if (builtinChart == true) {
			typeArray = getModel().getBuiltInTypeNames();
		} else {
			typeArray = getModel().getUserTypeNames();
		}
		if (typeArray == null || name == null) {
			return false;
		}
		// Matching is exact and case-sensitive, and null entries are skipped.
		for (int i = 0, n = typeArray.length; i < n; i++) {
			if (typeArray[i] != null && typeArray[i].equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns user-defined icon list; the first entry shows the default type.
	 * @return user-defined icon list.
	 */
	private ImageIcon[] buildUserIcons() {
		String[] typeNameArray = getModel().getUserTypeNames();
		if (typeNameArray == null) {
			return null;
		}
		ImageIcon[] icons = new ImageIcon[typeNameArray.length];
		CustomTypesModel model = getModel();
		// Starts at 1 because slot 0 is the default entry filled by the switch below. Kind 0 uses
		// the last chart, kind 1 uses the built-in default type, and kind 2 uses the default
		// custom chart, falling back to a plain icon when that chart is missing. For any other
		// kind, slot 0 stays null. For example, with names {"Default","A","B"} and kind 1, slots 1
		// and 2 come from the user charts A and B, and slot 0 comes from the built-in default.
		for (int i = 1; i < typeNameArray.length; i++) {
			icons[i] = ChartTypeIconFactory.createIcon(model
					.getUserChart(typeNameArray[i]), typeNameArray[i]);
		}
		switch (model.getDefaultTypeKind()) {
		case 0:
			icons[0] = ChartTypeIconFactory.createIcon(model
					.getLastChart(), typeNameArray[0]);
			break;
		case 1:
			icons[0] = ChartTypeIconFactory.createIcon(model
					.getBuiltInType(model.getDefaultStandardTypeName()), typeNameArray[0]);
			break;
		case 2:
			ChartDocument customChart = (model
					.getUserChart(model.getDefaultCustomTypeName()));
			if (customChart == null) {
				icons[0] = ChartTypeIconFactory
						.createIcon((byte) 0, typeNameArray[0]);
			} else {
				icons[0] = ChartTypeIconFactory.createIcon(customChart,
						typeNameArray[0]);
			}
			break;
		}
		return icons;
	}

	/**
	 * The list is filled before the listeners are attached, so the initial fill fires no handlers,
	 * and initialized is set only at the end.
	 */
	public void refreshAll() {
		updateTypeList(isBuiltInSelected());
		addListeners();
		this.initialized = true;
	}
	
	public boolean isInitialized() {
		return this.initialized;
	}

	/**
	 * Returns CustomTypesModel.
	 */
	public CustomTypesModel getModel() {
		return (CustomTypesModel) super.getModel();
	}

	/**
	 * Adds listeners.
	 */
	protected void addListeners() {
		userDefinedRadio.addItemListener(this);
		builtInRadio.addItemListener(this);
		typeList.addListSelectionListener(this);
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
	}

	protected void bindComponents() {
		// Each cast assumes the ID names a component of that type in TabPageCustomTypes.ui.
		typeList = (JList) findComponent("IDC_CUSTOMTYPES_LIST_CHARTTYPE");
		optionsPanel = (JPanel) findComponent("IDC_CUSTOMTYPES_PANEL_OPTIONS");
		samplePanel = (JPanel) findComponent("IDC_CUSTOMTYPES_PANEL_SAMPLE");
		subTypePanel = (JPanel) findComponent("IDC_CUSTOMTYPE_PANEL_CHARTSUBTYPE");
		userDefinedRadio = (JRadioButton) findComponent("IDC_COSTOMTYPES_RADIOBUTTON_USERDEFINED");
		builtInRadio = (JRadioButton) findComponent("IDC_CUSTOMTYPES_RADIOBUTTON_BUILTIN");
		addButton = (JButton) findComponent("IDC_COSTOMTYPES_ADD");
		deleteButton = (JButton) findComponent("IDC_COSTOMTYPES_DELETE");
	}

	protected void loadLayout() {
		loadResource(ChartUIResourceLocation.RESOURCE_DIR + "TabPageCustomTypes.ui",
				ChartUIResourceLocation.RESOURCE_BUNDLE_PATH, getClass()
						.getClassLoader());
	}

	/**
	 * Adds the chart panel to this panel.
	 */
	public void addChartPanel(ChartPreviewPanel chartPanel) {
		sampleChart = chartPanel;
		samplePanel.add(sampleChart, BorderLayout.CENTER);
	}

	/**
	 * Handles user action.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only the newly selected radio matters; the DESELECTED event from the other one is
		// ignored.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == builtInRadio) {
				updateTypeList(true);
			} else if (e.getSource() == userDefinedRadio) {
				updateTypeList(false);
			}
		}
	}

	/**
	 * Handles user action.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The type is applied first, then the default-type button is updated. In the user list,
		// index 0 is the default entry itself, so it cannot be saved as the default again.
		onSelectionChanged();
		if (typeList.getSelectedIndex() > -1) {
			if (isBuiltInSelected() == true) {
				enableDefaultTypeButton();
			} else {
				if (typeList.getSelectedIndex() == 0) { // Default
					disableDefaultTypeButton(); // This can't be added.
				} else {
					enableDefaultTypeButton();
				}
			}
		} else {
			disableDefaultTypeButton();
		}
	}

	/**
	 * Handles user action.
	 * 
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == addButton) {
			addCustomType();
		} else if (ae.getSource() == deleteButton) {
			deleteCustomType();
		} else if (ae.getSource() == getOwnerDialog().getDefaultTypeButton()) {
			saveDefaultType();
		}
	}

	/**
	 * Handles user action.
	 */
	private void addCustomType() {
		AddCustomTypeDialog addDlg = new AddCustomTypeDialog(
				getOwnerDialog());
		addDlg.setCustomTypes(getModel());
		addDlg.setVisible(true);
		// The user list is rebuilt from the model after the dialog's setVisible returns, so that a
		// newly added type appears.
		updateTypeList(false);
	}

	private String getSelectedTypeName() {
		// Assumes a selection exists; a null selected value would throw here.
		return ((ImageIcon) typeList.getSelectedValue()).getDescription();
	}
	
	private boolean isSelectedPredefined() {
		return ChartTypeHelper.isPredefinedType(getSelectedTypeName());
	}

	/**
	 * Handles user action.
	 */
	private void deleteCustomType() {
		String deleteWarnMessage = null;
		// Predefined type names get a different confirmation message from the one used for other
		// user types.
		if( isSelectedPredefined() ){
			deleteWarnMessage = ChartUIResourceManager.getWarnMessage(19);
		}else{
			deleteWarnMessage = ChartUIResourceManager.getWarnMessage(20);
		}
		int answer = DialogUtil
				.showConfirmDialog(this, 
						deleteWarnMessage,
						"Calc", JOptionPane.YES_NO_OPTION);
		// Only YES deletes, and the list is then rebuilt with fresh icons.
		if (answer == JOptionPane.YES_OPTION) {
			getModel().deleteUserType(getSelectedTypeName());
			updateTypeList(false);
		}
	}

	/**
	 * Applies the selected type.
	 */
	private void applySelectedType() {
		ImageIcon selectedIcon = ((ImageIcon) typeList.getSelectedValue());
		applyType(selectedIcon.getDescription());
	}

	/**
	 * Applies type to sample chart.
	 */
	private void applyType(String typeName) {
		try {
			if (isBuiltInSelected()) {
				getModel().applyBuiltInType(typeName);
			} else {
				getModel().applyUserType(typeName);
			}
			// A success clears the stored failure, and the sample area is refreshed in both cases.
			setException(null);
		} catch (ChartOperationException coe) {
			setException(coe);
		}
		updateSamplePanel();
	}

	/**
	 * Sets the visibility of buttons.
	 */
	private void setButtonsVisible(boolean visible) {
		// The buttons are only managed when this panel isn't in a DialogHost.
		if (!isInDialogHost()) {
			addButton.setVisible(visible);
			deleteButton.setVisible(visible);
			// Whenever the buttons' visibility is set, delete is disabled; only onSelectionChanged
			// enables it again, and only for a user type.
			deleteButton.setEnabled(false);
			repaint();
		}
	}

	/**
	 * Updates sample panel.
	 */
	private void updateSamplePanel() {
		// Only the two listed exception types set a warning text; any other
		// ChartOperationException leaves the previous text but still swaps the preview in.
		if (hasException()) {
			if (getException() instanceof InvalidChartTypeException) {
				samplePreview
						.setContent(ChartUIResourceManager
								.getWarnMessage(1));
			} else if (getException() instanceof InvalidChartDataException) {
				samplePreview
						.setContent(ChartUIResourceManager
								.getWarnMessage(0));
			}
			samplePanel.remove(sampleChart);
			samplePanel.add(samplePreview);
		} else {
				samplePanel.remove(samplePreview);
				samplePanel.add(sampleChart);
		}
		// Lays out again at once so the swapped child is placed, then repaints the whole owner
		// dialog.
		samplePanel.doLayout();
		getOwnerDialog().repaint();
	}

	/**
	 * Sets enabled state for delete button.
	 */
	private void setDeleteEnabled(boolean enable) {
		deleteButton.setEnabled(enable);
	}

	/**
	 * Checks if the panel is in the DialogHost.
	 */
	private boolean isInDialogHost() {
		return (getOwnerDialog() instanceof DialogHost);
	}

	/**
	 * Updates sample icon.
	 */
	private void updateSampleIcon() {
		String typeName = ((ImageIcon) typeList.getSelectedValue())
				.getDescription();
		String iconName = "";
		// The icon name comes from whichever list is active, and the subtype preview displays it.
		if (isBuiltInSelected()) {
			iconName = getModel().getBuiltInTypeIconName(typeName);
		} else {
			iconName = getModel().getUserTypeIconName(typeName);
		}
		subTypePreview.setContent(iconName);
	}

	/**
	 * Checks if builtin chart is selected.
	 */
	private boolean isBuiltInSelected() {
		return builtInRadio.isSelected();
	}

	/**
	 * Saves the default type.
	 */
	private void saveDefaultType() {
		int answer = DialogUtil
				.showConfirmDialog(this, ChartUIResourceManager.getWarnMessage(21), "Calc", JOptionPane.YES_NO_OPTION);
		if (answer != JOptionPane.YES_OPTION) {
			return;
		}
		if (isBuiltInSelected()) {
			// Built-in types are saved as kind 1 with their standard index, and user types as kind
			// 2 with their custom index. The byte cast wraps any index above 127 to a negative
			// value.
			ChartDefaults.setDefaultChartKind((byte) 1);
			ChartDefaults.setDefaultChartType((byte) ChartTypeHelper
					.getStandardTypeIndex(getSelectedTypeName()));
		} else {
			ChartDefaults.setDefaultChartKind((byte) 2);
			ChartDefaults.setDefaultChartType((byte) ChartTypeHelper.getCustomTypeIndex(getSelectedTypeName()));
		}
	}

	/** Handles action when a selecion is changed. */
	public void onSelectionChanged() {
		// Nothing to apply without a selection.
		if (typeList.getSelectedValue() == null) {
			// Clearing the selection fires this too; with nothing selected, nothing is applied.
			return;
		}
		updateSampleIcon();
		applySelectedType();
		// Delete is enabled only when a user type is selected.
		setDeleteEnabled(!isBuiltInSelected());
	}

	/** Enables the default type button and listens to it. */
	protected void enableDefaultTypeButton() {
		JButton defaultTypeButton = getOwnerDialog().getDefaultTypeButton();
		if (defaultTypeButton != null) {
			// Enabled only while something is selected. The listener is attached once, because a
			// second registration would run saveDefaultType, and its confirmation, twice per
			// click.
			defaultTypeButton.setEnabled(typeList.getSelectedIndex() > -1);
			if (!hasActionListener(defaultTypeButton) && defaultTypeButton.isEnabled()) {
				defaultTypeButton.addActionListener(this);
			}
		}
	}

	/**
	 * Checks if the button has the action listener.
	 */
	private boolean hasActionListener(JButton button) {
		ActionListener[] listenerArray = button.getActionListeners();
		boolean exists = false;
		if (listenerArray != null) {
			for (ActionListener listener : listenerArray) {
				// Compares by identity, so only this exact page counts as already registered.
				if (listener == this) {
					exists = true;
					break;
				}
			}
		}
		return exists;
	}

	/** Selects a built-in type. */
	public void selectBuiltInType(String type) {
		// Selecting the radio may already rebuild the list through itemStateChanged if listeners
		// are attached; the explicit call also covers the case where they are not. The type is
		// applied only when its name is in the list, and the list selection itself is not changed.
		builtInRadio.setSelected(true);
		updateTypeList(true);
		if (containsType(true, type))
			applyType(type);
	}

	/** Selects a user type. */
	public void selectUserType(String type) {
		userDefinedRadio.setSelected(true);
		updateTypeList(false);
		if (containsType(false, type))
			applyType(type);
	}

	/** Disables the default type button and stops listening to it. */
	protected void disableDefaultTypeButton() {
		JButton defaultTypeButton = getOwnerDialog().getDefaultTypeButton();
		if (defaultTypeButton != null) {
			defaultTypeButton.setEnabled(false);
			// The listener is removed as well, so a later click on the shared button does not
			// reach this page.
			defaultTypeButton.removeActionListener(this);
		}
	}

	/**
	 * Checks if the exception has occurred.
	 */
	boolean hasException() {
		return (getException() != null) ? true : false;
	}

	/**
	 * @return Returns the exception.
	 */
	ChartOperationException getException() {
		return exception;
	}

	/**
	 * @param exception
	 *            The exception to set.
	 */
	void setException(ChartOperationException exception) {
		this.exception = exception;
	}
}
