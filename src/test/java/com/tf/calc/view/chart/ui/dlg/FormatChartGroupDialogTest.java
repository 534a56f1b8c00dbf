/*
 * Checks the chart group dialog, whose pages and limits depend on the chart type. `open` sets the
 * type by number and then creates the dialog. Spin controls are typed into through their editor
 * and committed with an action event, and the axis preview is checked by painting it and reading
 * single pixels. After OK is clicked, results are read from the chart's `ChartOptions` and chart
 * document, or from the dialog reopened under the same or a related type.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.common.control.TFSpinControl;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FormatChartGroupDialogTest extends DialogTest<FormatChartGroupDialog> {

    FormatChartGroupDialogTest() {
        // "IDC_" goes to the base class, and the ids in this class leave that prefix off; compare
        // "OK" here with "IDC_OK" in the axis tests.
        super("IDC_");
    }

    private FormatChartGroupDialog open(int type) {
        // The type must be set before the dialog is created, because the pages shown and their
        // controls follow it.
        chart.getChartDoc().setChartType((byte) type);
        return dialog = ChartDialogsExample.formatChartGroup(chart);
    }

    private boolean shown(String id) {
        return c(id).isVisible();
    }

    /** Types into a spin control and presses Enter, as a user does. */
    private int type(String id, String text) {
        // Component 0 of the spin control is its text editor. Posting an action event commits the
        // text the way Enter would, and the value returned is the one after the spin's own
        // clamping. For example, 150 for overlap comes back as 100.
        TFSpinControl spin = c(id);
        ((JTextField) spin.getComponent(0)).setText(text);
        ((JTextField) spin.getComponent(0)).postActionEvent();
        return (int) spin.getValue();
    }

    private int spin(String id) {
        return (int) ((TFSpinControl) c(id)).getValue();
    }

    private ChartOptions options() {
        return chart.getOptions();
    }

    /** Whether the axis page's preview draws the value axis at column x. */
    private boolean axisAt(int x) {
        // The preview's first child is painted at 200×120, and the test looks for black on row 60.
        // Column 10 is the left edge, where the primary axis is drawn; column 190 is the right
        // edge, for the secondary axis.
        Component preview = ((JPanel) c("AXIS_PANEL")).getComponent(0);
        return painted(preview, 200, 120).getRGB(x, 60) == Color.BLACK.getRGB();
    }

    @Test
    void axisPrimaryOrSecondary() {
        open(0);
        assertTrue(selected("AXIS_RADIOBUTTON_PRIMARYAXIS") && axisAt(10));
        click("AXIS_RADIOBUTTON_SECONDARYAXIS");
        // Choosing Secondary moves the drawn axis from the left edge to the right before OK is
        // pressed.
        assertTrue(axisAt(190) && !axisAt(10));
        click("OK");
        assertTrue(chart.getChartDoc().getGroup(0).isSecondaryAxis());
        open(0);
        assertTrue(selected("AXIS_RADIOBUTTON_SECONDARYAXIS"));
        click("AXIS_RADIOBUTTON_PRIMARYAXIS");
        click("OK");
        assertFalse(chart.getChartDoc().getGroup(0).isSecondaryAxis());
    }

    @Test
    void axisFixedFor3DAndAxisLessKinds() {
        // For each of these types the secondary axis choice is disabled; type 29 shows it enabled.
        for (int type : new int[] { 6, 19, 20, 37, 42, 52 }) {
            open(type);
            assertFalse(c("AXIS_RADIOBUTTON_SECONDARYAXIS").isEnabled(), "type " + type);
        }
        open(29);
        assertTrue(c("AXIS_RADIOBUTTON_SECONDARYAXIS").isEnabled());
    }

    @Test
    void seriesOrderMovesAndStopsAtTheEnds() {
        options().getSeriesOptions(1).setShadow(true);
        open(6);
        JList<?> list = c("SERIESORER_LIST_SERIESORDER");
        assertEquals(0, list.getSelectedIndex());
        assertFalse(c("SERIESORDER_BUTTON_MOVEUP").isEnabled());
        // With the first row selected, Move Up is disabled, and clicking it changes nothing.
        click("SERIESORDER_BUTTON_MOVEUP");
        list.setSelectedIndex(1);
        click("SERIESORDER_BUTTON_MOVEUP");
        assertEquals("South", list.getModel().getElementAt(0));
        // The move shows both in the list and in the dialog's own chart document.
        assertEquals("South", dialog.getChartAction().getChartDoc().getSeries((short) 0).getName());
        list.setSelectedIndex(1);
        click("SERIESORDER_BUTTON_MOVEDOWN");
        // North has reached the last row, so Move Down is now disabled and the next click is
        // ignored.
        assertFalse(c("SERIESORDER_BUTTON_MOVEDOWN").isEnabled());
        click("SERIESORDER_BUTTON_MOVEDOWN");
        // The chart itself keeps its old order until OK, so the dialog works on its own copy.
        assertEquals("North", chart.getChartDoc().getSeries((short) 0).getName());
        click("OK");
        assertEquals("South", chart.getChartDoc().getSeries((short) 0).getName());
        assertTrue(options().getSeriesOptions(0).isShadow());
        open(6);
        assertEquals("South", ((JList<?>) c("SERIESORER_LIST_SERIESORDER")).getModel().getElementAt(0));
    }

    @Test
    void columnBarLineAndRadarOptions() {
        chart.getChartDoc().getSeriesList().subList(1, 3).clear();
        open(1);
        type("OPTIONS1_TFSPINCONTROL_OVERLAP", "50");
        type("OPTIONS1_TFSPINCONTOROL_GAPWIDTH", "300");
        click("OPTIONS1_CHECKBOX_SERIESLINES");
        click("OPTIONS1_CHECKBOX_VARYCOLORSBYPOINT");
        click("OK");
        open(1);
        assertEquals(50, spin("OPTIONS1_TFSPINCONTROL_OVERLAP"));
        assertEquals(300, spin("OPTIONS1_TFSPINCONTOROL_GAPWIDTH"));
        assertTrue(selected("OPTIONS1_CHECKBOX_SERIESLINES") && selected("OPTIONS1_CHECKBOX_VARYCOLORSBYPOINT"));

        open(6);
        type("OPTIONS1_TFSPINCONTROL_GAPDEPTH", "250");
        type("OPTIONS1_TFSPINCONTROL_CHARTDEPTH", "400");
        click("OK");
        // Gap depth and chart depth are stored on the chart options.
        assertEquals(250, options().getGapDepth());
        assertEquals(400, options().getChartDepth());

        open(13);
        click("OPTIONS1_CHECKBOX_DROPLINES");
        click("OPTIONS1_CHECKBOX_HIGHLOWLINES");
        click("OPTIONS1_CHECKBOX_UPDOWNBARS");
        click("OK");
        assertTrue(options().isDropLines() && options().isHighLowLines() && options().isUpDownBars());

        open(39);
        // Category labels start on for type 39, so one click turns them off.
        assertTrue(selected("OPTIONS1_CHECKBOX_CATEGORYLABELS"));
        click("OPTIONS1_CHECKBOX_CATEGORYLABELS");
        click("OK");
        assertFalse(options().isCategoryLabels());
    }

    @Test
    void eachKindShowsItsOwnOptions() {
        String[] ids = { "OPTIONS1_TFSPINCONTROL_OVERLAP", "OPTIONS1_TFSPINCONTOROL_GAPWIDTH",
                "OPTIONS1_TFSPINCONTROL_GAPDEPTH", "OPTIONS1_TFSPINCONTROL_CHARTDEPTH",
                "OPTIONS1_CHECKBOX_SERIESLINES", "OPTIONS1_CHECKBOX_DROPLINES",
                "OPTIONS1_CHECKBOX_HIGHLOWLINES", "OPTIONS1_CHECKBOX_UPDOWNBARS",
                "OPTIONS1_CHECKBOX_CATEGORYLABELS", "OPTIONS1_CHECKBOX_VARYCOLORSBYPOINT" };
        // Each row starts with a chart type, followed by 1 or 0 per id in `ids` for whether that
        // control is shown. For example, type 39 shows only category labels and vary colors by
        // point.
        int[][] kinds = { { 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1 }, { 6, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1 },
                { 13, 0, 1, 0, 0, 0, 1, 1, 1, 0, 1 }, { 19, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1 },
                { 31, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0 }, { 39, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1 } };
        for (int[] kind : kinds) {
            open(kind[0]);
            for (int i = 0; i < ids.length; i++)
                assertEquals(kind[i + 1] == 1, shown(ids[i]), "type " + kind[0] + " " + ids[i]);
        }
        open(1);
        // For type 1 the series lines box is enabled, while vary colors by point is shown but
        // disabled.
        assertTrue(c("OPTIONS1_CHECKBOX_SERIESLINES").isEnabled());
        assertFalse(c("OPTIONS1_CHECKBOX_VARYCOLORSBYPOINT").isEnabled());
        open(20);
        assertFalse(shown("OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE"));
        open(37);
        assertTrue(shown("OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE"));
    }

    @Test
    void spinRangesClamp() {
        open(0);
        // Limits checked here: overlap up to 100, gap width up to 500, gap depth at least 0, chart
        // depth at least 20, first-slice angle up to 360, doughnut hole up to 90, bubble scale up
        // to 300, second-plot size at least 5, and the pie-of-pie gap up to 200.
        assertEquals(100, type("OPTIONS1_TFSPINCONTROL_OVERLAP", "150"));
        assertEquals(500, type("OPTIONS1_TFSPINCONTOROL_GAPWIDTH", "900"));
        open(6);
        assertEquals(0, type("OPTIONS1_TFSPINCONTROL_GAPDEPTH", "-5"));
        assertEquals(20, type("OPTIONS1_TFSPINCONTROL_CHARTDEPTH", "5"));
        open(37);
        assertEquals(360, type("OPTIONS2_SPINCONTROL_ANGLEOFFIRSTSLICE", "400"));
        assertEquals(90, type("OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE", "95"));
        open(46);
        assertEquals(300, type("OPTIONS3_TFSPINCONTROL_SCALEBUBBLESIZETO", "350"));
        open(22);
        assertEquals(5, type("OPTIONS5_SPINCONTROL_SIZEOF_SECONDPLOT", "1"));
        assertEquals(200, type("OPTIONS5_SPINCONTROL_GAPWIDTH", "250"));
    }

    @Test
    void pieAndDoughnutOptions() {
        open(20);
        type("OPTIONS2_SPINCONTROL_ANGLEOFFIRSTSLICE", "90");
        click("OPTIONS2_CHECKBOX_VARYCOLORSBYSLICE");
        click("OK");
        // The angle and vary-colors setting made under type 20 read back under type 37, and the
        // hole size set under 37 reads back under 38.
        open(37);
        assertEquals(90, spin("OPTIONS2_SPINCONTROL_ANGLEOFFIRSTSLICE"));
        assertTrue(selected("OPTIONS2_CHECKBOX_VARYCOLORSBYSLICE"));
        type("OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE", "30");
        click("OK");
        open(38);
        assertEquals(30, spin("OPTIONS2_SPINCONTROL_DOUGHNUTHOLESIZE"));
    }

    @Test
    void bubbleOptions() {
        chart.getChartDoc().getSeriesList().subList(1, 3).clear();
        open(46);
        // Area of bubbles is the starting choice, so clicking width changes it.
        assertTrue(selected("OPTIONS3_RADIOBUTTON_AREAOFBUBBLES"));
        type("OPTIONS3_TFSPINCONTROL_SCALEBUBBLESIZETO", "150");
        click("OPTIONS3_RADIOBUTTON_WIDTHOFBUBBLES");
        click("OPTIONS3_CHECKBOX_SHOWNEGATIVEBUBBLES");
        click("OPTIONS3_CHECKBOX_VARYCOLORSBYPOINT");
        click("OK");
        open(46);
        assertEquals(150, spin("OPTIONS3_TFSPINCONTROL_SCALEBUBBLESIZETO"));
        assertTrue(selected("OPTIONS3_RADIOBUTTON_WIDTHOFBUBBLES"));
        assertTrue(selected("OPTIONS3_CHECKBOX_SHOWNEGATIVEBUBBLES") && selected("OPTIONS3_CHECKBOX_VARYCOLORSBYPOINT"));
    }

    @Test
    void pieOfPieSplitOptions() {
        open(22);
        // Before the split type changes, the position panel is shown and the value panel hidden.
        assertTrue(shown("OPTIONS5_PANEL_POSITION") && !shown("OPTIONS5_PANEL_VALUE"));
        ((JComboBox<?>) c("OPTIONS5_COMBOBOX_SPLITTYPE")).setSelectedIndex(2);
        assertTrue(shown("OPTIONS5_PANEL_PERCENTVALUE") && !shown("OPTIONS5_PANEL_POSITION"));
        type("OPTIONS5_SPINCONTROL_SECONDPLOT_CONTAINS_VALUES_LESSTHAN", "30");
        click("OK");
        // Split type index 2 is stored as 2, with its percent value of 30.
        assertEquals(2, options().getSplitType());
        assertEquals(30, options().getSplitPercent());

        open(25);
        // The percent saved under type 22 is shown under type 25.
        assertEquals(30, spin("OPTIONS5_SPINCONTROL_SECONDPLOT_CONTAINS_VALUES_LESSTHAN"));
        ((JComboBox<?>) c("OPTIONS5_COMBOBOX_SPLITTYPE")).setSelectedIndex(1);
        ((JTextField) c("OPTIONS5_TEXTFIELD_SECONDPLOT_CONTAINS_VALUES_LESSTHAN")).setText("12.5");
        type("OPTIONS5_SPINCONTROL_SIZEOF_SECONDPLOT", "120");
        click("OPTIONS5_CHECKBOX_SERIESLINES");
        click("OPTIONS5_CHECKBOX_VARYCOLORSBYSLICE");
        click("OK");
        assertEquals(1, options().getSplitType());
        // With split index 1 the text field value 12.5 is stored as the split value.
        assertEquals(12.5, options().getSplitValue());

        open(22);
        assertEquals("12.5", ((JTextField) c("OPTIONS5_TEXTFIELD_SECONDPLOT_CONTAINS_VALUES_LESSTHAN")).getText());
        assertEquals(120, spin("OPTIONS5_SPINCONTROL_SIZEOF_SECONDPLOT"));
        assertTrue(selected("OPTIONS5_CHECKBOX_SERIESLINES") && selected("OPTIONS5_CHECKBOX_VARYCOLORSBYSLICE"));
        ((JComboBox<?>) c("OPTIONS5_COMBOBOX_SPLITTYPE")).setSelectedIndex(3);
        // Split index 3 shows the custom panel, yet it is stored as split type 0.
        assertTrue(shown("OPTIONS5_PANEL_CUSTOM") && !shown("OPTIONS5_PANEL_VALUE"));
        click("OK");
        assertEquals(0, options().getSplitType());
    }
}
