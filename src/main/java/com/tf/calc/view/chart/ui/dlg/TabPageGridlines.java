/*
 * Shows the gridline options of a chart dialog tab: six checkboxes for major and minor gridlines
 * on three axes, beside a shared preview panel. The layout comes from a .ui resource, and
 * bindComponents pulls the widgets out of it. refresh copies the AxesOptionsModel state into the
 * widgets. Once updateAll has attached listeners, each checkbox toggle writes its flag back to the
 * same model and repaints the preview, so the widgets are the tab's only gridline state.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxesOptionsModel;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *         TabPageGridlines is for showing the picture of gride lines.
 */
public class TabPageGridlines extends TabPageBase implements ItemListener {

	private JPanel contentPanel;
	private ChartPreviewPanel chart;
	private JCheckBox xMajorGridlinesBox;
	private JCheckBox xMinorGridlinesBox;
	private JCheckBox yMajorGridlinesBox;
	private JCheckBox yMinorGridlinesBox;
	private JCheckBox zMajorGridlinesBox;
	private JCheckBox zMinorGridlinesBox;
	private JPanel seriesPanel;
	private JLabel valueZAxisLabel;

	public TabPageGridlines() {
		super();
	}

	/**
	 * Gives the content panel a BorderLayout so setChart can place the preview at its center. The
	 * Z major box starts selected only until updateSelectedState copies the model value over it.
	 */
	private void initLayout() {
		contentPanel.setLayout(new BorderLayout());
		zMajorGridlinesBox.setSelected(true);
	}

	@Override
	protected void bindComponents() {
		// Each id must name a component of the cast type in the loaded layout resource, or the
		// cast throws ClassCastException.
		contentPanel = (JPanel) findComponent("IDC_GRIDLINES_PANEL_GRIDLINES");
		xMajorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_XMAJORGRIDLINES");
		xMinorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_XMINORGRIDLINES");
		yMajorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_YMAJORGRIDLINES");
		yMinorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_YMINORGRIDLINES");
		zMajorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_ZMAJORGRIDLINES");
		zMinorGridlinesBox = (JCheckBox) findComponent("IDC_GRIDLINES_CHECKBOX_ZMINORGRIDLINES");
		seriesPanel = (JPanel) findComponent("IDC_GRIDLINES_PANEL_SERIES");
		valueZAxisLabel = (JLabel) findComponent("IDC_GRIDLINES_LABEL_VALUEZAXIS");

		initLayout();
	}

	@Override
	protected void loadLayout() {
		loadResource("com/tf/calc/view/chart/ui/resources/TabPageGridlines.ui", "com/tf/calc/doc/chart/resources/UIResource", getClass().getClassLoader());
	}

	/**
	 * Must be called before any checkbox event arrives, because itemStateChanged repaints this
	 * panel.
	 */
	public void setChart(ChartPreviewPanel chart) {
		this.chart = chart;
		contentPanel.add(chart, BorderLayout.CENTER);
	}

	public void refresh() {
		// Enabled state comes first because updateSelectedState reads seriesPanel.isVisible, which
		// updateEnabledState has just set for the current chart type.
		updateEnabledState();
		updateSelectedState();
		this.repaint();
	}

	public void updateAll() {
		// Refreshing before listeners are attached keeps the setSelected calls made while loading
		// from firing itemStateChanged and writing the same values back to the model.
		refresh();
		addListeners();
	}

	private void updateEnabledState() {
		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();
		boolean isValueAxisVisible = ctrl.hasSeriesAxis();
		boolean is3DChart = ctrl.is3DChart();
		boolean isRadarChart = ctrl.isRadarChart();
		// X gridlines are disabled for radar charts and Y gridlines follow hasSeriesAxis. The
		// series panel shows only for 3D charts, where the label switches to its 3D text.
		boolean enableXAxis = !isRadarChart;
		boolean enableZAxis = is3DChart;
		boolean enableYAxis = isValueAxisVisible;
		xMajorGridlinesBox.setEnabled(enableXAxis);
		xMinorGridlinesBox.setEnabled(enableXAxis);
		seriesPanel.setVisible(enableZAxis);
		yMajorGridlinesBox.setEnabled(enableYAxis);
		yMinorGridlinesBox.setEnabled(enableYAxis);
		if (enableZAxis) {
			valueZAxisLabel.setText(ChartUIResourceManager.getString("IDS_GRIDLINES_LABEL_VALUEYAXIS_3D"));
		} else {
			valueZAxisLabel.setText(ChartUIResourceManager.getString("IDS_GRIDLINES_LABEL_VALUEYAXIS"));
		}

	}

	private void updateSelectedState() {
		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();
		boolean isValueAxisVisible = ctrl.hasSeriesAxis();
		boolean isXMajorGridlines = ctrl.isXMajorGridlines();
		boolean isXMinorGridlines = ctrl.isXMinorGridlines();
		boolean isZMajorGridlines = ctrl.isZMajorGridlines();
		boolean isZMinorGridlines = ctrl.isZMinorGridlines();
		xMajorGridlinesBox.setSelected(isXMajorGridlines);
		xMinorGridlinesBox.setSelected(isXMinorGridlines);
		zMajorGridlinesBox.setSelected(isZMajorGridlines);
		zMinorGridlinesBox.setSelected(isZMinorGridlines);

		// The Y boxes are re-enabled and re-selected only when the series panel is shown; their
		// selection is copied from the model only when hasSeriesAxis also holds, so otherwise they
		// keep whatever state they had before.
		if (seriesPanel.isVisible()) {
			yMajorGridlinesBox.setEnabled(isValueAxisVisible);
			yMinorGridlinesBox.setEnabled(isValueAxisVisible);
			if (isValueAxisVisible) {
				boolean isYMajorGridlines = ctrl.isYMajorGridlines();
				boolean isYMinorGridlines = ctrl.isYMinorGridlines();
				yMajorGridlinesBox.setSelected(isYMajorGridlines);
				yMinorGridlinesBox.setSelected(isYMinorGridlines);
			}
		}
	}

	private void addListeners() {
		xMajorGridlinesBox.addItemListener(this);
		xMinorGridlinesBox.addItemListener(this);
		yMajorGridlinesBox.addItemListener(this);
		yMinorGridlinesBox.addItemListener(this);
		zMajorGridlinesBox.addItemListener(this);
		zMinorGridlinesBox.addItemListener(this);
	}

	public void itemStateChanged(ItemEvent e) {
		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();

		// The checkbox's current isSelected value is written, so both checking and clearing a box
		// reach the model; an event from any other source only triggers the repaint.
		if (e.getSource() == xMajorGridlinesBox) {
			ctrl.setXMajorGridlines(xMajorGridlinesBox.isSelected());
		} else if (e.getSource() == xMinorGridlinesBox) {
			ctrl.setXMinorGridlines(xMinorGridlinesBox.isSelected());
		} else if (e.getSource() == zMajorGridlinesBox) {
			ctrl.setZMajorGridlines(zMajorGridlinesBox.isSelected());
		} else if (e.getSource() == zMinorGridlinesBox) {
			ctrl.setZMinorGridlines(zMinorGridlinesBox.isSelected());
		} else if (e.getSource() == yMajorGridlinesBox) {
			ctrl.setYMajorGridlines(yMajorGridlinesBox.isSelected());
		} else if (e.getSource() == yMinorGridlinesBox) {
			ctrl.setYMinorGridlines(yMinorGridlinesBox.isSelected());
		}

		chart.repaint();
	}
}
