/*
 * Binds the check boxes and radio buttons of an axes options page, fills them from an
 * AxesOptionsModel and writes user changes back to that model. loadLayout names the layout and
 * string resources, and bindComponents looks up the widgets by ID and then groups the radios.
 * addChartPanel places the preview that both change handlers repaint, so it has to be called
 * before any item event arrives. refreshAll first copies model state into the controls and only
 * then attaches the listeners. As a result, the initial fill does not echo back into the model.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxesOptionsModel;
import com.tf.calc.view.chart.ui.ChartUIResourceLocation;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 축의 표시 및 카테고리 옵션을 변경하는 tab page.
 */

public class TabPageAxes extends TabPageBase implements ItemListener {

	/**
	 * Given a BorderLayout in initComponents so that the preview added by addChartPanel can take
	 * the CENTER region.
	 */
	private JPanel axesPanel;

	/**
	 * Set only by addChartPanel; applyCheckBoxChange and applyRadioChange call repaint on it
	 * without a null check.
	 */
	private ChartPreviewPanel chartPanel;

	/**
	 * Makes the automatic, category and time-scale radios of the primary axis mutually exclusive;
	 * secondAxisGroup does the same for the secondary axis.
	 */
	private ButtonGroup axisGroup;

	private ButtonGroup secondAxisGroup;

	private JCheckBox categoryXAxisBox;

	private JRadioButton automaticRadio;

	private JRadioButton categoryRadio;

	private JRadioButton timeScaleRadio;

	private JCheckBox valueYAxisBox;

	private JCheckBox seriesAxisBox;

	private JCheckBox secondCategoryXAxisBox;

	private JRadioButton secondAutomaticRadio;

	private JRadioButton secondCategoryRadio;

	private JRadioButton secondTimeScaleRadio;

	private JCheckBox secondValueYAxisBox;

	/**
	 * Shown only when the model reports secondary axes; see updateValueAxisControls.
	 */
	private JPanel secondaryAxesPanel;

	protected void loadLayout() {
		// The layout path is RESOURCE_DIR plus the file name, and its strings come from the shared
		// bundle path, loaded through this runtime class's class loader.
		loadResource(ChartUIResourceLocation.RESOURCE_DIR 
				+ "TabPageAxes.ui",
				ChartUIResourceLocation.RESOURCE_BUNDLE_PATH, getClass()
						.getClassLoader());
	}

	protected void bindComponents() {

		// Each cast assumes the ID names a component of that exact type in the layout file.
		axesPanel = (JPanel) findComponent("IDC_AXES_PANEL_AXES");
		secondaryAxesPanel = (JPanel) findComponent("IDC_AXES_PANEL_SECONDARYAXES");

		categoryXAxisBox = (JCheckBox) findComponent("IDC_AXES_CHECKBOX_CATEGORYXAXIS");
		automaticRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_AUTOMATIC");
		categoryRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_CATEGORY");
		timeScaleRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_TIMESCALE");
		valueYAxisBox = (JCheckBox) findComponent("IDC_AXES_CHECKBOX_VALUEYAXIS");
		seriesAxisBox = (JCheckBox) findComponent("IDC_AXES_CHECKBOX_SERIESAXIS");
		secondCategoryXAxisBox = (JCheckBox) findComponent("IDC_AXES_CHECKBOX_SECONDCATEGORYXAXIS");
		secondAutomaticRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_SECONDAUTOMATIC");
		secondCategoryRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_SECONDCATEGORY");
		secondTimeScaleRadio = (JRadioButton) findComponent("IDC_AXES_RADIOBUTTON_SECONDTIMESCALE");
		secondValueYAxisBox = (JCheckBox) findComponent("IDC_AXES_CHECKBOX_SECONDVALUEYAXIS");

		// Runs last because it uses the radio fields bound just above.
		initComponents();
	}

	/**
	 * Initializes components.
	 */
	private void initComponents() {
		axesPanel.setLayout(new BorderLayout());
		axisGroup = new ButtonGroup();
		secondAxisGroup = new ButtonGroup();

		axisGroup.add(automaticRadio);
		axisGroup.add(categoryRadio);
		axisGroup.add(timeScaleRadio);
		secondAxisGroup.add(secondAutomaticRadio);
		secondAxisGroup.add(secondCategoryRadio);
		secondAxisGroup.add(secondTimeScaleRadio);

		// Default choice before any model state is read; updateAxisOptions later replaces it.
		automaticRadio.setSelected(true);
		secondAutomaticRadio.setSelected(true);
	}

	/**
	 * Adds chart panel.
	 */
	public void addChartPanel(ChartPreviewPanel chartPanel) {
		this.chartPanel = chartPanel;
		axesPanel.add(chartPanel, BorderLayout.CENTER);
	}

	protected void addListeners() {
		// All eleven controls share this one listener, and itemStateChanged tells them apart by
		// source type and identity.
		categoryXAxisBox.addItemListener(this);
		valueYAxisBox.addItemListener(this);
		secondCategoryXAxisBox.addItemListener(this);
		secondValueYAxisBox.addItemListener(this);
		seriesAxisBox.addItemListener(this);

		automaticRadio.addItemListener(this);
		categoryRadio.addItemListener(this);
		timeScaleRadio.addItemListener(this);
		secondAutomaticRadio.addItemListener(this);
		secondCategoryRadio.addItemListener(this);
		secondTimeScaleRadio.addItemListener(this);
	}

	/**
	 * Updates view by the model.
	 */
	public void updateView() {
		// Visibility and labels are set first, then the checked, enabled and selected states of
		// the same controls.
		updateValueAxisControls();
		updateAxisOptions();
		repaint();
	}

	/**
	 * Updates all view through the full updates.
	 */
	public void refreshAll() {
		this.updateView();
		// Listeners are attached after updateView, so the setSelected calls made while filling the
		// view do not reach the apply methods.
		this.addListeners();
	}

	/** Updates the controls for the value axis. */
	private void updateValueAxisControls() {
		AxesOptionsModel model = (AxesOptionsModel) getModel();
		boolean showSecondary = model.hasSecondaryAxes();
		boolean is3D = model.is3DChart();
		secondaryAxesPanel.setVisible(showSecondary);
		// The series-axis box appears only for 3D charts, and even then it can be used only when
		// the model has a series axis.
		seriesAxisBox.setVisible(is3D);
		seriesAxisBox.setEnabled(model.hasSeriesAxis());
		// The value-axis label switches between two bundle keys, a 3D one and a plain one.
		if(is3D) 
			valueYAxisBox.setText(ChartUIResourceManager.getString("IDS_AXES_CHECKBOX_VALUEYAXIS_3D"));
		else
			valueYAxisBox.setText(ChartUIResourceManager.getString("IDS_AXES_CHECKBOX_VALUEYAXIS"));
	}

	/** Updates the axis check boxes and radio buttons from the model. */
	private void updateAxisOptions() {
		AxesOptionsModel model = (AxesOptionsModel) getModel();
		boolean showSecondary = model.hasSecondaryAxes();
		// XY charts lock the category-type radios, while pie and radar charts also lock the
		// category check box itself.
		boolean disableCategoryOption = model.isXYChart();
		boolean isPieRadar = model.isPieOrRadarChart();
		categoryXAxisBox.setSelected(model.isCategoryAxisShown());
		valueYAxisBox.setSelected(model.isValueAxisShown());
		seriesAxisBox.setSelected(model.isSeriesAxisShown());
		categoryXAxisBox.setEnabled(!isPieRadar);
		// A radio is enabled only when the category box is checked, the chart is not XY, and it is
		// not pie or radar. For example, on a plain column chart with the box checked all three
		// radios are enabled; unchecking the box disables them but leaves their selection
		// unchanged.
		automaticRadio.setEnabled(categoryXAxisBox.isSelected()
				&& !disableCategoryOption && !isPieRadar);
		categoryRadio.setEnabled(categoryXAxisBox.isSelected()
				&& !disableCategoryOption && !isPieRadar);
		timeScaleRadio.setEnabled(categoryXAxisBox.isSelected()
				&& !disableCategoryOption && !isPieRadar);

		// The automatic flag takes precedence: when it is set, Automatic is selected whatever the
		// time-scale flag says. Otherwise time scale or category is chosen.
		if (model.isCategoryAxisAutomatic()) {
			automaticRadio.setSelected(true);
			categoryRadio.setSelected(false);
			timeScaleRadio.setSelected(false);
		} else {
			automaticRadio.setSelected(false);
			if (model.isCategoryAxisTimeScale()) {
				timeScaleRadio.setSelected(true);
			} else {
				categoryRadio.setSelected(true);
			}
		}

		// Secondary controls are refreshed only when secondary axes exist; otherwise they keep
		// their earlier state inside the hidden panel.
		if (showSecondary) {
			boolean secondaryDisableCategoryOption = model.isPieOrRadarChart();
			secondCategoryXAxisBox.setSelected(model.isSecondCategoryAxisShown());
			secondValueYAxisBox.setSelected(model.isSecondValueAxisShown());
			secondCategoryXAxisBox.setEnabled(!secondaryDisableCategoryOption);

			// The same XY and pie/radar rules as the primary axis gate the secondary radios.
			boolean disableDateAxis = model.isXYChart();
			secondAutomaticRadio.setEnabled(secondCategoryXAxisBox.isSelected()
					&& !disableDateAxis && !secondaryDisableCategoryOption);
			secondCategoryRadio.setEnabled(secondCategoryXAxisBox.isSelected()
					&& !disableDateAxis && !secondaryDisableCategoryOption);
			secondTimeScaleRadio.setEnabled(secondCategoryXAxisBox.isSelected()
					&& !disableDateAxis && !secondaryDisableCategoryOption);

			secondAutomaticRadio.setSelected(model.isSecondCategoryAxisAutomatic());
			// Category is selected only when the model reports neither automatic nor time scale.
			secondCategoryRadio.setSelected(!model.isSecondCategoryAxisAutomatic() && !model.isSecondCategoryAxisTimeScale());
			secondTimeScaleRadio.setSelected(model.isSecondCategoryAxisTimeScale());
		}
	}

	/**
	 * Handles user action.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Check boxes report both states, because unchecking also changes the model. Radios act
		// only on SELECTED, because a group switch also fires DESELECTED on the old button.
		if (e.getSource() instanceof JCheckBox) {
			applyCheckBoxChange((JCheckBox) e.getSource(),
					e.getStateChange() == ItemEvent.SELECTED);
		} else {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				applyRadioChange((JRadioButton) e.getSource());
			}
		}
	}

	/**
	 * Applies user action to model.
	 */
	private void applyCheckBoxChange(JCheckBox checkBox, boolean visible) {
		AxesOptionsModel model = (AxesOptionsModel) getModel();
		if (checkBox == categoryXAxisBox) {
			model.setCategoryAxisShown(visible);
		} else if (checkBox == valueYAxisBox) {
			model.setValueAxisShown(visible);
		} else if (checkBox == secondCategoryXAxisBox) {
			model.setSecondCategoryAxisShown(visible);
		} else if (checkBox == secondValueYAxisBox) {
			model.setSecondValueAxisShown(visible);
		} else if (checkBox == seriesAxisBox) {
			model.setSeriesAxisShown(visible);
		}
		// Re-reads the model so that the radio enabled states follow the box just toggled; for
		// instance, unchecking the category box disables its three radios.
		updateAxisOptions();
		chartPanel.repaint();
	}

	/**
	 * Applies user action to model.
	 */
	private void applyRadioChange(JRadioButton radioButton) {
		AxesOptionsModel model = (AxesOptionsModel) getModel();
		// Automatic sets the automatic flag, while the category and time-scale branches pass only
		// the time-scale flag (false or true). No branch here sets automatic to false.
		if (radioButton == automaticRadio) {
			model.setCategoryAxisAutomatic(true);
		} else if (radioButton == secondAutomaticRadio) {
			model.setSecondCategoryAxisAutomatic(true);
		} else if (radioButton == categoryRadio) {
			model.setCategoryAxisTimeScale(false);
		} else if (radioButton == secondCategoryRadio) {
			model.setSecondCategoryAxisTimeScale(false);
		} else if (radioButton == timeScaleRadio) {
			model.setCategoryAxisTimeScale(true);
		} else if (radioButton == secondTimeScaleRadio) {
			model.setSecondCategoryAxisTimeScale(true);
		}
		// Radio choices do not affect which controls are enabled, so only the preview is
		// repainted.
		chartPanel.repaint();
	}
}
