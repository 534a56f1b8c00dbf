/*
 * Edits bar, line, area and series options for a chart dialog tab through four spin controls and
 * six checkboxes beside the shared preview panel. The single model from getModel is cast to five
 * option types and must implement all of them, because updateVisibility calls getters on every
 * one. updateAll first decides which controls apply to the current chart type, then loads their
 * values, then attaches listeners. After that, each spinner or checkbox change writes one model
 * property and repaints the preview.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.BarChartOptions;
import com.tf.calc.view.chart.ctrl.BarGroupOptions;
import com.tf.calc.view.chart.ctrl.SeriesChartOptions;
import com.tf.calc.view.chart.ctrl.LineChartOptions;
import com.tf.calc.view.chart.ctrl.AreaChartOptions;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.ValueChangeEvent;
import com.tf.common.event.ValueChangeListener;
import com.tf.cvcalc.doc.chart.ChartUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The tab of 'Option 1'.
 */
public class TabPageOptions1 extends TabPageBase implements ValueChangeListener, ItemListener {

	private JPanel contentPanel;
	private ChartPreviewPanel chart;

	private TFSpinControl gapDepthSpinner;
	private TFSpinControl overlapSpinner;
	private TFSpinControl gapWidthSpinner;
	private TFSpinControl chartDepthSpinner;

	private JLabel gapDepthLabel;
	private JLabel overlapLabel;
	private JLabel gapWidthLabel;
	private JLabel chartDepthLabel;

	private JCheckBox dropLinesBox;
	private JCheckBox varyColorsBox;
	private JCheckBox highLowLinesBox;
	private JCheckBox upDownBarsBox;
	private JCheckBox categoryLabelsBox;
	private JCheckBox seriesLinesBox;

	public TabPageOptions1() {
		super();
	}

	@Override
	protected void loadLayout() {
		loadResource(
			"com/tf/calc/view/chart/ui/resources/TabPageOptions1.ui",
			"com/tf/calc/doc/chart/resources/UIResource",
			getClass().getClassLoader());
	}

	@Override
	protected void bindComponents() {
		contentPanel = (JPanel) findComponent("IDC_OPTIONS1_PANEL_OPTIONS1");

		gapDepthSpinner = (TFSpinControl) findComponent("IDC_OPTIONS1_TFSPINCONTROL_GAPDEPTH");
		overlapSpinner = (TFSpinControl) findComponent("IDC_OPTIONS1_TFSPINCONTROL_OVERLAP");
		gapWidthSpinner = (TFSpinControl) findComponent("IDC_OPTIONS1_TFSPINCONTOROL_GAPWIDTH");
		chartDepthSpinner = (TFSpinControl) findComponent("IDC_OPTIONS1_TFSPINCONTROL_CHARTDEPTH");

		gapDepthLabel = (JLabel) findComponent("IDC_OPTIONS1_LABEL_GAPDEPTH");
		overlapLabel = (JLabel) findComponent("IDC_OPTIONS1_LABEL_OVERLAP");
		gapWidthLabel = (JLabel) findComponent("IDC_OPTIONS1_LABEL_GAPWIDTH");
		chartDepthLabel = (JLabel) findComponent("IDC_OPTIONS1_LABEL_CHARTDEPTH");

		dropLinesBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_DROPLINES");
		varyColorsBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_VARYCOLORSBYPOINT");
		highLowLinesBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_HIGHLOWLINES");
		upDownBarsBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_UPDOWNBARS");
		categoryLabelsBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_CATEGORYLABELS");
		seriesLinesBox = (JCheckBox) findComponent("IDC_OPTIONS1_CHECKBOX_SERIESLINES");

		initLayoutAndRanges();
	}

	/**
	 * These ranges bound what valueChanged can send to the model; all of them fit the short casts
	 * used there, and overlap is the only signed range. Circular is off, so a value stops at each
	 * end instead of wrapping.
	 */
	private void initLayoutAndRanges() {
		contentPanel.setLayout(new BorderLayout());

		// 0-500, step=10
		gapDepthSpinner.setMinimum(0);
		gapDepthSpinner.setMaximum(500);
		gapDepthSpinner.setStep(10);
		gapDepthSpinner.setCircular(false);

		overlapSpinner.setMinimum(-100);
		overlapSpinner.setMaximum(100);
		overlapSpinner.setStep(10);
		overlapSpinner.setCircular(false);

		// 0-500, step=10
		gapWidthSpinner.setMinimum(0);
		gapWidthSpinner.setMaximum(500);
		gapWidthSpinner.setStep(10);
		gapWidthSpinner.setCircular(false);

		chartDepthSpinner.setMinimum(20);
		chartDepthSpinner.setMaximum(2000);
		chartDepthSpinner.setStep(10);
		chartDepthSpinner.setCircular(false);
	}

	public void setChart(ChartPreviewPanel chart) {
		this.chart = chart;
		contentPanel.add(this.chart, BorderLayout.CENTER);
	}

	/**
	 * Listeners are attached last so the setValue and setSelected calls made while loading do not
	 * echo back into the model.
	 */
	public void updateAll() {
		updateVisibility();
		updateValues();
		addListeners();
	}

	private BarChartOptions getBarChartOptions() {
		return (BarChartOptions) getModel();
	}

	private BarGroupOptions getBarGroupOptions() {
		return (BarGroupOptions) getModel();
	}

	private LineChartOptions getLineChartOptions() {
		return (LineChartOptions) getModel();
	}

	private SeriesChartOptions getSeriesChartOptions() {
		return (SeriesChartOptions) getModel();
	}

	private AreaChartOptions getAreaChartOptions() {
		return (AreaChartOptions) getModel();
	}

	private void updateVisibility() {
		boolean isOverlapVisible = getBarGroupOptions().isOverlapVisible();
		boolean b3DChart = getBarChartOptions().is3DChart();

		boolean showCategoryLabels = getAreaChartOptions().isCategoryLabelsVisible();
		boolean seriesLinesEnabled = getSeriesChartOptions().isSeriesLinesEnabled();
		boolean showDropLines = getLineChartOptions().isDropLinesVisible();
		boolean hideVaryColors = getLineChartOptions().isVaryColorsHidden();

		//Set Visibility
		overlapSpinner.setVisible(isOverlapVisible && !b3DChart);
		gapDepthSpinner.setVisible(b3DChart);
		chartDepthSpinner.setVisible(b3DChart);
		// Gap width is shown for overlap charts and for drop-line charts but is enabled only for
		// overlap charts. For example, a chart with drop lines and no overlap shows it greyed out.
		gapWidthSpinner.setVisible(isOverlapVisible || showDropLines);
		overlapLabel.setVisible(isOverlapVisible && !b3DChart);
		gapDepthLabel.setVisible(b3DChart);
		chartDepthLabel.setVisible(b3DChart);
		gapWidthLabel.setVisible(isOverlapVisible || showDropLines);
		//set enabling
		gapWidthLabel.setEnabled(isOverlapVisible);
		gapWidthSpinner.setEnabled(isOverlapVisible);

		// Series lines are shown together with the overlap controls, but whether they are enabled
		// comes from isSeriesLinesEnabled alone.
		categoryLabelsBox.setVisible(showCategoryLabels);
		seriesLinesBox.setVisible(isOverlapVisible);
		seriesLinesBox.setEnabled(seriesLinesEnabled);
		// Drop lines appear when they are visible or when vary colors is hidden. High-low lines
		// and up-down bars appear only for 2D charts with drop lines.
		dropLinesBox.setVisible(showDropLines || getLineChartOptions().isVaryColorsHidden());
		highLowLinesBox.setVisible(showDropLines && !b3DChart);
		upDownBarsBox.setVisible(showDropLines && !b3DChart);
		varyColorsBox.setVisible(!hideVaryColors);
	}

	private void updateValues() {
		// Spinner values.
		gapDepthSpinner.setValue(getBarChartOptions().getGapDepth());
		chartDepthSpinner.setValue(getBarChartOptions().getChartDepth());

		gapWidthSpinner.setValue(getBarGroupOptions().getGapWidth());
		// The spinner shows the overlap with its sign flipped: a model overlap of -30 appears as
		// 30, and valueChanged flips it back.
		overlapSpinner.setValue(-getBarGroupOptions().getOverlap());

		// Checkboxes
		categoryLabelsBox.setSelected(getAreaChartOptions().isCategoryLabels());

		dropLinesBox.setSelected(getLineChartOptions().isDropLines());
		highLowLinesBox.setSelected(getLineChartOptions().isHighLowLines());
		upDownBarsBox.setSelected(getLineChartOptions().isUpDownBars());

		seriesLinesBox.setSelected(getSeriesChartOptions().isSeriesLines());

		varyColorsBox.setSelected(getSeriesChartOptions().isVaryColors());
		// Whether the vary colors box is enabled comes from the model here, while its visibility
		// is set in updateVisibility.
		varyColorsBox.setEnabled(getSeriesChartOptions().isVaryColorsEnabled());
	}

	private void addListeners() {
		gapDepthSpinner.addValueChangeListener(this);
		overlapSpinner.addValueChangeListener(this);
		gapWidthSpinner.addValueChangeListener(this);
		chartDepthSpinner.addValueChangeListener(this);

		this.dropLinesBox.addItemListener(this);
		this.varyColorsBox.addItemListener(this);
		this.highLowLinesBox.addItemListener(this);
		this.upDownBarsBox.addItemListener(this);
		this.categoryLabelsBox.addItemListener(this);
		this.seriesLinesBox.addItemListener(this);
	}

	public Dimension getPanelPreferredSize() {
		return contentPanel.getPreferredSize();
	}

	public void itemStateChanged(ItemEvent e) {
		// Each branch writes the checkbox's current state, so both checking and clearing reach the
		// model before the repaint.
		if (e.getSource() == categoryLabelsBox) {
			getAreaChartOptions().setCategoryLabels(categoryLabelsBox.isSelected());
		} else if (e.getSource() == dropLinesBox) {
			getLineChartOptions().setDropLines(dropLinesBox.isSelected());
		} else if (e.getSource() == highLowLinesBox) {
			getLineChartOptions().setHighLowLines(highLowLinesBox.isSelected());
		} else if (e.getSource() == seriesLinesBox) {
			getSeriesChartOptions().setSeriesLines(seriesLinesBox.isSelected());
		} else if (e.getSource() == upDownBarsBox) {
			getLineChartOptions().setUpDownBars(upDownBarsBox.isSelected());
		} else if (e.getSource() == varyColorsBox) {
			getSeriesChartOptions().setVaryColors(varyColorsBox.isSelected());
		}

		chart.repaint();
	}

	public void valueChanged(ValueChangeEvent e) {
		// skip events while the spin control is being updated
		if (ChartUtil.isUpdating((TFSpinControl) e.getSource())) {
			return;
		}

		if (e.getSource() == overlapSpinner) {
			// Example: a spinner value of 40 is stored as an overlap of -40. Every int value the
			// configured ranges allow fits when narrowed to short.
			getBarGroupOptions().setOverlap((short) -overlapSpinner.getValue());
		} else if (e.getSource() == gapDepthSpinner) {
			getBarChartOptions().setGapDepth((short) gapDepthSpinner.getValue());
		} else if (e.getSource() == gapWidthSpinner) {
			getBarGroupOptions().setGapWidth((short) gapWidthSpinner.getValue());
		} else if (e.getSource() == chartDepthSpinner) {
			getBarChartOptions().setChartDepth((short) chartDepthSpinner.getValue());
		}

		chart.repaint();
	}
}
