/*
 * Lets the user place the model's current series group on the primary or the secondary axis.
 * updateView reads the group's axis and changeability from an AxisOptionsModel into two grouped
 * radios. The item handler writes the choice back for the same group index and repaints the
 * preview that addChartPanel installed. refreshAll fills the view before it attaches the
 * listeners.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxisOptionsModel;
import com.tf.calc.view.chart.ui.ChartUIResourceLocation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A tab page for choosing the primary or secondary axis.
 */
public class TabPageAxis extends TabPageBase implements ItemListener {

	private JPanel axisPanel;

	private ChartPreviewPanel chartPanel;

	private JRadioButton primaryRadio;

	private JRadioButton secondaryRadio;

	private ButtonGroup radioGroup;

	protected void loadLayout() {
		loadResource(ChartUIResourceLocation.RESOURCE_DIR
				+ "TabPageAxis.ui",
				ChartUIResourceLocation.RESOURCE_BUNDLE_PATH, getClass()
						.getClassLoader());
	}

	protected void bindComponents() {

		axisPanel = (JPanel) findComponent("IDC_AXIS_PANEL");
		primaryRadio = (JRadioButton) findComponent("IDC_AXIS_RADIOBUTTON_PRIMARYAXIS");
		secondaryRadio = (JRadioButton) findComponent("IDC_AXIS_RADIOBUTTON_SECONDARYAXIS");
		// Default choice before the model is consulted; updateView overrides it.
		primaryRadio.setSelected(true);

		initComponents();
	}

	/**
	 * Initializes components.
	 */
	private void initComponents() {
		// BorderLayout lets addChartPanel put the preview at CENTER.
		axisPanel.setLayout(new BorderLayout());
		radioGroup = new ButtonGroup();
		radioGroup.add(this.primaryRadio);
		radioGroup.add(this.secondaryRadio);
	}

	/**
	 * Adds ChartPanel.
	 */
	public void addChartPanel(ChartPreviewPanel chartPanel) {
		this.chartPanel = chartPanel;
		axisPanel.add(this.chartPanel, BorderLayout.CENTER);
	}

	/**
	 * Returns PanelPreferredSize.
	 * 
	 * @return PanelPreferredSize.
	 */
	public Dimension getPanelPreferredSize() {
		// Returns the size of the panel that holds the preview.
		return this.axisPanel.getPreferredSize();
	}

	/**
	 * Updates all view through the full updates.
	 */
	public void refreshAll() {
		this.updateView();
		this.addListeners();
	}

	/** Updates the radio buttons from the model. */
	public void updateView() {
		AxisOptionsModel model = (AxisOptionsModel) getModel();
		// Both the axis lookup and the changeability check use the model's current group index.
		if (model.isPrimaryAxis(model.getGroupIndex())) {
			this.primaryRadio.setSelected(true);
		} else {
			this.secondaryRadio.setSelected(true);
		}
		// The two radios are enabled or disabled together; when the group cannot change axis,
		// neither can be clicked.
		setRadioEnabled(model.isAxisChangeable(model.getGroupIndex()));
	}

	/**
	 * Enables or disables the axis radio buttons.
	 */
	private void setRadioEnabled(boolean enable) {
		this.primaryRadio.setEnabled(enable);
		this.secondaryRadio.setEnabled(enable);
	}

	/**
	 * Adds event listeners.
	 */
	protected void addListeners() {
		this.primaryRadio.addItemListener(this);
		this.secondaryRadio.addItemListener(this);
	}

	/**
	 * Handles item event.
	 */
	public void itemStateChanged(ItemEvent e) {
		// A radio switch also fires DESELECTED on the other button, so filtering to SELECTED
		// handles each switch once.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			AxisOptionsModel model = (AxisOptionsModel) getModel();
			// Stores primaryRadio.isSelected(), so picking the secondary radio writes false for
			// the group.
			model.setPrimaryAxis(model.getGroupIndex(), this.primaryRadio.isSelected());
			this.chartPanel.repaint();
		}
	}
}
