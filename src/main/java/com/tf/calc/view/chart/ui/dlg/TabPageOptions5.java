/*
 * Split-plot options tab page: shows the split settings of the model, a preview panel, and two
 * series flags, and pushes edits back to the model. The model is cast both to SplitPlotController
 * and to SeriesChartOptions, so it must implement both. bindComponents looks up the controls and
 * sets their ranges. refresh loads the controls from the model and then registers listeners. Every
 * item or spin change updates the model and repaints the preview set by setContent, so setContent
 * must be called before any user event. The combo index is used directly as the split type and
 * picks which of four option panels is visible.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.SplitPlotController;
import com.tf.calc.view.chart.ctrl.SeriesChartOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.SpinChangeEvent;
import com.tf.common.event.SpinChangeListener;
import com.tf.cvcalc.doc.chart.ChartUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TabPageOptions5 extends TabPageBase implements ItemListener, SpinChangeListener {
	private JPanel contentPanel;
	/**
	 * Preview repainted after each change; it stays null until setContent is called.
	 */
	private ChartPreviewPanel contentComponent;

	private JPanel positionPanel;
	private JPanel valuePanel;
	private JPanel percentValuePanel;
	private JPanel customPanel;

	private JComboBox splitTypeCombo;
	private TFSpinControl secondContainsLastSpin;
	private JTextField secondLessThanField;
	private TFSpinControl secondLessThanSpin;
	private TFSpinControl secondPlotSizeSpin;
	private TFSpinControl gapWidthSpin;
	private JCheckBox seriesLinesCheck;
	private JCheckBox varyColorsCheck;

	protected void loadLayout() {
		final String layoutPath = "com/tf/calc/view/chart/ui/resources/TabPageOptions5.ui";
		final String resourcePath = "com/tf/calc/doc/chart/resources/UIResource";
		loadResource(layoutPath, resourcePath, getClass().getClassLoader());
	}

	protected void bindComponents() {
		contentPanel = (JPanel) findComponent("IDC_OPTIONS5_PANEL_OPTIONS5");
		positionPanel = (JPanel) findComponent("IDC_OPTIONS5_PANEL_POSITION");
		valuePanel = (JPanel) findComponent("IDC_OPTIONS5_PANEL_VALUE");
		percentValuePanel = (JPanel) findComponent("IDC_OPTIONS5_PANEL_PERCENTVALUE");
		customPanel = (JPanel) findComponent("IDC_OPTIONS5_PANEL_CUSTOM");

		splitTypeCombo = (JComboBox) findComponent("IDC_OPTIONS5_COMBOBOX_SPLITTYPE");

		secondContainsLastSpin = (TFSpinControl) findComponent("IDC_OPTIONS5_SPINCONTROL_SECONDPLOT_CONTAINS_LAST");
		secondLessThanField = (JTextField) findComponent("IDC_OPTIONS5_TEXTFIELD_SECONDPLOT_CONTAINS_VALUES_LESSTHAN");
		secondLessThanSpin = (TFSpinControl) findComponent("IDC_OPTIONS5_SPINCONTROL_SECONDPLOT_CONTAINS_VALUES_LESSTHAN");
		secondPlotSizeSpin = (TFSpinControl) findComponent("IDC_OPTIONS5_SPINCONTROL_SIZEOF_SECONDPLOT");
		gapWidthSpin = (TFSpinControl) findComponent("IDC_OPTIONS5_SPINCONTROL_GAPWIDTH");
		seriesLinesCheck = (JCheckBox) findComponent("IDC_OPTIONS5_CHECKBOX_SERIESLINES");
		varyColorsCheck = (JCheckBox) findComponent("IDC_OPTIONS5_CHECKBOX_VARYCOLORSBYSLICE");

		initDefaults();
	}

	private void initDefaults() {
		// The panel's layout is replaced so that setContent can add the preview at
		// BorderLayout.CENTER.
		contentPanel.setLayout(new BorderLayout());

		gapWidthSpin.setMinimum(0.0);
		gapWidthSpin.setMaximum(200.0);
		gapWidthSpin.setStep(5.0);

		// Percent split ranges 0 to 100 in steps of 5; gap width above allows 0 to 200 in steps of
		// 5.
		secondLessThanSpin.setMinimum(0.0);
		secondLessThanSpin.setMaximum(100.0);
		secondLessThanSpin.setStep(5.0);

		secondContainsLastSpin.setMinimum(0.0);
		secondContainsLastSpin.setStep(1.0);
		// Capping at Short.MAX_VALUE (32767) keeps the value inside the short range used by the
		// cast in spinnerChanged.
		secondContainsLastSpin.setMaximum(Short.MAX_VALUE);

		secondPlotSizeSpin.setMinimum(5.0);
		secondPlotSizeSpin.setMaximum(200.0);
		secondPlotSizeSpin.setStep(5.0);

		// The item order must match the split type codes, because the selected index is stored and
		// read back as the type.
		String[] segmentList = ChartUIResourceManager.getComboItems();
		for (int i = 0; i < segmentList.length; i++) {
			splitTypeCombo.addItem(segmentList[i]);
		}
	}

	public void setContent(ChartPreviewPanel p) {
		contentComponent = p;
		contentPanel.add(contentComponent, BorderLayout.CENTER);
	}

	public void refresh() {
		updateView();
		addListeners();
	}

	private void updateView() {
		updateControls();
	}

	protected void addListeners() {
		seriesLinesCheck.addItemListener(this);
		varyColorsCheck.addItemListener(this);
		gapWidthSpin.addSpinChangeListener(this);

		secondLessThanSpin.addSpinChangeListener(this);
		secondContainsLastSpin.addSpinChangeListener(this);
		secondPlotSizeSpin.addSpinChangeListener(this);

		splitTypeCombo.addItemListener(this);
	}

	private SeriesChartOptions getSeriesModel() {
		return (SeriesChartOptions) getModel();
	}

	private SplitPlotController getPlotModel() {
		return ((SplitPlotController) getModel());
	}

	private void updateControls() {
		final SplitPlotController plotModel = getPlotModel();
		short splitType = plotModel.getSplitType();

		splitTypeCombo.setSelectedIndex(splitType);

		// Exactly one panel is visible for types 0 to 3; any other type hides all four.
		positionPanel.setVisible(splitType == 0);
		valuePanel.setVisible(splitType == 1);
		percentValuePanel.setVisible(splitType == 2);
		customPanel.setVisible(splitType == 3);

		// second plot
		if (!plotModel.isAutoSplit()) {
			switch (splitType) {
			case 0:
				secondContainsLastSpin.setValue(plotModel.getSplitPosition());
				break;
			case 1:
				// The value is shown as String.valueOf text, which applyLessThanValue later parses
				// back with Double.parseDouble.
				secondLessThanField.setText(String.valueOf(plotModel.getSplitValue()));
				break;
			case 2:
				secondLessThanSpin.setValue(plotModel.getSplitPercent());
				break;
			default:
				break;
			}
		} else {
			secondContainsLastSpin.setValue(plotModel.getDefaultSplitPosition());
			secondLessThanField.setText(String.valueOf(plotModel.getDefaultSplitValue()));
			secondLessThanSpin.setValue(plotModel.getDefaultSplitPercent());
		}

		secondPlotSizeSpin.setValue(plotModel.getSecondPlotSize());

		gapWidthSpin.setValue(plotModel.getGapWidth());

		// Series flags come from the same model object, seen through its SeriesChartOptions
		// interface.
		seriesLinesCheck.setSelected(getSeriesModel().isSeriesLines());
		varyColorsCheck.setSelected(getSeriesModel().isVaryColors());
	}

	public Dimension getPreferredContentSize() {
		return contentPanel.getPreferredSize();
	}

	public void itemStateChanged(ItemEvent e) {
		// Check boxes read isSelected, so both selecting and deselecting update the model.
		if (e.getSource() == seriesLinesCheck) {
			getSeriesModel().setSeriesLines(seriesLinesCheck.isSelected());
		} else if (e.getSource() == varyColorsCheck) {
			getSeriesModel().setVaryColors(varyColorsCheck.isSelected());
		} else if (e.getSource() == splitTypeCombo) {
			// A combo selection change delivers a DESELECTED and a SELECTED event; this runs for
			// each, and both read the current index.
			onSplitTypeChanged();
		}

		// Repaints for every item event, including the combo's.
		contentComponent.repaint();
	}

	private void onSplitTypeChanged() {
		short type = (short) splitTypeCombo.getSelectedIndex();
		// Choosing any type turns automatic splitting off.
		getPlotModel().setAutoSplit(false);

		positionPanel.setVisible(type == 0);
		valuePanel.setVisible(type == 1);
		percentValuePanel.setVisible(type == 2);
		customPanel.setVisible(type == 3);

		// the custom split is stored as a position split
		if (type == 3) {
			// Example: picking index 3 stores type 0, so a later updateControls selects index 0
			// and shows the position panel.
			type = 0;
		}

		getPlotModel().setSplitType(type);
	}

	public void spinnerChanged(SpinChangeEvent event) {
		if (ChartUtil.isUpdating((TFSpinControl) event.getSource())) {
			return;
		}
		SplitPlotController plotModel = getPlotModel();
		if (event.getSource() == gapWidthSpin) {
			// The cast drops any fraction; with step 5 and range 0 to 200 the values fit in a
			// short.
			plotModel.setGapWidth((short) gapWidthSpin.getValue());
			// The less-than text field has no listener of its own, so gap-width and size changes
			// also commit its text while the value panel is visible.
			applyLessThanValue(plotModel);
		} else if (event.getSource() == secondPlotSizeSpin) {
			plotModel.setSecondPlotSize((short) secondPlotSizeSpin.getValue());
			applyLessThanValue(plotModel);
		} else if (event.getSource() == secondContainsLastSpin) {
			// Editing a split spin turns automatic splitting off before storing the new split.
			plotModel.setAutoSplit(false);
			plotModel.setSplitPosition((short) secondContainsLastSpin.getValue());
		} else if (event.getSource() == secondLessThanSpin) {
			plotModel.setAutoSplit(false);
			plotModel.setSplitPercent((short) secondLessThanSpin.getValue());
		}

		contentComponent.repaint();
	}

	/**
	 * Runs only while the value panel is visible. Text "10.5" stores 10.5 and turns auto split
	 * off; empty or non-numeric text throws NumberFormatException, which is caught, and the model
	 * is left unchanged.
	 */
	void applyLessThanValue(SplitPlotController plotModel) {
		if (valuePanel.isVisible()) {
			// second contains values less than
			try {
				double lessThanValue = Double.parseDouble(secondLessThanField.getText());
				plotModel.setSplitValue(lessThanValue);
				plotModel.setAutoSplit(false);
			} catch (NumberFormatException e) {
			}
		}
	}
}
