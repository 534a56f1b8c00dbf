/*
 * Trendline options tab page: builds its controls from a .ui layout, shows the state of the
 * TrendlineController returned by getModel, and writes each user change back to it. bindComponents
 * looks up the controls by ID and sets their defaults, so it must run before refresh, which
 * dereferences every bound field. refresh first copies model values into the controls and then
 * registers this page as listener. Each later event is routed by its source to the matching model
 * setter. The name has two paths: the automatic radio clears it, and the custom text is committed
 * when the custom radio is selected or the field loses focus.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.TrendlineController;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.SpinChangeEvent;
import com.tf.common.event.SpinChangeListener;
import com.tf.cvcalc.doc.chart.ChartUtil;
import com.tf.cvcalc.view.chart.ChartView;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * One instance serves as item, spin, focus and key listener, and each handler tells controls apart
 * by comparing the event source with the bound fields.
 */
public class TabPageOptions4 extends TabPageBase implements ItemListener, SpinChangeListener, FocusListener, KeyListener {

	private JRadioButton automaticRadio;
	private JRadioButton customRadio;
	private JLabel trendNameLabel;
	private JTextField customField;
	private TFSpinControl forwardSpin;
	private TFSpinControl backwardSpin;
	private JCheckBox displayEquationCheck;
	private ChartView chart;

	protected void loadLayout() {
		String layoutPath = "com/tf/calc/view/chart/ui/resources/TabPageOptions4.ui";
		String resourcePath = "com/tf/calc/doc/chart/resources/UIResource";
		loadResource(layoutPath, resourcePath, getClass().getClassLoader());
	}

	protected void bindComponents() {
		// Each cast assumes the layout declares this ID with this component type; any other type
		// throws ClassCastException here.
		trendNameLabel = ((JLabel) findComponent("IDC_OPTIONS4_LABEL_TRENDNAME"));
		automaticRadio = ((JRadioButton) findComponent("IDC_OPTIONS4_RADIOBUTTON_AUTOMATIC"));
		customRadio = ((JRadioButton) findComponent("IDC_OPTIONS4_RADIOBUTTON_CUSTOM"));
		customField = ((JTextField) findComponent("IDC_OPTIONS4_TXTFIELD_CUSTOM"));
		forwardSpin = ((TFSpinControl) findComponent("IDC_OPTIONS4_TFSPINCONTROL_FORWARD"));
		backwardSpin = ((TFSpinControl) findComponent("IDC_OPTIONS4_TFSPINCONTROL_BACKWARD"));
		displayEquationCheck = ((JCheckBox) findComponent("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART"));

		// Runs after all lookups because it dereferences the fields just assigned.
		initDefaults();
	}

	private void initDefaults() {
		// The group makes the two radios mutually exclusive, so selecting one also delivers a
		// DESELECTED event for the other.
		ButtonGroup bg = new ButtonGroup();
		bg.add(automaticRadio);
		bg.add(customRadio);

		automaticRadio.setSelected(true);
		
		// forward
		forwardSpin.setIntegerOnly(false);
		// Fractional values with one decimal, starting at 0.0 and stepping by 0.5, so the spin
		// gives 0.0, 0.5, 1.0 and so on; backwardSpin below uses the same settings.
		forwardSpin.setMinimum(0.0);
		forwardSpin.setDecimalPlaces(1);
		forwardSpin.setStep(0.5);

		// backward
		backwardSpin.setIntegerOnly(false);
		backwardSpin.setMinimum(0.0);
		backwardSpin.setDecimalPlaces(1);
		backwardSpin.setStep(0.5);
	}

	public void refresh() {
		updateFromModel();
		addListeners();
	}

	/**
	 * Re-reads the model like refresh but adds no listeners.
	 */
	public void refreshState() {
		updateFromModel();
	}

	private void updateFromModel() {
		TrendlineController trendModel = (TrendlineController) getModel();
		byte type = trendModel.getType();
		byte order = trendModel.getOrder();
		boolean isMovingAverage = (type == 4);
		// Example: type 0 with order 2 disables the check; type 0 with order 1, or type 1 with any
		// order, enables it; type 4 disables it along with both spins.
		boolean isDisplayEquationEnabled = !isMovingAverage && !(order > 1 && type == 0);

		forwardSpin.setEnabled(!isMovingAverage);
		backwardSpin.setEnabled(!isMovingAverage);
		forwardSpin.setValue(trendModel.getForward());
		backwardSpin.setValue(trendModel.getBackward());
		displayEquationCheck.setEnabled(isDisplayEquationEnabled);
		if (isDisplayEquationEnabled) {
			displayEquationCheck.setSelected(trendModel.isDisplayEquation());
		} else {
			// This branch only runs when the check is disabled, so the value passed is false and
			// the box is cleared.
			displayEquationCheck.setSelected(isDisplayEquationEnabled);
		}

		// An automatic name is shown on the label; a custom name goes into the text field, and the
		// label is left as it was.
		if (trendModel.isAutomaticName()) {
			automaticRadio.setSelected(true);
			trendNameLabel.setText(trendModel.getName());
		} else {
			customRadio.setSelected(true);
			customField.setText(trendModel.getName());
		}
	}

	/**
	 * Called after updateFromModel in refresh, so the setSelected and setValue calls made while
	 * loading do not reach these handlers on the first refresh.
	 */
	protected void addListeners() {
		automaticRadio.addItemListener(this);
		customRadio.addItemListener(this);
		customField.addFocusListener(this);
		customField.addKeyListener(this);
		displayEquationCheck.addItemListener(this);
		backwardSpin.addSpinChangeListener(this);
		forwardSpin.addSpinChangeListener(this);
	}

	private void applyCustomText() {
		TrendlineController model = (TrendlineController) getModel();

		// name
		if (!customRadio.isSelected()) {
			// Selecting the radio fires itemStateChanged, which calls this method again; that
			// nested call sees the radio already selected and only sets the name, so the name is
			// set twice with the same text.
			customRadio.setSelected(true);
		}
		model.setName(customField.getText());
	}

	//
	// SpinChangeListener
	//

	public void spinnerChanged(SpinChangeEvent e) {
		// Returns early while ChartUtil.isUpdating reports the spin as updating, so those value
		// changes are not written to the model.
		if (ChartUtil.isUpdating((TFSpinControl) e.getSource())) {
			return;
		}

		TrendlineController trendLineModel = (TrendlineController) getModel();
		if (e.getSource() == forwardSpin) {
			trendLineModel.setForward(forwardSpin.getValue());
		} else if (e.getSource() == backwardSpin) {
			trendLineModel.setBackward(backwardSpin.getValue());
		}
	}

	public void itemStateChanged(ItemEvent e) {
		TrendlineController trendLineModel = (TrendlineController) getModel();

		// DESELECTED events from the radios are ignored; only the newly selected radio acts. The
		// check box acts on both states.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == automaticRadio) {
				// Passes null instead of the label's text.
				trendLineModel.setName(null);
			} else if (e.getSource() == customRadio) {
				applyCustomText();
			} else if (e.getSource() == displayEquationCheck) {
				trendLineModel.setDisplayEquation(true);
			}

		} else if (e.getSource() == displayEquationCheck) {
			trendLineModel.setDisplayEquation(false);
		}
	}

	//
	// FocusListener
	//

	public void focusGained(FocusEvent e) {

	}

	public void focusLost(FocusEvent e) {
		if (e.getSource() == customField) {
			// Typing alone does not commit the custom name; it reaches the model here or when the
			// custom radio becomes selected.
			applyCustomText();
		}
	}

	//
	// KeyListener
	//

	public void keyTyped(KeyEvent e) {
		if (e.getSource() == customField) {
			// Marks the custom choice while typing without running applyCustomText on every
			// keystroke.
			setSelectedSilently(customRadio, true);
		}
	}

	/**
	 * The listener is re-added unconditionally, so after this call the page is registered on the
	 * button even if it was not before.
	 */
	private void setSelectedSilently(JToggleButton t, boolean selected) {
		t.removeItemListener(this);
		t.setSelected(selected);
		t.addItemListener(this);
	}

	public void keyPressed(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {

	}

	public ChartView getChart() {
		return chart;
	}

	public void setChart(ChartView chart) {
		this.chart = chart;
	}
}
