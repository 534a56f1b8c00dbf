/*
 * Patterns tab page that combines a line pattern group and an area pattern group with a shared
 * sample panel. The model is cast both to LinePatternController and AreaPatternController, so it
 * must implement both, and setChart must be called before refresh because refresh reads the chart
 * format and color palette from it. bindComponents creates the two helper groups from layout
 * components and adds the sample. refresh points the sample and both groups at the current model,
 * loads their controls, and only then registers their listeners.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AreaPatternController;
import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.common.control.TFColorChooser;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The tab page of patterns. (fill and automatic etc)
 */
public class TabPagePatterns1 extends TabPageBase {

	/**
	 * Must be set before refresh; refresh dereferences it without a null check.
	 */
	private ChartContext chart;

	private AreaPatternControls areaOptions;
	private LinePatternControls lineOptions;

	// sample
	private PatternSamplePanel samplePanel;

	/**
	 * @see TabPageBase#refresh()
	 */
	public void refresh() {
		// The literal 2 is passed as the sample's kind; the other pattern pages pass 1 and 6.
		samplePanel.setSource(getModel(), ((byte) 2), getChart().getChartFormat());
		bindLineOptions();
		bindAreaOptions();
		// Controls are loaded only after both groups have their controller, format and sample set
		// by the bind calls above.
		lineOptions.updateControls();
		areaOptions.updateControls();
		// Listeners are added last so loading values into the controls does not feed back into the
		// model.
		updateOptions();
	}

	/**
	 * Binds fill components.
	 */
	private void bindLineOptions() {
		lineOptions.setController((LinePatternController) getModel());
		lineOptions.setChartFormat(getChart().getChartFormat());
		lineOptions.setSamplePanel(getSamplePanel());
	}

	/**
	 * Binds area components.
	 */
	private void bindAreaOptions() {
		// Only the area group receives the color palette.
		areaOptions.setColorPalette(getChart().getColorPalette());
		areaOptions.setController((AreaPatternController) getModel());
		areaOptions.setChartFormat(getChart().getChartFormat());
		areaOptions.setSamplePanel(getSamplePanel());
	}

	/**
	 * @see TabPageBase#loadLayout()
	 */
	protected void loadLayout() {
		String layoutPath = "com/tf/calc/view/chart/ui/resources/TabPagePatterns1.ui";
		String resourcePath = "com/tf/calc/doc/chart/resources/UIResource";
		loadResource(layoutPath, resourcePath, getClass().getClassLoader());
	}

	/**
	 * @see TabPageBase#bindComponents()
	 */
	protected void bindComponents() {
		createLineOptions();
		createAreaOptions();
		createSample();
	}

	/**
	 * Creates line options and bind them to the view.
	 */
	private void createLineOptions() {
		lineOptions = new LinePatternControls();
		
		lineOptions.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_AUTOMATIC"));
		lineOptions.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_NONE"));
		lineOptions.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_CUSTOM"));

		lineOptions.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS1_COMBOBOX_STYLE"));
		lineOptions.setColorChooser((TFColorChooser) findComponent("IDC_PATTERNS1_TFCOLORCHOOSER_COLOR"));
		lineOptions.setWeightCombo((JComboBox) findComponent("IDC_PATTERNS1_COMBOBOX_WEIGHT"));

		lineOptions.setShadowCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_SHADOW"));
		lineOptions.setRoundCornersCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_ROUNDCORNERS"));

		lineOptions.init();
	}

	/**
	 * Creates area options and bind them to the view.
	 */
	private void createAreaOptions() {
		// Unlike the line group, the area group is given this page.
		areaOptions = new AreaPatternControls(this);

		areaOptions.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS1_AREA_RADIOBUTTON_AUTOMATIC"));
		areaOptions.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS1_AREA_RADIOBUTTON_NONE"));

		areaOptions.setColorButtonPanel((JPanel) findComponent("IDC_PATTERNS1_COLORBUTTONPANEL_AREA"));
		areaOptions.setFillEffectsButton((JButton) findComponent("IDC_PATTERNS1_BUTTON_FILLEFFECTS"));

		areaOptions.setInvertIfNegativeCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_INVERTIFNEGATIVE"));
		areaOptions.setThreeDEffectCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_3DEFFECT"));
		areaOptions.init();
	}

	/**
	 * Creates the sample panel.
	 */
	private void createSample() {
		samplePanel = new PatternSamplePanel();
		JPanel sampleContainer = (JPanel) findComponent("IDC_PATTERNS1_PANEL_SAMPLE");
		// Added with no constraint, so placement follows the container's layout from the .ui file.
		sampleContainer.add(samplePanel);
	}

	/**
	 * Registers the listeners of the option controls.
	 */
	protected void updateOptions() {
		lineOptions.addListeners();
		areaOptions.addListeners();
	}

	/**
	 * @return the samplePanel
	 */
	public JPanel getSamplePanel() {
		// Declared as JPanel here, while the other pattern pages return PatternSamplePanel.
		return samplePanel;
	}

	/**
	 * @return the areaOptions
	 */
	public AreaPatternControls getAreaOptions() {
		return areaOptions;
	}

	/**
	 * @return the lineOptions
	 */
	public LinePatternControls getLineOptions() {
		return lineOptions;
	}

	/**
	 * @param areaOptions the areaOptions to set
	 */
	public void setAreaOptions(AreaPatternControls areaOptions) {
		// A replacement group is bound to the model on the next refresh, but this page sets none
		// of its components.
		this.areaOptions = areaOptions;
	}

	/**
	 * @param lineOptions the lineOptions to set
	 */
	public void setLineOptions(LinePatternControls lineOptions) {
		this.lineOptions = lineOptions;
	}

	/**
	 * @return the chart
	 */
	public ChartContext getChart() {
		return chart;
	}

	/**
	 * @param chart the chart to set
	 */
	public void setChart(ChartContext chart) {
		this.chart = chart;
	}
}
