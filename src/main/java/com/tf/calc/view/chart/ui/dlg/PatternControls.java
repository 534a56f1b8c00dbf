package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.cvcalc.base.format.ChartFormat;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * What the line, area and marker controls share: the Automatic, None and Custom radios,
 * the sample they repaint and the chart's automatic formats.
 */
abstract class PatternControls implements ActionListener {

	private final ButtonGroup group = new ButtonGroup();

	protected JRadioButton automaticRadio;

	protected JRadioButton noneRadio;

	protected JRadioButton customRadio;

	protected ChartFormat chartFormat;

	private JPanel samplePanel;

	/** True while the controls show the model: their events are not the user's. */
	protected boolean updating;

	/** The mode of a radio, or -1 for another source. */
	protected byte modeOf(Object source) {
		return source == automaticRadio ? LinePatternController.AUTOMATIC
				: source == noneRadio ? LinePatternController.NONE
						: source == customRadio ? LinePatternController.CUSTOM : -1;
	}

	/** Selects the radio of the mode; none when it has no radio. */
	protected void showMode(byte mode) {
		JRadioButton radio = mode == LinePatternController.NONE ? noneRadio
				: mode == LinePatternController.CUSTOM ? customRadio : automaticRadio;
		if (radio == null)
			group.clearSelection();
		else
			radio.setSelected(true);
	}

	protected void repaintSample() {
		if (samplePanel != null)
			samplePanel.repaint();
	}

	public void setAutomaticRadio(JRadioButton automaticRadio) {
		this.automaticRadio = automaticRadio;
		group.add(automaticRadio);
	}

	public void setNoneRadio(JRadioButton noneRadio) {
		this.noneRadio = noneRadio;
		group.add(noneRadio);
	}

	public void setCustomRadio(JRadioButton customRadio) {
		this.customRadio = customRadio;
		group.add(customRadio);
	}

	/** The chart's automatic formats, that Custom starts from. */
	public void setChartFormat(ChartFormat chartFormat) {
		this.chartFormat = chartFormat;
	}

	public void setSamplePanel(JPanel samplePanel) {
		this.samplePanel = samplePanel;
	}
}
