package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.calc.view.chart.ctrl.MarkerPatternController;
import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFSpinControl;
import com.tf.cvcalc.view.chart.ChartModel;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <p>
 * The tab page patterns for the chart property dialog.
 * </p>
 */

public class TabPagePatterns4 extends TabPageBase {
    private ChartModel chartModel;

    /** The line pattern GUI */
    private LinePatternControls linePatternControls;
    private JPanel linePatternContainer;

    private MarkerPatternControls markerPatternControls;

    private PatternSamplePanel samplePanel;

    public void applyToChart() {
        samplePanel.setup(getController(), (byte) 0x04, getChartModel().getFormatOptions());

        applyLinePattern();
        applyMarkerPattern();
        refreshPanels();
    }

    private void applyLinePattern() {
        linePatternControls.setController((LinePatternController) getController());
        linePatternControls.setFormatOptions(getChartModel().getFormatOptions());
        linePatternControls.setSamplePanel(getSamplePanel());
        linePatternControls.applyPattern();
    }

    private void applyMarkerPattern() {
        markerPatternControls.setController((MarkerPatternController) getController());
        markerPatternControls.setFormatOptions(getChartModel().getFormatOptions());
        markerPatternControls.setSamplePanel(getSamplePanel());
        markerPatternControls.applyPattern();
    }

    protected void loadUiResource() {
        loadResource(
                "com/tf/calc/view/chart/ui/resources/TabPagePatterns4.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());

    }

    protected void initControls() {
        linePatternContainer = (JPanel) getControl("IDC_PATTERNS4_LINEPATTERN");
        initLinePattern();
        initMarkerPattern();
        initSamplePanel();
    }

    private void initLinePattern() {
        this.linePatternControls = new LinePatternControls();
        linePatternControls.setAutomaticRadio((JRadioButton) getControl("IDC_PATTERNS4_RADIOBUTTON_AUTOMATIC"));
        linePatternControls.setNoneRadio((JRadioButton) getControl("IDC_PATTERNS4_RADIOBUTTON_NONE"));
        linePatternControls.setCustomRadio((JRadioButton) getControl("IDC_PATTERNS4_RADIOBUTTON_CUSTOM"));
        linePatternControls.setStyleCombo((JComboBox) getControl("IDC_PATTERNS4_COMBOBOX_STYLE"));
        linePatternControls
                .setColorChooser((TFColorChooser) getControl("IDC_PATTERNS4_TFCOLORCHOOSER_COLOR"));
        linePatternControls.setWeightCombo((JComboBox) getControl("IDC_PATTERNS4_COMBOBOX_WEIGHT"));
        linePatternControls.setSmoothedCheck((JCheckBox) getControl("IDC_PATTERNS4_CHECKBOX_SMOOTHEDLINE"));
        linePatternControls.addListeners();

    }

    private void initMarkerPattern() {
        this.markerPatternControls = new MarkerPatternControls();
        markerPatternControls.setAutomaticRadio((JRadioButton) getControl("IDC_PATTERNS4_MARKER_RADIOBUTTON_AUTOMATIC"));
        markerPatternControls.setNoneRadio((JRadioButton) getControl("IDC_PATTERNS4_MARKER_RADIOBUTTON_NONE"));
        markerPatternControls.setCustomRadio((JRadioButton) getControl("IDC_PATTERNS4_MARKER_RADIOBUTTON_CUSTOM"));
        markerPatternControls.setStyleCombo((JComboBox) getControl("IDC_PATTERNS4_COMBOBOX_MARKERSTYLE"));
        markerPatternControls
                .setForeColorChooser((TFColorChooser) getControl("IDC_PATTERNS4_MARKER_TFCOLORCHOOSER_FORECOLOR"));
        markerPatternControls
                .setBackColorChooser((TFColorChooser) getControl("IDC_PATTERNS4_MARKER_TFCOLORCHOOSER_BACKCOLOR"));

        markerPatternControls.setSizeSpin((TFSpinControl) getControl("IDC_PATTERNS4_TFSPINCONTROL_SIZE"));

        markerPatternControls.setShadowCheck((JCheckBox) getControl("IDC_PATTERNS4_CHECKBOX_SHADOW"));
        markerPatternControls.addListeners();
    }

    private void initSamplePanel() {
        samplePanel = new PatternSamplePanel();
        ((JPanel)getControl("IDC_PATTERNS4_PANEL_SAMPLE")).add(samplePanel);
    }

    protected void refreshPanels() {
        linePatternControls.refreshControls();
        markerPatternControls.refreshControls();
    }

    public LinePatternControls getLinePatternControls() {
        return linePatternControls;
    }

    public MarkerPatternControls getMarkerPatternControls() {
        return markerPatternControls;
    }

    public PatternSamplePanel getSamplePanel() {
        return samplePanel;
    }

    public void setLinePatternControls(LinePatternControls linePatternControls) {
        this.linePatternControls = linePatternControls;
    }

    public void setMarkerPatternControls(MarkerPatternControls markerPatternControls) {
        this.markerPatternControls = markerPatternControls;
    }

    public void setSamplePanel(PatternSamplePanel panel) {
        this.samplePanel = panel;
    }

    public JPanel getLinePatternContainer() {
        return linePatternContainer;
    }

    public ChartModel getChartModel() {
        return chartModel;
    }

    public void setChartModel(ChartModel chartModel) {
        this.chartModel = chartModel;
    }

}
