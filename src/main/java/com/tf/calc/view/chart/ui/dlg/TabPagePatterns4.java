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
        samplePanel.setSource(getModel(), (byte) 0x04, getChartModel().getChartFormat());

        applyLinePattern();
        applyMarkerPattern();
        refreshPanels();
    }

    private void applyLinePattern() {
        linePatternControls.setController((LinePatternController) getModel());
        linePatternControls.setChartFormat(getChartModel().getChartFormat());
        linePatternControls.setSamplePanel(getSamplePanel());
        linePatternControls.updateControls();
    }

    private void applyMarkerPattern() {
        markerPatternControls.setController((MarkerPatternController) getModel());
        markerPatternControls.setChartFormat(getChartModel().getChartFormat());
        markerPatternControls.setSamplePanel(getSamplePanel());
        markerPatternControls.updateControls();
    }

    protected void loadLayout() {
        loadResource(
                "com/tf/calc/view/chart/ui/resources/TabPagePatterns4.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());

    }

    protected void bindComponents() {
        linePatternContainer = (JPanel) findComponent("IDC_PATTERNS4_LINEPATTERN");
        initLinePattern();
        initMarkerPattern();
        initSamplePanel();
    }

    private void initLinePattern() {
        this.linePatternControls = new LinePatternControls();
        linePatternControls.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS4_RADIOBUTTON_AUTOMATIC"));
        linePatternControls.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS4_RADIOBUTTON_NONE"));
        linePatternControls.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS4_RADIOBUTTON_CUSTOM"));
        linePatternControls.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS4_COMBOBOX_STYLE"));
        linePatternControls
                .setColorChooser((TFColorChooser) findComponent("IDC_PATTERNS4_TFCOLORCHOOSER_COLOR"));
        linePatternControls.setWeightCombo((JComboBox) findComponent("IDC_PATTERNS4_COMBOBOX_WEIGHT"));
        linePatternControls.setSmoothedCheck((JCheckBox) findComponent("IDC_PATTERNS4_CHECKBOX_SMOOTHEDLINE"));
        linePatternControls.addListeners();

    }

    private void initMarkerPattern() {
        this.markerPatternControls = new MarkerPatternControls();
        markerPatternControls.setAutomaticRadio((JRadioButton) findComponent("IDC_PATTERNS4_MARKER_RADIOBUTTON_AUTOMATIC"));
        markerPatternControls.setNoneRadio((JRadioButton) findComponent("IDC_PATTERNS4_MARKER_RADIOBUTTON_NONE"));
        markerPatternControls.setCustomRadio((JRadioButton) findComponent("IDC_PATTERNS4_MARKER_RADIOBUTTON_CUSTOM"));
        markerPatternControls.setStyleCombo((JComboBox) findComponent("IDC_PATTERNS4_COMBOBOX_MARKERSTYLE"));
        markerPatternControls
                .setForeColorChooser((TFColorChooser) findComponent("IDC_PATTERNS4_MARKER_TFCOLORCHOOSER_FORECOLOR"));
        markerPatternControls
                .setBackColorChooser((TFColorChooser) findComponent("IDC_PATTERNS4_MARKER_TFCOLORCHOOSER_BACKCOLOR"));

        markerPatternControls.setSizeSpin((TFSpinControl) findComponent("IDC_PATTERNS4_TFSPINCONTROL_SIZE"));

        markerPatternControls.setShadowCheck((JCheckBox) findComponent("IDC_PATTERNS4_CHECKBOX_SHADOW"));
        markerPatternControls.addListeners();
    }

    private void initSamplePanel() {
        samplePanel = new PatternSamplePanel();
        ((JPanel)findComponent("IDC_PATTERNS4_PANEL_SAMPLE")).add(samplePanel);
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
