/*
 * Connects a chart's marker widgets to a MarkerPatternController. The page first hands in each
 * widget and the controller through the setters, then calls addListeners and updateControls.
 * updateControls copies the controller's values into the widgets with the shared updating flag
 * raised, so the events those changes fire are dropped. A user's change goes through
 * actionPerformed or spinnerChanged into the controller, and then refreshControls enables or
 * disables the Custom-only widgets and repaints the sample.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.calc.view.chart.ctrl.MarkerPatternController;
import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.SpinChangeEvent;
import com.tf.common.event.SpinChangeListener;
import com.tf.cvcalc.doc.chart.ChartUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * The marker controls of a Patterns page: Automatic, None or Custom with a style,
 * foreground and background colours and a size (2..72), and Shadow. A change goes
 * into the controller at once and shows in the sample.
 */
public class MarkerPatternControls extends PatternControls implements SpinChangeListener {

	/**
	 * The selected index is used directly as the marker style number, both when shown and when
	 * stored.
	 */
	private JComboBox<Integer> styleCombo;

	private TFColorChooser foreColorChooser;

	private TFColorChooser backColorChooser;

	/**
	 * Its range is limited to 2..72 in setSizeSpin.
	 */
	private TFSpinControl sizeSpin;

	private JCheckBox shadowCheck;

	private MarkerPatternController controller;

	/**
	 * Every widget is dereferenced here, so all the setters must have run first.
	 */
	public void addListeners() {
		// The three radios and the checkbox share this one listener; actionPerformed tells them
		// apart by the event source.
		for (AbstractButton b : new AbstractButton[] { automaticRadio, noneRadio, customRadio, shadowCheck })
			b.addActionListener(this);
		styleCombo.addActionListener(this);
		foreColorChooser.addActionListener(this);
		backColorChooser.addActionListener(this);
		sizeSpin.addSpinChangeListener(this);
	}

	/** Shows the controller's marker in the controls. */
	public void updateControls() {
		// Selecting radios and setting values below fires action events; with this flag raised,
		// actionPerformed ignores them instead of writing them back.
		updating = true;
		try {
			showMode(controller.getMarkerMode());
			styleCombo.setSelectedIndex(controller.getMarkerStyle());
			foreColorChooser.setSelectedColor(controller.getMarkerForeColor());
			backColorChooser.setSelectedColor(controller.getMarkerBackColor());
			sizeSpin.setValue(controller.getMarkerSize());
			shadowCheck.setSelected(controller.isMarkerShadow());
		} finally {
			// The finally block lowers the flag even if a getter throws, so later user events are
			// not silently ignored.
			updating = false;
		}
		// This runs after the flag is lowered, so the enabling follows whichever radio showMode
		// has just selected.
		refreshControls();
	}

	/** Enables the style, colours and size for Custom, and repaints the sample. */
	public void refreshControls() {
		boolean custom = customRadio.isSelected();
		styleCombo.setEnabled(custom);
		foreColorChooser.setEnabled(custom);
		backColorChooser.setEnabled(custom);
		sizeSpin.setEnabled(custom);
		repaintSample();
	}

	public void actionPerformed(ActionEvent e) {
		// This drops events fired while updateControls runs and any that arrive before a
		// controller is set.
		if (updating || controller == null)
			return;
		Object source = e.getSource();
		// modeOf gives -1 for anything but the three radios, which sends control into the branches
		// below.
		byte mode = modeOf(source);
		if (mode >= 0) {
			controller.setMarkerMode(mode);
			// On a switch to Custom with no foreground colour yet, this seeds the colours from the
			// chart's automatic line and area colours. The nested updateControls then shows them
			// in the choosers.
			if (mode == LinePatternController.CUSTOM && controller.getMarkerForeColor() == null && chartFormat != null) {
				controller.setMarkerForeColor(chartFormat.getAutomaticLineColor());
				controller.setMarkerBackColor(chartFormat.getAutomaticAreaColor());
				updateControls();
			}
		} else if (source == styleCombo) {
			controller.setMarkerStyle(styleCombo.getSelectedIndex());
		} else if (source == foreColorChooser) {
			controller.setMarkerForeColor(foreColorChooser.getSelectedColor());
		} else if (source == backColorChooser) {
			controller.setMarkerBackColor(backColorChooser.getSelectedColor());
		} else if (source == shadowCheck) {
			controller.setMarkerShadow(shadowCheck.isSelected());
		}
		refreshControls();
	}

	public void spinnerChanged(SpinChangeEvent e) {
		// This skips changes while ChartUtil reports the spin as updating, and any that arrive
		// before a controller is set.
		if (ChartUtil.isUpdating(sizeSpin) || controller == null)
			return;
		controller.setMarkerSize((int) sizeSpin.getValue());
		refreshControls();
	}

	public void setStyleCombo(JComboBox<Integer> styleCombo) {
		this.styleCombo = styleCombo;
		// Each setter call fills the combo again from the sample panel's marker styles.
		PatternSamplePanel.fillCombo(styleCombo, PatternSamplePanel.MARKER_STYLES, 2);
	}

	public void setForeColorChooser(TFColorChooser foreColorChooser) {
		this.foreColorChooser = foreColorChooser;
	}

	public void setBackColorChooser(TFColorChooser backColorChooser) {
		this.backColorChooser = backColorChooser;
	}

	public void setSizeSpin(TFSpinControl sizeSpin) {
		this.sizeSpin = sizeSpin;
		// These bounds make 2 the smallest and 72 the largest marker size the user can choose.
		sizeSpin.setMinimum(2);
		sizeSpin.setMaximum(72);
	}

	public void setShadowCheck(JCheckBox shadowCheck) {
		this.shadowCheck = shadowCheck;
	}

	public void setController(MarkerPatternController controller) {
		this.controller = controller;
	}
}
