/*
 * Exercises the data series dialog. `open` sets the chart type and then creates the dialog, so the
 * pattern page matches the series kind. Controls on the line, marker, border and area patterns are
 * changed, the live sample is checked for the chosen colours, and OK is clicked. The results are
 * then checked in the chart's series options or by reopening the dialog, where the saved choices
 * must reappear.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFSpinControl;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FormatDataSeriesDialogTest extends DialogTest<FormatDataSeriesDialog> {

    FormatDataSeriesDialogTest() {
        // "IDC_" goes to the base class, and the ids below leave that prefix off.
        super("IDC_");
    }

    private FormatDataSeriesDialog open(int type) {
        chart.getChartDoc().setChartType((byte) type);
        return dialog = ChartDialogsExample.formatDataSeries(chart);
    }

    /** Whether the page's pattern sample shows this colour somewhere. */
    private boolean sampleShows(String panel, Color color) {
        // The sample is the panel's first child, and it is checked for the colour anywhere in a
        // 140×70 rendering.
        JPanel sample = (JPanel) ((JPanel) c(panel)).getComponent(0);
        return shows(sample, 140, 70, color);
    }

    @Test
    void lineSeriesLineAndMarkerPatterns() {
        open(16);
        // The line style combo stays disabled until Custom is chosen.
        assertFalse(c("PATTERNS4_COMBOBOX_STYLE").isEnabled());
        click("PATTERNS4_RADIOBUTTON_CUSTOM");
        ((JComboBox<?>) c("PATTERNS4_COMBOBOX_STYLE")).setSelectedIndex(1);
        ((TFColorChooser) c("PATTERNS4_TFCOLORCHOOSER_COLOR")).setSelectedColor(Color.RED);
        ((JComboBox<?>) c("PATTERNS4_COMBOBOX_WEIGHT")).setSelectedIndex(3);
        click("PATTERNS4_CHECKBOX_SMOOTHEDLINE");
        assertTrue(sampleShows("PATTERNS4_PANEL_SAMPLE", Color.RED));
        click("PATTERNS4_MARKER_RADIOBUTTON_CUSTOM");
        ((JComboBox<?>) c("PATTERNS4_COMBOBOX_MARKERSTYLE")).setSelectedIndex(7);
        ((TFColorChooser) c("PATTERNS4_MARKER_TFCOLORCHOOSER_FORECOLOR")).setSelectedColor(Color.BLUE);
        ((TFColorChooser) c("PATTERNS4_MARKER_TFCOLORCHOOSER_BACKCOLOR")).setSelectedColor(Color.GREEN);
        // The spin is set through its text editor, and the action event commits the value, as
        // Enter would.
        TFSpinControl size = c("PATTERNS4_TFSPINCONTROL_SIZE");
        ((JTextField) size.getComponent(0)).setText("9");
        ((JTextField) size.getComponent(0)).postActionEvent();
        click("PATTERNS4_CHECKBOX_SHADOW");
        // The green marker back colour appears in the sample along with the line.
        assertTrue(sampleShows("PATTERNS4_PANEL_SAMPLE", Color.GREEN));
        click("OK");
        open(16);
        assertTrue(selected("PATTERNS4_RADIOBUTTON_CUSTOM"));
        assertEquals(1, ((JComboBox<?>) c("PATTERNS4_COMBOBOX_STYLE")).getSelectedIndex());
        assertEquals(3, ((JComboBox<?>) c("PATTERNS4_COMBOBOX_WEIGHT")).getSelectedIndex());
        assertTrue(selected("PATTERNS4_CHECKBOX_SMOOTHEDLINE"));
        assertEquals(7, ((JComboBox<?>) c("PATTERNS4_COMBOBOX_MARKERSTYLE")).getSelectedIndex());
        assertEquals(Color.BLUE, ((TFColorChooser) c("PATTERNS4_MARKER_TFCOLORCHOOSER_FORECOLOR")).getSelectedColor());
        assertEquals(9, ((TFSpinControl) c("PATTERNS4_TFSPINCONTROL_SIZE")).getValue());
        assertTrue(selected("PATTERNS4_CHECKBOX_SHADOW"));

        click("PATTERNS4_RADIOBUTTON_NONE");
        click("PATTERNS4_MARKER_RADIOBUTTON_NONE");
        // With both the line and the markers set to None, the red line no longer appears in the
        // sample.
        assertFalse(sampleShows("PATTERNS4_PANEL_SAMPLE", Color.RED));
        click("OK");
        // Choosing None for the markers is stored as marker mode 1.
        assertEquals(1, chart.getOptions().getSeriesOptions(0).getMarkerMode());
    }

    @Test
    void columnSeriesBorderAndAreaPatterns() {
        open(6);
        click("PATTERNS1_RADIOBUTTON_CUSTOM");
        ((JComboBox<?>) c("PATTERNS1_COMBOBOX_STYLE")).setSelectedIndex(2);
        ((TFColorChooser) c("PATTERNS1_TFCOLORCHOOSER_COLOR")).setSelectedColor(Color.BLUE);
        ((JComboBox<?>) c("PATTERNS1_COMBOBOX_WEIGHT")).setSelectedIndex(2);
        click("PATTERNS1_CHECKBOX_SHADOW");
        click("PATTERNS1_CHECKBOX_ROUNDCORNERS");
        JPanel colors = c("PATTERNS1_COLORBUTTONPANEL_AREA");
        ((AbstractButton) colors.getComponent(2)).doClick();
        assertFalse(selected("PATTERNS1_AREA_RADIOBUTTON_AUTOMATIC"));
        assertTrue(sampleShows("PATTERNS1_PANEL_SAMPLE", colors.getComponent(2).getBackground()));
        click("PATTERNS1_CHECKBOX_INVERTIFNEGATIVE");
        click("OK");

        SeriesOptions s = chart.getOptions().getSeriesOptions(0);
        assertEquals(colors.getComponent(2).getBackground(), s.getAreaColor());
        assertTrue(s.isShadow() && s.isRoundCorners() && s.isInvertIfNegative());
        open(6);
        assertTrue(selected("PATTERNS1_RADIOBUTTON_CUSTOM"));
        assertEquals(Color.BLUE, ((TFColorChooser) c("PATTERNS1_TFCOLORCHOOSER_COLOR")).getSelectedColor());
        assertTrue(selected("PATTERNS1_CHECKBOX_INVERTIFNEGATIVE"));

        click("PATTERNS1_AREA_RADIOBUTTON_NONE");
        click("PATTERNS1_RADIOBUTTON_AUTOMATIC");
        assertFalse(sampleShows("PATTERNS1_PANEL_SAMPLE", Color.BLUE));
        click("OK");
        // Area None is stored as area mode 1, and border Automatic as line mode 0.
        assertEquals(1, chart.getOptions().getSeriesOptions(0).getAreaMode());
        assertEquals(0, chart.getOptions().getSeriesOptions(0).getLineMode());
    }

    @Test
    void shapeTabOnlyForCylinderConeAndPyramid() {
        // These four types get a second tab; the types checked below have only one.
        for (int type : new int[] { 52, 59, 66, 72 })
            assertEquals(2, open(type).getContent().getTabCount(), "type " + type);
        for (int type : new int[] { 6, 16, 37 })
            assertEquals(1, open(type).getContent().getTabCount(), "type " + type);
    }
}
