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

	private ChartContext chart;

	private AreaPatternControls areaOptions;
	private LinePatternControls fillOptions;

	// sample
	private PatternSamplePanel samplePanel;

	/**
	 * @see TabPageBase#refresh()
	 */
	public void refresh() {
		samplePanel.setSource(getModel(), ((byte) 2), getChart().getChartFormat());
		bindFillOptions();
		bindAreaOptions();
		fillOptions.updateControls();
		areaOptions.updateControls();
		updateOptions();
	}

	/**
	 * Binds fill components.
	 */
	private void bindFillOptions() {
		fillOptions.setController((LinePatternController) getModel());
		fillOptions.setChartFormat(getChart().getChartFormat());
		fillOptions.setSamplePanel(getSamplePanel());
	}

	/**
	 * Binds area components.
	 */
	private void bindAreaOptions() {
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
		createFillOptions();
		createAreaOptions();
		createSample();
	}

	/**
	 * Creates fill options and bind them to the view.
	 */
	private void createFillOptions() {
		fillOptions = new LinePatternControls();
		
		fillOptions.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_AUTOMATIC"));
		fillOptions.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_NONE"));
		fillOptions.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS1_RADIOBUTTON_CUSTOM"));

		fillOptions.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS1_COMBOBOX_STYLE"));
		fillOptions.setColorChooser((TFColorChooser) findComponent("IDC_PATTERNS1_TFCOLORCHOOSER_COLOR"));
		fillOptions.setWeightCombo((JComboBox) findComponent("IDC_PATTERNS1_COMBOBOX_WEIGHT"));

		fillOptions.setShadowCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_SHADOW"));
		fillOptions.setRoundCornersCheck((JCheckBox) findComponent("IDC_PATTERNS1_CHECKBOX_ROUNDCORNERS"));

		fillOptions.init();
	}

	/**
	 * Creates area options and bind them to the view.
	 */
	private void createAreaOptions() {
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
		sampleContainer.add(samplePanel);
	}

	/**
	 * Registers the listeners of the option controls.
	 */
	protected void updateOptions() {
		fillOptions.addListeners();
		areaOptions.addListeners();
	}

	/**
	 * @return the samplePanel
	 */
	public JPanel getSamplePanel() {
		return samplePanel;
	}

	/**
	 * @return the areaOptions
	 */
	public AreaPatternControls getAreaOptions() {
		return areaOptions;
	}

	/**
	 * @return the fillOptions
	 */
	public LinePatternControls getFillOptions() {
		return fillOptions;
	}

	/**
	 * @param areaOptions the areaOptions to set
	 */
	public void setAreaOptions(AreaPatternControls areaOptions) {
		this.areaOptions = areaOptions;
	}

	/**
	 * @param fillOptions the fillOptions to set
	 */
	public void setFillOptions(LinePatternControls fillOptions) {
		this.fillOptions = fillOptions;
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
