/*
 * Edits bubble chart options for a chart dialog tab: sizing by area or by width, the scale,
 * showing negative bubbles, and vary colors, beside the shared preview panel. The model is read as
 * PieChartOptions for the bubble settings and cast to SeriesChartOptions for vary colors, so it
 * must be both. updateAll loads these values into the widgets and then attaches listeners. Each
 * later change writes one property and repaints the preview.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.PieChartOptions;
import com.tf.calc.view.chart.ctrl.SeriesChartOptions;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.ValueChangeEvent;
import com.tf.cvcalc.doc.chart.ChartUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/*
 * The tab of 'Option 3'.
 */
public class TabPageOptions3 extends TabPageBase implements ItemListener,
		com.tf.common.event.ValueChangeListener {

	private JPanel contentPanel;
	private ChartPreviewPanel chart;

	private JRadioButton areaRadio;
	private JRadioButton widthRadio;

	private TFSpinControl scaleSpinner;

	private JCheckBox showNegativeBox;
	private JCheckBox varyColorsBox;

	private ButtonGroup areaGroup;

	public TabPageOptions3() {
		super();
	}

	@Override
	protected void loadLayout() {
		loadResource(
			"com/tf/calc/view/chart/ui/resources/TabPageOptions3.ui",
			"com/tf/calc/doc/chart/resources/UIResource",
			getClass().getClassLoader());
	}

	@Override
	protected void bindComponents() {
		contentPanel = (JPanel) findComponent("IDC_OPTIONS3_PANEL_OPTIONS3");

		areaRadio = (JRadioButton) findComponent("IDC_OPTIONS3_RADIOBUTTON_AREAOFBUBBLES");
		widthRadio = (JRadioButton) findComponent("IDC_OPTIONS3_RADIOBUTTON_WIDTHOFBUBBLES");

		scaleSpinner = (TFSpinControl) findComponent("IDC_OPTIONS3_TFSPINCONTROL_SCALEBUBBLESIZETO");

		showNegativeBox = (JCheckBox) findComponent("IDC_OPTIONS3_CHECKBOX_SHOWNEGATIVEBUBBLES");
		varyColorsBox = (JCheckBox) findComponent("IDC_OPTIONS3_CHECKBOX_VARYCOLORSBYPOINT");

		initLayoutAndRanges();
	}

	private void initLayoutAndRanges() {
		contentPanel.setLayout(new BorderLayout());

		// Grouping keeps at most one of the two sizing buttons selected at a time.
		areaGroup = new ButtonGroup();
		areaGroup.add(areaRadio);
		areaGroup.add(widthRadio);

		// The scale runs from 0 to 300 in steps of 5 and fits the short cast in valueChanged.
		scaleSpinner.setMinimum(0);
		scaleSpinner.setMaximum(300);
		scaleSpinner.setStep(5);
	}

	public void setChart(ChartPreviewPanel chart) {
		this.chart = chart;
		contentPanel.add(this.chart, BorderLayout.CENTER);
	}

	public void updateAll() {
		updateValues();
		addListeners();
	}

	private void updateValues() {
		PieChartOptions ctrl = (PieChartOptions) getModel();

		// Size type 1 selects the area button and size type 2 selects the width button.
		areaRadio.setSelected(ctrl.getBubbleSizeType() == 1);
		widthRadio.setSelected(ctrl.getBubbleSizeType() == 2);

		scaleSpinner.setValue(ctrl.getBubbleScale());
		showNegativeBox.setSelected(ctrl.isShowNegativeBubbles());

		SeriesChartOptions seriesCtrl = (SeriesChartOptions) ctrl;
		// The enabled state comes from the model separately from the checked state.
		varyColorsBox.setEnabled(seriesCtrl.isVaryColorsEnabled());
		varyColorsBox.setSelected(seriesCtrl.isVaryColors());
	}

	protected void addListeners() {
		areaRadio.addItemListener(this);
		widthRadio.addItemListener(this);

		scaleSpinner.addValueChangeListener(this);

		showNegativeBox.addItemListener(this);
		varyColorsBox.addItemListener(this);
	}

	public Dimension getPanelPreferredSize() {
		return contentPanel.getPreferredSize();
	}

	public void itemStateChanged(ItemEvent e) {
		PieChartOptions ctrl = (PieChartOptions) getModel();
		SeriesChartOptions seriesCtrl = (SeriesChartOptions) ctrl;

		if (e.getSource() == showNegativeBox) {
			ctrl.setShowNegativeBubbles(showNegativeBox.isSelected());
		} else if (e.getSource() == varyColorsBox) {
			seriesCtrl.setVaryColors(varyColorsBox.isSelected());
		} else if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == areaRadio) {
				ctrl.setBubbleSizeType((short) 1);
			} else {
				ctrl.setBubbleSizeType((short) 2);
			}

		}
		// Repaints even for a radio DESELECTED event that changed nothing in the model.
		chart.repaint();
	}

	public void valueChanged(ValueChangeEvent e) {
		// skip events while the spin control is being updated
		if (ChartUtil.isUpdating((TFSpinControl) e.getSource())) {
			return;
		}

		PieChartOptions ctrl = (PieChartOptions) getModel();

		if (e.getSource() == scaleSpinner) {
			ctrl.setBubbleScale((short) scaleSpinner.getValue());
		}

		chart.repaint();
	}
}
