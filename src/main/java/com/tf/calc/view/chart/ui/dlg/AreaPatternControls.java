package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AreaPatternController;
import com.tf.calc.view.chart.ctrl.LinePatternController;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The area controls of a Patterns page: Automatic, None or a colour of the chart's
 * palette (a button each, Custom), Invert if negative and 3-D effect. A change goes into
 * the controller at once and shows in the sample; the colour in use is framed.
 */
public class AreaPatternControls extends PatternControls {

	private final Component owner;

	private JPanel colorButtonPanel;

	private JButton fillEffectsButton;

	private JCheckBox invertIfNegativeCheck;

	private JCheckBox threeDEffectCheck;

	private AreaPatternController controller;

	/** @param owner the page, repainted when the area changes */
	public AreaPatternControls(Component owner) {
		this.owner = owner;
	}

	/** Shows Automatic until a controller's pattern is shown; the project has no Fill Effects dialog. */
	public void init() {
		automaticRadio.setSelected(true);
		fillEffectsButton.setEnabled(false);
	}

	public void addListeners() {
		automaticRadio.addActionListener(this);
		noneRadio.addActionListener(this);
		invertIfNegativeCheck.addActionListener(this);
		threeDEffectCheck.addActionListener(this);
	}

	/** Shows the controller's area in the controls. */
	public void updateControls() {
		byte mode = controller.getAreaMode();
		showMode(mode);
		invertIfNegativeCheck.setSelected(controller.isInvertIfNegative());
		threeDEffectCheck.setSelected(controller.isThreeDEffect());
		Color shown = mode == LinePatternController.CUSTOM ? controller.getAreaColor()
				: mode == LinePatternController.AUTOMATIC && chartFormat != null
						? chartFormat.getAutomaticAreaColor() : null;
		for (Component c : colorButtonPanel.getComponents())
			((JButton) c).setBorder(BorderFactory.createLineBorder(
					c.getBackground().equals(shown) ? Color.BLACK : Color.WHITE, 2));
		repaintSample();
		owner.repaint();
	}

	public void actionPerformed(ActionEvent e) {
		if (controller == null)
			return;
		Object source = e.getSource();
		byte mode = modeOf(source);
		if (mode >= 0) {
			controller.setAreaMode(mode);
		} else if (source == invertIfNegativeCheck) {
			controller.setInvertIfNegative(invertIfNegativeCheck.isSelected());
		} else if (source == threeDEffectCheck) {
			controller.setThreeDEffect(threeDEffectCheck.isSelected());
		} else {
			controller.setAreaMode(LinePatternController.CUSTOM);
			controller.setAreaColor(((Component) source).getBackground());
		}
		updateControls();
	}

	/** Puts a button for each colour of the palette in the colour button panel. */
	public void setColorPalette(Color[] palette) {
		colorButtonPanel.removeAll();
		colorButtonPanel.setLayout(new GridLayout(0, 8, 1, 1));
		for (Color color : palette) {
			JButton button = new JButton();
			button.setBackground(color);
			button.setPreferredSize(new Dimension(16, 16));
			button.addActionListener(this);
			colorButtonPanel.add(button);
		}
		colorButtonPanel.setMaximumSize(colorButtonPanel.getPreferredSize());
	}

	public void setColorButtonPanel(JPanel colorButtonPanel) {
		this.colorButtonPanel = colorButtonPanel;
	}

	public void setFillEffectsButton(JButton fillEffectsButton) {
		this.fillEffectsButton = fillEffectsButton;
	}

	public void setInvertIfNegativeCheck(JCheckBox invertIfNegativeCheck) {
		this.invertIfNegativeCheck = invertIfNegativeCheck;
	}

	public void setThreeDEffectCheck(JCheckBox threeDEffectCheck) {
		this.threeDEffectCheck = threeDEffectCheck;
	}

	public void setController(AreaPatternController controller) {
		this.controller = controller;
	}
}
