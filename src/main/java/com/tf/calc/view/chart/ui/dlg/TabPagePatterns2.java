/*
 * Data table patterns tab page: a line pattern group, four check boxes for horizontal, vertical
 * and outline borders and legend keys, icon labels, and a sample panel. The model is cast to
 * LinePatternController and DataTableController, so it must implement both, and setChart must be
 * called before refresh. bindComponents builds the line group, looks up the checks, sets the label
 * icons and adds the sample. refresh binds the line group to the model, loads the checks and line
 * controls, registers listeners and repaints the sample. Each check click writes its state to the
 * model and repaints the sample.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.DataTableController;
import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.common.control.TFColorChooser;
import com.tf.cvcalc.base.format.ChartFormat;
import com.tf.cvcalc.view.chart.ChartView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class TabPagePatterns2 extends TabPageBase implements ActionListener {
	private ChartView chart;

	private LinePatternControls lineOptions;
	// sample
	private PatternSamplePanel samplePanel;

	/**
	 * Public fields, so code outside the page can reach these controls directly.
	 */
	public JCheckBox horizontalCheck;
	public JCheckBox verticalCheck;
	public JCheckBox outlineCheck;
	public JLabel horizontalLabel;
	public JLabel verticalLabel;
	public JLabel outlineLabel;
	private JCheckBox showLegendKeysCheck;


	/**
	 * @see TabPageBase#loadLayout()
	 */
	protected void loadLayout() {
		String layoutPath = "com/tf/calc/view/chart/ui/resources/TabPagePatterns2.ui";
		String resourcePath = "com/tf/calc/doc/chart/resources/UIResource";
		loadResource(layoutPath, resourcePath, getClass().getClassLoader());
	}

	/**
	 * @see TabPageBase#bindComponents()
	 */
	protected void bindComponents() {
		createLineOptions();
		// Must precede initLabels, which dereferences the labels looked up here.
		bindChecks();
		initLabels();
		createSample();

	}

	private void createLineOptions() {
		lineOptions = new LinePatternControls();
		lineOptions.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS2_RADIOBUTTON_AUTOMATIC"));
		lineOptions.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS2_RADIOBUTTON_NONE"));
		lineOptions.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS2_RADIOBUTTON_CUSTOM"));

		lineOptions.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS2_COMBOBOX_STYLE"));
		lineOptions.setColorChooser((TFColorChooser) findComponent("IDC_PATTERNS2_TFCOLORCHOOSER_COLOR"));
		lineOptions.setWeightCombo((JComboBox) findComponent("IDC_PATTERNS2_COMBOBOX_WEIGHT"));

		lineOptions.init();
	}

	private void bindChecks() {
		horizontalCheck = (JCheckBox) findComponent("IDC_PATTERNS2_CHECKBOX_HORIZONTAL");
		verticalCheck = (JCheckBox) findComponent("IDC_PATTERNS2_CHECKBOX_VERTICAL");
		outlineCheck = (JCheckBox) findComponent("IDC_PATTERNS2_CHECKBOX_OUTLINE");

		horizontalLabel = (JLabel) findComponent("IDC_PATTERNS2_LABEL_HORIZONTAL");
		verticalLabel = (JLabel) findComponent("IDC_PATTERNS2_LABEL_VERTICAL");
		outlineLabel = (JLabel) findComponent("IDC_PATTERNS2_LABEL_OUTLINE");
		showLegendKeysCheck = (JCheckBox) findComponent("IDC_PATTERNS2_CHECKBOX_SHOWLEGENDKEYS");
		
	}

	private void initLabels() {
		horizontalLabel.setIcon(com.tf.common.util.SwingUtil.loadIcon(this,
				"com/tf/calc/view/chart/ui/images/table_horizontal.PNG"));
		verticalLabel.setIcon(com.tf.common.util.SwingUtil.loadIcon(this,
				"com/tf/calc/view/chart/ui/images/table_vertical.PNG"));
		outlineLabel.setIcon(com.tf.common.util.SwingUtil.loadIcon(this,
				"com/tf/calc/view/chart/ui/images/table_outline.PNG"));

		horizontalLabel.setHorizontalAlignment(SwingConstants.CENTER);
		verticalLabel.setHorizontalAlignment(SwingConstants.CENTER);
		outlineLabel.setHorizontalAlignment(SwingConstants.CENTER);

		// Text is cleared so each label shows only its icon, centered by the calls above.
		horizontalLabel.setText("");
		verticalLabel.setText("");
		outlineLabel.setText("");
	}

	private void createSample() {
		samplePanel = new PatternSamplePanel();
		// The sample's preferred size is 140 by 80 pixels.
		final int w = 140;
		final int h = 80;
		samplePanel.setBackground(Color.WHITE);
		samplePanel.setBorder(new EtchedBorder());
		samplePanel.setPreferredSize(new Dimension(w, h));

		JPanel panel = (JPanel) findComponent("IDC_PATTERNS2_PANEL_SAMPLE");
		// The container's layout is replaced so the sample fills its center.
		panel.setLayout(new BorderLayout());
		panel.add(samplePanel, BorderLayout.CENTER);
	}

	public void refresh() {
		// The literal 6 is passed as the sample's kind.
		samplePanel.setSource(getModel(), ((byte) 6), getChart().getChartFormat());
		bindLineOptions();
		updateChecks();
		// Runs after bindLineOptions so the group has its controller and format.
		getLineOptions().updateControls();
		addListeners();
		samplePanel.repaint();
	}

	private void bindLineOptions() {
		// Uses the chart's format, so chart must already be set.
		lineOptions.setChartFormat(getChartFormat());
		lineOptions.setSamplePanel(getSamplePanel());

		lineOptions.setController((LinePatternController) getModel());
	}

	private void updateChecks() {
		DataTableController tableModel = (DataTableController) getModel();

		if (tableModel.hasHorizontalBorder()) {
			horizontalCheck.setSelected(true);

		}
		if (tableModel.hasVerticalBorder()) {
			verticalCheck.setSelected(true);
		}
		if (tableModel.hasOutlineBorder()) {
			outlineCheck.setSelected(true);
		}
		if (tableModel.isShowLegendKeys()) {
			showLegendKeysCheck.setSelected(true);
		}

	}

	private void addListeners() {
		getLineOptions().addListeners();
		// ActionListener fires on user clicks but not on setSelected, so updateChecks on a later
		// refresh does not write values back to the model.
		horizontalCheck.addActionListener(this);
		verticalCheck.addActionListener(this);
		outlineCheck.addActionListener(this);
		showLegendKeysCheck.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {

		DataTableController tableModel = (DataTableController) getModel();

		// Each check writes its current isSelected value to the matching setter; the sample is
		// repainted for any source.
		if (e.getSource() == horizontalCheck) {
			tableModel.setHorizontalBorder(horizontalCheck.isSelected());
		} else if (e.getSource() == verticalCheck) {
			tableModel.setVerticalBorder(verticalCheck.isSelected());
		} else if (e.getSource() == outlineCheck) {
			tableModel.setOutlineBorder(outlineCheck.isSelected());
		} else if (e.getSource() == showLegendKeysCheck) {
			tableModel.setShowLegendKeys(showLegendKeysCheck.isSelected());
		}

		samplePanel.repaint();
	}

	public ChartView getChart() {
		return chart;
	}

	private ChartFormat getChartFormat() {
		return getChart().getChartFormat();
	}

	public void setChart(ChartView chart) {
		this.chart = chart;
	}

	public LinePatternControls getLineOptions() {
		return lineOptions;
	}

	public void setLineOptions(LinePatternControls options) {
		this.lineOptions = options;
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

}
