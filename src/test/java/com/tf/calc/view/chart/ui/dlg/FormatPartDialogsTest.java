package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.common.control.TFSpinControl;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Format Legend, Format Data Table, Format Error Bars and Format Trendline, as the example opens them. */
class FormatPartDialogsTest {

    private final ChartContext chart = TestSupport.sampleChart();

    private JDialog dialog;

    private <T extends Component> T c(String id) {
        return TestSupport.find(dialog.getContentPane(), id);
    }

    private void click(String id) {
        ((AbstractButton) c(id)).doClick();
    }

    private boolean selected(String id) {
        return ((AbstractButton) c(id)).isSelected();
    }

    private void spinUp(String id, int times) {
        for (int i = 0; i < times; i++)
            ((AbstractButton) TestSupport.find((Container) c(id), "up")).doClick();
    }

    private double value(String id) {
        return ((TFSpinControl) c(id)).getValue();
    }

    /** The error bar picture of this display type (1 both, 2 plus, 3 minus, 4 none). */
    private TabPageErrorBars$ErrorBarTypePanel picture(int type) {
        return (TabPageErrorBars$ErrorBarTypePanel) ((JPanel) c("IDC_ERRORBARS_PANEL_TYPE" + type)).getComponent(0);
    }

    private SeriesOptions firstSeries() {
        return chart.getOptions().getSeriesOptions(0);
    }

    @Test
    void legendPlacementIsKeptAndShownByChartOptions() {
        dialog = ChartDialogsExample.formatLegend(chart);
        assertTrue(selected("IDC_PLACEMENT_RADIOBUTTON_RIGHT"));
        click("IDC_PLACEMENT_RADIOBUTTON_TOP");
        click("IDC_OK");
        assertEquals(2, chart.getOptions().getLegendPosition());
        assertFalse(chart.getOptions().isLegendVertical());
        dialog = ChartDialogsExample.formatLegend(chart);
        assertTrue(selected("IDC_PLACEMENT_RADIOBUTTON_TOP"));
        click("IDC_PLACEMENT_RADIOBUTTON_CORNER");
        click("IDC_OK");
        assertEquals(1, chart.getOptions().getLegendPosition());
        assertTrue(chart.getOptions().isLegendVertical());
        dialog = ChartDialogsExample.chartOptions(chart);
        assertTrue(selected("IDC_LEGEND_RADIOBUTTON_CORNER"));
    }

    @Test
    void errorBarsDisplayAndAmountAreKept() {
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(picture(4).isSelected());
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_FIXEDVALUE"));
        assertEquals(5, value("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE"));
        assertEquals(1, value("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION"));
        picture(2).dispatchEvent(new MouseEvent(picture(2), MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
        assertTrue(picture(2).isSelected());
        assertFalse(picture(4).isSelected());
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION", 1);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDDEVIATION"));
        assertEquals(3, firstSeries().getTypeIndex(false), "the chart waits for OK");
        click("IDC_OK");
        assertEquals(1, firstSeries().getTypeIndex(false));
        assertEquals(3, firstSeries().getErrorBarType(false));
        assertEquals(2, firstSeries().getErrorBarValue(false));
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(picture(2).isSelected());
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDDEVIATION"));
        assertEquals(2, value("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION"));
    }

    @Test
    void errorBarAmountsByTheirOptions() {
        dialog = ChartDialogsExample.formatErrorBars(chart);
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_FIXEDVALUE", 2);
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE", 1);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_PERCENTAGE"));
        click("IDC_OK");
        assertEquals(1, firstSeries().getErrorBarType(false));
        assertEquals(6, firstSeries().getErrorBarValue(false));
        assertEquals(3, firstSeries().getFixedValue());
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertEquals(3, value("IDC_ERRORBARS_TFSPINCONTROL_FIXEDVALUE"));
        assertEquals(6, value("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE"));
        click("IDC_ERRORBARS_RADIOBUTTON_STANDARDERROR");
        click("IDC_OK");
        assertEquals(5, firstSeries().getErrorBarType(false));
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDERROR"));
    }

    private void typeName(String text) {
        JTextField field = c("IDC_OPTIONS4_TXTFIELD_CUSTOM");
        field.setText(text);
        for (KeyListener l : field.getKeyListeners())
            l.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
    }

    @Test
    void trendlineNameForecastAndEquation() {
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertTrue(selected("IDC_OPTIONS4_RADIOBUTTON_AUTOMATIC"));
        assertEquals("Linear (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        typeName("Trend");
        assertTrue(selected("IDC_OPTIONS4_RADIOBUTTON_CUSTOM"));
        JTextField field = c("IDC_OPTIONS4_TXTFIELD_CUSTOM");
        for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        spinUp("IDC_OPTIONS4_TFSPINCONTROL_FORWARD", 3);
        spinUp("IDC_OPTIONS4_TFSPINCONTROL_BACKWARD", 1);
        click("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART");
        click("IDC_OK");
        assertEquals("Trend", firstSeries().getName());
        assertEquals(1.5, firstSeries().getForward());
        assertEquals(0.5, firstSeries().getBackward());
        assertTrue(firstSeries().isDisplayEquation());
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertTrue(selected("IDC_OPTIONS4_RADIOBUTTON_CUSTOM"));
        assertEquals("Trend", ((JTextField) c("IDC_OPTIONS4_TXTFIELD_CUSTOM")).getText());
        assertEquals(1.5, value("IDC_OPTIONS4_TFSPINCONTROL_FORWARD"));
        assertTrue(selected("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART"));
        click("IDC_OPTIONS4_RADIOBUTTON_AUTOMATIC");
        click("IDC_OK");
        assertTrue(firstSeries().isAutomaticName());
        assertEquals(1.5, firstSeries().getForward());
    }

    @Test
    void okTakesTheNameStillBeingTyped() {
        dialog = ChartDialogsExample.formatTrendline(chart);
        typeName("Typed");
        click("IDC_OK");
        assertEquals("Typed", firstSeries().getName());
    }

    @Test
    void kindsWithoutAnEquationDisableIt() {
        firstSeries().setTrendType((byte) 4, (byte) 2);
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertEquals("2 per. Mov. Avg. (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        assertFalse(c("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART").isEnabled());
        assertFalse(c("IDC_OPTIONS4_TFSPINCONTROL_FORWARD").isEnabled());
        firstSeries().setTrendType((byte) 0, (byte) 3);
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertEquals("Poly. (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        assertFalse(c("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART").isEnabled());
        assertTrue(c("IDC_OPTIONS4_TFSPINCONTROL_FORWARD").isEnabled());
    }
}
