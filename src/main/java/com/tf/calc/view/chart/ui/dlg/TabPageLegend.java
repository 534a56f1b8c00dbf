/*
 * Shows the legend options of a chart dialog tab: a show-legend checkbox and five mutually
 * exclusive position buttons beside the shared preview panel. updateAll loads the show flag and
 * the position code from the AxesOptionsModel into the widgets, then attaches listeners. User
 * changes flow back through itemStateChanged into the model's visibility flag, position code and
 * vertical flag. The preview is repainted after each write.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxesOptionsModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *         TabPageLegend is for showing the legends.
 */
public class TabPageLegend extends TabPageBase implements ItemListener {

	private JPanel contentPanel;
	private ChartPreviewPanel chart;
	private JCheckBox showLegendBox;
	private JRadioButton bottomButton;
	private JRadioButton cornerButton;
	private JRadioButton topButton;
	private JRadioButton rightButton;
	private JRadioButton leftButton;
	private ButtonGroup positionGroup;

	public TabPageLegend() {
		super();
	}

	@Override
	protected void bindComponents() {
		contentPanel = (JPanel) findComponent("IDC_LEGEND_PANEL_LEGEND");
		showLegendBox = (JCheckBox) findComponent("IDC_LEGEND_CHECKBOX_SHOWLEGEND");
		bottomButton = (JRadioButton) findComponent("IDC_LEGEND_RADIOBUTTON_BOTTOM");
		cornerButton = (JRadioButton) findComponent("IDC_LEGEND_RADIOBUTTON_CORNER");
		topButton = (JRadioButton) findComponent("IDC_LEGEND_RADIOBUTTON_TOP");
		rightButton = (JRadioButton) findComponent("IDC_LEGEND_RADIOBUTTON_RIGHT");
		leftButton = (JRadioButton) findComponent("IDC_LEGEND_RADIOBUTTON_LEFT");

		initLayout();
	}

	private void initLayout() {
		contentPanel.setLayout(new BorderLayout());
		// The ButtonGroup keeps at most one position selected. Choosing one therefore fires a
		// DESELECTED event for the old button and a SELECTED event for the new one. Left starts
		// selected until the model value is loaded.
		positionGroup = new ButtonGroup();
		positionGroup.add(bottomButton);
		positionGroup.add(cornerButton);
		positionGroup.add(topButton);
		positionGroup.add(rightButton);
		positionGroup.add(leftButton);
		leftButton.setSelected(true);
	}

	@Override
	protected void loadLayout() {
		loadResource(
			"com/tf/calc/view/chart/ui/resources/TabPageLegend.ui",
			"com/tf/calc/doc/chart/resources/UIResource",
			getClass().getClassLoader());
	}

	public void setChart(ChartPreviewPanel chart) {
		this.chart = chart;
		contentPanel.add(this.chart, BorderLayout.CENTER);
	}

	public void refresh() {
		updateFromModel();
		repaint();
	}

	public void updateAll() {
		refresh();
		addListeners();
	}

	private void updateFromModel() {
		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();
		boolean showLegend = ctrl.isShowLegend();
		showLegendBox.setSelected(showLegend);
		// The position buttons can be used only while the legend is shown.
		setPositionButtonsEnabled(showLegend);

		byte legendPosition = ctrl.getLegendPosition();
		selectPosition(legendPosition);
	}

	private void setPositionButtonsEnabled(boolean enable) {
		bottomButton.setEnabled(enable);
		cornerButton.setEnabled(enable);
		leftButton.setEnabled(enable);
		rightButton.setEnabled(enable);
		topButton.setEnabled(enable);
	}

	private void selectPosition(byte position) {
		// A code outside 0 to 4 matches no case and leaves the current selection untouched, which
		// is left unless something else selected another button.
		switch (position) {
			case 0: // bottom
				bottomButton.setSelected(true);
				break;
			case 1: // corner
				cornerButton.setSelected(true);
				break;
			case 2: // top
				topButton.setSelected(true);
				break;
			case 3: // right
				rightButton.setSelected(true);
				break;
			case 4: // left
				leftButton.setSelected(true);
				break;
		}
	}

	protected void addListeners() {
		showLegendBox.addItemListener(this);
		bottomButton.addItemListener(this);
		cornerButton.addItemListener(this);
		leftButton.addItemListener(this);
		rightButton.addItemListener(this);
		topButton.addItemListener(this);
	}

	public void itemStateChanged(ItemEvent e) {
		// Turning the legend on also re-sends the currently selected position, so the model gets
		// the position, the vertical flag and the changed mark again. Turning it off only hides
		// the legend and disables the buttons.
		if (e.getSource() == showLegendBox) {
			setLegendVisible(e.getStateChange() == ItemEvent.SELECTED);

			if (showLegendBox.isSelected()) {
				onPositionSelected(getSelectedPositionButton());
			}
		} else if (e.getStateChange() == ItemEvent.SELECTED) {
			onPositionSelected((JRadioButton) e.getSource());
		}
	}

	private JRadioButton getSelectedPositionButton() {
		if (bottomButton.isSelected()) {
			return bottomButton;
		} else if (cornerButton.isSelected()) {
			return cornerButton;
		} else if (leftButton.isSelected()) {
			return leftButton;
		} else if (rightButton.isSelected()) {
			return rightButton;
		} else if (topButton.isSelected()) {
			return topButton;
		} else {
			// Reached only when no button in the group is selected; onPositionSelected then
			// returns without touching the model.
			return null;
		}
	}

	private void setLegendVisible(boolean visible) {
		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();
		ctrl.setShowLegend(visible);
		setPositionButtonsEnabled(visible);

		chart.repaint();
	}

	private void onPositionSelected(JRadioButton selectedPosition) {
		if (selectedPosition == null) {
			return;
		}

		AxesOptionsModel ctrl = (AxesOptionsModel) getModel();
		ctrl.setLegendPositionChanged(true);

		// The codes here mirror selectPosition, so a value written from a button loads back into
		// the same button.
		int pos = 0;
		if (selectedPosition == bottomButton) {
			pos = 0;
		} else if (selectedPosition == cornerButton) {
			pos = 1;
		} else if (selectedPosition == leftButton) {
			pos = 4;
		} else if (selectedPosition == rightButton) {
			pos = 3;
		} else if (selectedPosition == topButton) {
			pos = 2;
		}
		ctrl.setLegendPosition((byte) pos);

		// corner, left and right
		boolean allowOverlay = pos == 1
			|| pos == 4 || pos == 3;
		ctrl.setLegendVertical(allowOverlay);

		chart.repaint();
	}

	public Dimension getPanelPreferredSize() {
		return contentPanel.getPreferredSize();
	}
}
