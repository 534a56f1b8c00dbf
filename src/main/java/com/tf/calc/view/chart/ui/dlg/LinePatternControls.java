/*
 * Keeps a LinePatternController and a set of line controls in step both ways. updateControls
 * copies the controller's mode, style, colour, weight and checks into the controls, with the
 * updating flag raised so the echoed events are ignored. actionPerformed writes a user's change
 * into the controller and then calls refreshControls. refreshControls enables style, colour and
 * weight only for Custom and repaints the sample. The setters must run before addListeners and
 * updateControls, and setController must run before any event is acted on.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.common.control.TFColorChooser;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * The line (border) controls of the Patterns pages: Automatic, None or Custom with a
 * style, colour and weight, and the checks that a page has (shadow, round corners,
 * smoothed line). A change goes into the controller at once and shows in the sample.
 */
public class LinePatternControls extends PatternControls {

	/**
	 * The selected index is the controller's line style.
	 */
	private JComboBox<Integer> styleCombo;

	private TFColorChooser colorChooser;

	/**
	 * The selected index is the controller's line weight.
	 */
	private JComboBox<Integer> weightCombo;

	private JCheckBox shadowCheck;

	private JCheckBox roundCornersCheck;

	private JCheckBox smoothedCheck;

	/**
	 * Only stored and returned; this class adds no listener to it and never sets it.
	 */
	private JCheckBox showLegendKeyCheck;

	private LinePatternController controller;

	/** Shows Automatic until a controller's pattern is shown. */
	public void init() {
		automaticRadio.setSelected(true);
		refreshControls();
	}

	public void addListeners() {
		// A page may lack some of these buttons, so a null one is skipped. The combos and the
		// chooser must all be set.
		for (AbstractButton b : new AbstractButton[] { automaticRadio, noneRadio, customRadio,
				shadowCheck, roundCornersCheck, smoothedCheck })
			if (b != null)
				b.addActionListener(this);
		styleCombo.addActionListener(this);
		colorChooser.addActionListener(this);
		weightCombo.addActionListener(this);
	}

	/** Shows the controller's pattern in the controls. */
	public void updateControls() {
		// While this flag is true, actionPerformed returns at once, so the events from the setters
		// below are not written back. finally clears it even if a setter throws.
		updating = true;
		try {
			showMode(controller.getLineMode());
			styleCombo.setSelectedIndex(controller.getLineStyle());
			colorChooser.setSelectedColor(controller.getLineColor());
			weightCombo.setSelectedIndex(controller.getLineWeight());
			select(shadowCheck, controller.isShadow());
			select(roundCornersCheck, controller.isRoundCorners());
			select(smoothedCheck, controller.isSmoothed());
		} finally {
			updating = false;
		}
		refreshControls();
	}

	private static void select(JCheckBox check, boolean selected) {
		if (check != null)
			check.setSelected(selected);
	}

	/** Enables the style, colour and weight for Custom, and repaints the sample. */
	public void refreshControls() {
		boolean custom = customRadio.isSelected();
		styleCombo.setEnabled(custom);
		colorChooser.setEnabled(custom);
		weightCombo.setEnabled(custom);
		repaintSample();
	}

	public void actionPerformed(ActionEvent e) {
		if (updating || controller == null)
			return;
		Object source = e.getSource();
		// A non-negative result is taken as a mode; for any other source the later branches are
		// tested.
		byte mode = modeOf(source);
		if (mode >= 0) {
			controller.setLineMode(mode);
			// On a switch to Custom with no colour yet, it takes the chart format's automatic line
			// colour. Then updateControls runs so the chooser shows that colour.
			if (mode == LinePatternController.CUSTOM && controller.getLineColor() == null && chartFormat != null) {
				controller.setLineColor(chartFormat.getAutomaticLineColor());
				updateControls();
			}
		} else if (source == styleCombo) {
			controller.setLineStyle(styleCombo.getSelectedIndex());
		} else if (source == colorChooser) {
			controller.setLineColor(colorChooser.getSelectedColor());
		} else if (source == weightCombo) {
			controller.setLineWeight(weightCombo.getSelectedIndex());
		} else if (source == shadowCheck) {
			controller.setShadow(shadowCheck.isSelected());
		} else if (source == roundCornersCheck) {
			controller.setRoundCorners(roundCornersCheck.isSelected());
		} else if (source == smoothedCheck) {
			controller.setSmoothed(smoothedCheck.isSelected());
		}
		refreshControls();
	}

	public void setStyleCombo(JComboBox<Integer> styleCombo) {
		this.styleCombo = styleCombo;
		// The combo gets one entry for each of LINE_STYLES, so every index it offers is a style
		// the sample knows.
		PatternSamplePanel.fillCombo(styleCombo, PatternSamplePanel.LINE_STYLES.length, 0);
	}

	public void setColorChooser(TFColorChooser colorChooser) {
		this.colorChooser = colorChooser;
	}

	public void setWeightCombo(JComboBox<Integer> weightCombo) {
		this.weightCombo = weightCombo;
		// Likewise one entry for each of LINE_WEIGHTS.
		PatternSamplePanel.fillCombo(weightCombo, PatternSamplePanel.LINE_WEIGHTS.length, 1);
	}

	public void setShadowCheck(JCheckBox shadowCheck) {
		this.shadowCheck = shadowCheck;
	}

	public void setRoundCornersCheck(JCheckBox roundCornersCheck) {
		this.roundCornersCheck = roundCornersCheck;
	}

	public void setSmoothedCheck(JCheckBox smoothedCheck) {
		this.smoothedCheck = smoothedCheck;
	}

	public JCheckBox getShowLegendKeyCheck() {
		return showLegendKeyCheck;
	}

	public void setShowLegendKeyCheck(JCheckBox showLegendKeyCheck) {
		this.showLegendKeyCheck = showLegendKeyCheck;
	}

	public void setController(LinePatternController controller) {
		this.controller = controller;
	}
}
