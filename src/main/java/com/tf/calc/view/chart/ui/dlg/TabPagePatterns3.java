/*
 * Axis patterns tab page: a line pattern group, a tick mark group of major, minor and tick label
 * radios, and a sample panel. setChart must be called before refresh, which reads the chart format
 * and chart type from it. bindComponents creates both groups and the sample and looks up the tick
 * panel. refresh decides the tick panel's visibility from the chart type, binds the groups to the
 * model, loads their controls, and then registers their listeners. The model must be a
 * LinePatternController; it is given to the tick mark group only when it is also an
 * AxisPatternController.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AxisPatternController;
import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.common.control.TFColorChooser;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The tab page of patterns. (fill and automatic)
 */
public class TabPagePatterns3 extends TabPageBase {

	private ChartContext chart;

	/**
	 * Bound to the model only when the model is an AxisPatternController.
	 */
	private TickMarkControls axisOptions;
	private LinePatternControls lineOptions;

	// sample
	private PatternSamplePanel samplePanel;

	// tick
	private JPanel tickPanel;

	/**
	 * @see TabPageBase#refresh()
	 */
	public void refresh() {
		// The literal 1 is passed as the sample's kind.
		samplePanel.setSource(getModel(), ((byte) 1), getChart().getChartFormat());
		// Visibility is decided first, because it gates whether the tick mark controls are loaded
		// below.
		updateTickVisibility();
		bindOptions();
		lineOptions.updateControls();
		// With the tick panel hidden, the tick controls are not loaded, though updateOptions still
		// registers their listeners.
		if (tickPanel.isVisible()) {
			axisOptions.updateControls();
		}
		updateOptions();
	}

	/**
	 * Hides the tick panel for chart types 12 and 13.
	 */
	private void updateTickVisibility() {
		com.tf.cvcalc.doc.chart.util.ChartTypeInfo typeInfo = getChart().getChartTypeInfo();
		// Only hides the panel; its visibility otherwise comes from the layout.
		if (typeInfo.getChartType() == 12 || typeInfo.getChartType() == 13) {
			tickPanel.setVisible(false);
		}
	}

	/**
	 * Binds option components.
	 */
	private void bindOptions() {
		getLineOptions().setController((LinePatternController) getModel());
		// A model that is not an AxisPatternController leaves the tick group with no controller
		// set by this page.
		if (getModel() instanceof AxisPatternController) {
			getAxisOptions().setController((AxisPatternController) getModel());
		}
		lineOptions.setChartFormat(getChart().getChartFormat());
		lineOptions.setSamplePanel(getSamplePanel());
	}

	/**
	 * @see TabPageBase#loadLayout()
	 */
	protected void loadLayout() {
		String layoutPath = "com/tf/calc/view/chart/ui/resources/TabPagePatterns3.ui";
		String resourcePath = "com/tf/calc/doc/chart/resources/UIResource";
		loadResource(layoutPath, resourcePath, getClass().getClassLoader());
	}

	/**
	 * @see TabPageBase#bindComponents()
	 */
	protected void bindComponents() {
		createLineOptions();
		createAxisOptions();
		createSample();
	}

	/**
	 * Creates line options and bind them to the view.
	 */
	private void createLineOptions() {
		lineOptions = new LinePatternControls();

		lineOptions.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS3_RADIOBUTTON_AUTOMATIC"));
		lineOptions.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS3_RADIOBUTTON_NONE"));
		lineOptions.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS3_RADIOBUTTON_CUSTOM"));

		lineOptions.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS3_COMBOBOX_STYLE"));
		lineOptions.setColorChooser((TFColorChooser) findComponent("IDC_PATTERNS3_TFCOLORCHOOSER_COLOR"));
		lineOptions.setWeightCombo((JComboBox) findComponent("IDC_PATTERNS3_COMBOBOX_WEIGHT"));

		lineOptions.init();
	}

	private void createAxisOptions() {
		axisOptions = new TickMarkControls();

		axisOptions.setMajorNoneRadio((JRadioButton) findComponent("IDC_PATTERNS3_MAJOR_RADIOBUTTON_NONE"));
		axisOptions.setMajorOutsideRadio((JRadioButton) findComponent("IDC_PATTERNS3_MAJOR_RADIOBUTTON_OUTSIDE"));
		axisOptions.setMajorInsideRadio((JRadioButton) findComponent("IDC_PATTERNS3_MAJOR_RADIOBUTTON_INSIDE"));
		axisOptions.setMajorCrossRadio((JRadioButton) findComponent("IDC_PATTERNS3_MAJOR_RADIOBUTTON_CROSS"));

		axisOptions.setMinorNoneRadio((JRadioButton) findComponent("IDC_PATTERNS3_MINOR_RADIOBUTTON_NONE"));
		axisOptions.setMinorOutsideRadio((JRadioButton) findComponent("IDC_PATTERNS3_MINOR_RADIOBUTTON_OUTSIDE"));
		axisOptions.setMinorInsideRadio((JRadioButton) findComponent("IDC_PATTERNS3_MINOR_RADIOBUTTON_INSIDE"));
		axisOptions.setMinorCrossRadio((JRadioButton) findComponent("IDC_PATTERNS3_MINOR_RADIOBUTTON_CROSS"));

		axisOptions.setTickLabelNoneRadio((JRadioButton) findComponent("IDC_PATTERNS3_TICK_RADIOBUTTON_NONE"));
		axisOptions.setTickLabelHighRadio((JRadioButton) findComponent("IDC_PATTERNS3_TICK_RADIOBUTTON_HIGH"));
		axisOptions.setTickLabelLowRadio((JRadioButton) findComponent("IDC_PATTERNS3_TICK_RADIOBUTTON_LOW"));
		axisOptions.setTickLabelNextToAxisRadio((JRadioButton) findComponent("IDC_PATTERNS3_TICK_RADIOBUTTON_NEXTTOAXIS"));

		axisOptions.init();

		// Looked up here so refresh can use it; bindComponents must therefore run before refresh.
		tickPanel = (JPanel) findComponent("IDC_TICK_PANEL");
	}

	/**
	 * Creates the sample panel.
	 */
	private void createSample() {
		samplePanel = new PatternSamplePanel();
		JPanel sampleContainer = (JPanel) findComponent("IDC_PATTERNS3_PANEL_SAMPLE");
		// Added with no constraint, so placement follows the container's layout from the .ui file.
		sampleContainer.add(samplePanel);
	}

	/**
	 * Registers the listeners of the option controls.
	 */
	protected void updateOptions() {
		lineOptions.addListeners();
		axisOptions.addListeners();
	}

	/**
	 * @return the lineOptions
	 */
	public LinePatternControls getLineOptions() {
		return lineOptions;
	}

	/**
	 * @return the samplePanel
	 */
	public PatternSamplePanel getSamplePanel() {
		return samplePanel;
	}

	/**
	 * @param samplePanel the samplePanel to set
	 */
	public void setSamplePanel(PatternSamplePanel samplePanel) {
		this.samplePanel = samplePanel;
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

	/**
	 * @return the axisOptions
	 */
	public TickMarkControls getAxisOptions() {
		return axisOptions;
	}

	/**
	 * @param axisOptions the axisOptions to set
	 */
	public void setAxisOptions(TickMarkControls axisOptions) {
		// A replacement group is bound on the next refresh, but this page sets none of its radios.
		this.axisOptions = axisOptions;
	}

}
