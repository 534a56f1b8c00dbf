/*
 * Edits doughnut options for a chart dialog tab: the angle of the first slice, the hole size and
 * vary colors by slice, beside the shared preview panel. updateAll copies the model into the
 * widgets and then attaches listeners. After that, spinner and checkbox changes are written to the
 * model, cast as DoughnutChartOptions or SeriesChartOptions, and the preview is repainted.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.BarChartOptions;
import com.tf.calc.view.chart.ctrl.SeriesChartOptions;
import com.tf.calc.view.chart.ctrl.DoughnutChartOptions;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.ValueChangeEvent;
import com.tf.cvcalc.doc.chart.ChartUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The tab of 'Option 2'.
 */
public class TabPageOptions2 extends TabPageBase implements ItemListener,
		com.tf.common.event.ValueChangeListener {

	private JPanel contentPanel;
	private ChartPreviewPanel chart;

	private JLabel angleLabel;
	private JLabel doughnutHoleLabel;
	private JLabel percentLabel;
	private TFSpinControl angleSpinner;
	private TFSpinControl doughnutHoleSpinner;

	private JCheckBox varyColorsBox;

	public TabPageOptions2() {
		super();
	}

	@Override
	protected void loadLayout() {
		loadResource(
			"com/tf/calc/view/chart/ui/resources/TabPageOptions2.ui",
			"com/tf/calc/doc/chart/resources/UIResource",
			getClass().getClassLoader());
	}

	@Override
	protected void bindComponents() {
		contentPanel = (JPanel) findComponent("IDC_OPTIONS2_PANEL_OPTIONS2");

		angleLabel = (JLabel) findComponent("IDC_OPTIONS2_LABEL_ANGLEOFFIRSTSLICE");
		doughnutHoleLabel = (JLabel) findComponent("IDC_OPTIONS2_LABEL_DOUGHNUTHOLESIZE");

		angleSpinner = (TFSpinControl) findComponent("IDC_OPTIONS2_SPINCONTROL_ANGLEOFFIRSTSLICE");
		doughnutHoleSpinner = (TFSpinControl) findComponent("IDC_OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE");

		varyColorsBox = (JCheckBox) findComponent("IDC_OPTIONS2_CHECKBOX_VARYCOLORSBYSLICE");

		percentLabel = (JLabel) findComponent("IDC_OPTIONS2_LABEL_PERCENT");

		initLayoutAndRanges();
	}

	private void initLayoutAndRanges() {
		contentPanel.setLayout(new BorderLayout());

		// The angle runs from 0 to 360 and the hole size from 10 to 90, both in steps of 10. Both
		// ranges fit the short casts in valueChanged.
		angleSpinner.setMinimum(0);
		angleSpinner.setMaximum(360);
		angleSpinner.setStep(10);

		doughnutHoleSpinner.setMinimum(10);
		doughnutHoleSpinner.setMaximum(90);
		doughnutHoleSpinner.setStep(10);
	}

	public void setChart(ChartPreviewPanel chart) {
		this.chart = chart;
		contentPanel.add(this.chart, BorderLayout.CENTER);
	}

	public void updateAll() {
		updateValues();
		addListeners();
	}

	private BarChartOptions getBarChartOptions() {
		return (BarChartOptions) getModel();
	}

	private SeriesChartOptions getSeriesChartOptions() {
		return (SeriesChartOptions) getModel();
	}

	private DoughnutChartOptions getDoughnutChartOptions() {
		return (DoughnutChartOptions) getModel();
	}

	private void updateValues() {
		// A hole size of 0 hides the hole label, the spinner and the percent label. A size of 50
		// shows them, with the spinner at 50.
		boolean hasHole = getDoughnutChartOptions().getDoughnutHoleSize() > 0;
		doughnutHoleLabel.setVisible(hasHole);
		doughnutHoleSpinner.setVisible(hasHole);
		percentLabel.setVisible(hasHole);

		angleSpinner.setValue(getDoughnutChartOptions().getFirstSliceAngle());
		// The hole spinner receives the model value even while it is hidden.
		doughnutHoleSpinner.setValue(getDoughnutChartOptions().getDoughnutHoleSize());

		varyColorsBox.setSelected(getSeriesChartOptions().isVaryColors());
	}

	private void addListeners() {
		// Called only from updateAll, after updateValues, so the values loaded there do not come
		// back through these listeners.
		angleSpinner.addValueChangeListener(this);
		doughnutHoleSpinner.addValueChangeListener(this);

		varyColorsBox.addItemListener(this);
	}

	public Dimension getPanelPreferredSize() {
		return contentPanel.getPreferredSize();
	}

	public void itemStateChanged(ItemEvent e) {
		// The checkbox's current state is written, so clearing it reaches the model as well as
		// checking it.
		if (e.getSource() == varyColorsBox) {
			getSeriesChartOptions().setVaryColors(varyColorsBox.isSelected());
		}

		chart.repaint();

	}

	public void valueChanged(ValueChangeEvent e) {
		// skip events while the spin control is being updated
		if (ChartUtil.isUpdating((TFSpinControl) e.getSource())) {
			return;
		}

		// Only the two spinners registered in addListeners reach these branches; any other source
		// would only repaint.
		if (e.getSource() == angleSpinner) {
			getDoughnutChartOptions().setFirstSliceAngle((short) angleSpinner.getValue());
		} else if (e.getSource() == doughnutHoleSpinner) {
			getDoughnutChartOptions().setDoughnutHoleSize((short) doughnutHoleSpinner.getValue());
		}

		chart.repaint();
	}
}
