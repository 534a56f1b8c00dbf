/*
 * Drives the Chart Options dialog built by ChartDialogsExample on the chart held by DialogTest,
 * through its helpers c, click and selected. Most tests change controls, press OK, open a new
 * dialog, then check both the chart's options and that the new dialog shows them again. Others
 * check which controls a chart type enables or hides. Typed text reaches the dialog's copy of the
 * options at once and the chart only on OK, and one undo or a cancel leaves the chart as it was.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ctrl.AxisOptions;
import com.tf.calc.view.chart.ctrl.ChartOptions;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ChartOptionsDialogTest extends DialogTest<ChartOptionsDialog> {

    {
        // An instance initializer runs after DialogTest's initializers, and JUnit makes a new
        // instance for each test, so each test starts on a new dialog.
        dialog = ChartDialogsExample.chartOptions(chart);
    }

    private boolean enabled(String id) {
        return c(id).isEnabled();
    }

    /**
     * A new dialog is built on the chart after OK, so later asserts check what the chart now
     * holds.
     */
    private void okAndReopen() {
        click("IDC_OK");
        dialog = ChartDialogsExample.chartOptions(chart);
    }

    /** Opens the dialog on the sample chart turned to this gallery type. */
    private void openOn(int type) {
        // The type is set straight on the chart's document before the dialog is built.
        chart.getChartDoc().setChartType((byte) type);
        dialog = ChartDialogsExample.chartOptions(chart);
    }

    /**
     * setText alone fires no focus event, so each focus listener is called by hand with a
     * FOCUS_LOST event, as when the user leaves the field.
     */
    private void type(String id, String text) {
        JTextField field = c(id);
        field.setText(text);
        for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    }

    @Test
    void titlesAreTypedAndShownAgain() {
        // The sample chart as first opened has a series axis and no secondary axis: the series
        // title is enabled, the secondary titles are not, and the value label names the Z axis.
        assertFalse(enabled("IDC_TITLES_TXTFIELD_SECONDCATEGORY"));
        assertFalse(enabled("IDC_TITLES_TXTFIELD_SECONDVALUE"));
        assertTrue(enabled("IDC_TITLES_TXTFIELD_SERIESYAXIS"));
        assertEquals("Value (Z) axis:", ((JLabel) c("IDC_LABEL_VALUEYAXIS")).getText());
        type("IDC_TITLES_TXTFIELD_CHARTTITLE", "Sales");
        // The title reaches the copy's options at once; the chart keeps its empty title until OK.
        assertEquals("Sales", dialog.getController().getOptions().getChartTitle());
        assertEquals("", chart.getOptions().getChartTitle());
        type("IDC_TITLES_TXTFIELD_CATEGORYXAXIS", "Quarter");
        ((JTextField) c("IDC_TITLES_TXTFIELD_VALUEYAXIS")).setText("Units");
        ((JTextField) c("IDC_TITLES_TXTFIELD_SERIESYAXIS")).setText("Region");
        okAndReopen();
        ChartOptions options = chart.getOptions();
        assertEquals("Sales", options.getChartTitle());
        assertEquals("Quarter", options.getCategoryAxisTitle());
        assertEquals("Units", options.getValueAxisTitle());
        assertEquals("Region", options.getSeriesAxisTitle());
        assertEquals("Units", ((JTextField) c("IDC_TITLES_TXTFIELD_VALUEYAXIS")).getText());
        assertEquals("Sales", ((JTextField) c("IDC_TITLES_TXTFIELD_CHARTTITLE")).getText());
        // One undo takes back the whole OK.
        chart.getUndoManager().undo();
        assertEquals("", chart.getOptions().getChartTitle());
    }

    @Test
    void aGroupPlottedOnTheSecondaryAxisGivesSecondaryTitlesAndAxes() {
        // Type 0 is set first; putting its group on the secondary axis through the Format Group
        // dialog and OK gives the Chart Options dialog secondary titles and axes.
        chart.getChartDoc().setChartType((byte) 0);
        FormatChartGroupDialog group = ChartDialogsExample.formatChartGroup(chart);
        ((AbstractButton) TestSupport.find(group.getContentPane(), "IDC_AXIS_RADIOBUTTON_SECONDARYAXIS")).doClick();
        ((AbstractButton) TestSupport.find(group.getContentPane(), "IDC_OK")).doClick();
        dialog = ChartDialogsExample.chartOptions(chart);
        assertTrue(enabled("IDC_TITLES_TXTFIELD_SECONDVALUE"));
        assertTrue(c("IDC_AXES_PANEL_SECONDARYAXES").isVisible());
        assertTrue(selected("IDC_AXES_RADIOBUTTON_SECONDAUTOMATIC"));
    }

    @Test
    void axesAreTickedAndTheirScaleChosen() {
        assertFalse(c("IDC_AXES_PANEL_SECONDARYAXES").isVisible());
        assertTrue(c("IDC_AXES_CHECKBOX_SERIESAXIS").isVisible());
        assertTrue(selected("IDC_AXES_RADIOBUTTON_AUTOMATIC"));
        // Both boxes start ticked, so these clicks hide the value and series axes.
        click("IDC_AXES_CHECKBOX_VALUEYAXIS");
        click("IDC_AXES_CHECKBOX_SERIESAXIS");
        click("IDC_AXES_RADIOBUTTON_TIMESCALE");
        okAndReopen();
        assertFalse(chart.getOptions().isValueAxisShown());
        assertFalse(chart.getOptions().isSeriesAxisShown());
        assertTrue(chart.getOptions().isCategoryAxisTimeScale());
        assertFalse(selected("IDC_AXES_CHECKBOX_VALUEYAXIS"));
        assertTrue(selected("IDC_AXES_RADIOBUTTON_TIMESCALE"));
        click("IDC_AXES_CHECKBOX_VALUEYAXIS");
        click("IDC_AXES_RADIOBUTTON_CATEGORY");
        // Unticking the category axis disables the Automatic radio, as the last assert shows.
        click("IDC_AXES_CHECKBOX_CATEGORYXAXIS");
        okAndReopen();
        assertTrue(chart.getOptions().isValueAxisShown());
        assertFalse(chart.getOptions().isCategoryAxisShown());
        assertFalse(chart.getOptions().isCategoryAxisTimeScale());
        assertTrue(selected("IDC_AXES_RADIOBUTTON_CATEGORY"));
        assertFalse(enabled("IDC_AXES_RADIOBUTTON_AUTOMATIC"));
    }

    @Test
    void automaticMakesTheCategoryAxisPlainAgainAndTheScaleFollowsTheAxisBox() {
        click("IDC_AXES_RADIOBUTTON_TIMESCALE");
        okAndReopen();
        // The Automatic radio follows the category axis box both ways.
        click("IDC_AXES_CHECKBOX_CATEGORYXAXIS");
        assertFalse(enabled("IDC_AXES_RADIOBUTTON_AUTOMATIC"));
        click("IDC_AXES_CHECKBOX_CATEGORYXAXIS");
        assertTrue(enabled("IDC_AXES_RADIOBUTTON_AUTOMATIC"));
        click("IDC_AXES_RADIOBUTTON_AUTOMATIC");
        okAndReopen();
        assertFalse(chart.getOptions().isCategoryAxisTimeScale());
        assertTrue(selected("IDC_AXES_RADIOBUTTON_AUTOMATIC"));
        // The category axis's Format Axis dialog is expected to hold the IDC_SCALE2 category scale
        // label.
        FormatAxisDialog axis = ChartDialogsExample.formatAxis(chart, AxisOptions.CATEGORY);
        assertNotNull(TestSupport.find(axis.getContentPane(), "IDC_SCALE2_LABEL_CATEGORYXAXISSCALE"));
    }

    @Test
    void gridlinesOfEachAxis() {
        assertTrue(c("IDC_GRIDLINES_PANEL_SERIES").isVisible());
        assertEquals("Value (Z) axis", ((JLabel) c("IDC_GRIDLINES_LABEL_VALUEZAXIS")).getText());
        assertTrue(selected("IDC_GRIDLINES_CHECKBOX_ZMAJORGRIDLINES"));
        // Each click toggles its box: X major, Y minor and Z minor start unticked and Z major
        // ticked, so after OK exactly those three are on and the other three off.
        click("IDC_GRIDLINES_CHECKBOX_XMAJORGRIDLINES");
        click("IDC_GRIDLINES_CHECKBOX_YMINORGRIDLINES");
        click("IDC_GRIDLINES_CHECKBOX_ZMAJORGRIDLINES");
        click("IDC_GRIDLINES_CHECKBOX_ZMINORGRIDLINES");
        okAndReopen();
        ChartOptions options = chart.getOptions();
        assertTrue(options.isXMajorGridlines() && options.isYMinorGridlines() && options.isZMinorGridlines());
        assertFalse(options.isXMinorGridlines() || options.isYMajorGridlines() || options.isZMajorGridlines());
        assertTrue(selected("IDC_GRIDLINES_CHECKBOX_YMINORGRIDLINES"));
        assertFalse(selected("IDC_GRIDLINES_CHECKBOX_ZMAJORGRIDLINES"));
    }

    @Test
    void legendShownAndPlaced() {
        assertTrue(selected("IDC_LEGEND_RADIOBUTTON_RIGHT"));
        click("IDC_LEGEND_CHECKBOX_SHOWLEGEND");
        assertFalse(enabled("IDC_LEGEND_RADIOBUTTON_BOTTOM"));
        okAndReopen();
        assertFalse(chart.getOptions().isShowLegend());
        assertFalse(selected("IDC_LEGEND_CHECKBOX_SHOWLEGEND"));
        assertFalse(enabled("IDC_LEGEND_RADIOBUTTON_TOP"));
        click("IDC_LEGEND_CHECKBOX_SHOWLEGEND");
        assertTrue(enabled("IDC_LEGEND_RADIOBUTTON_TOP"));
        // Bottom is stored as position 0 with a horizontal legend; Left, below, is stored as 4
        // with a vertical one.
        click("IDC_LEGEND_RADIOBUTTON_BOTTOM");
        okAndReopen();
        assertTrue(chart.getOptions().isShowLegend());
        assertEquals(0, chart.getOptions().getLegendPosition());
        assertFalse(chart.getOptions().isLegendVertical());
        assertTrue(selected("IDC_LEGEND_RADIOBUTTON_BOTTOM"));
        click("IDC_LEGEND_RADIOBUTTON_LEFT");
        okAndReopen();
        assertEquals(4, chart.getOptions().getLegendPosition());
        assertTrue(chart.getOptions().isLegendVertical());
    }

    @Test
    void dataLabelsAndTheirSeparator() {
        // For this chart Percentage and Bubble size are disabled, and Legend key stays disabled
        // until some label content, here Series name, is ticked.
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_PERCENTAGE"));
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_BUBBLESIZE"));
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_LEGENDKEY"));
        click("IDC_DATALABELS_CHECKBOX_SERIESNAME");
        assertTrue(enabled("IDC_DATALABELS_CHECKBOX_LEGENDKEY"));
        click("IDC_DATALABELS_CHECKBOX_CATEGORYNAME");
        click("IDC_DATALABELS_CHECKBOX_VALUE");
        click("IDC_DATALABELS_CHECKBOX_LEGENDKEY");
        JComboBox<?> separator = c("IDC_DATALABELS_COMBOBOX_SEPARATOR");
        // Index 2 of the separator list is stored as ";".
        separator.setSelectedIndex(2);
        okAndReopen();
        ChartOptions options = chart.getOptions();
        assertTrue(options.isSeriesNameShown() && options.isCategoryNameShown() && options.isValueShown()
                && options.isLegendKeyShown());
        assertEquals(";", options.getSeparator());
        assertTrue(selected("IDC_DATALABELS_CHECKBOX_VALUE"));
        assertTrue(selected("IDC_DATALABELS_CHECKBOX_LEGENDKEY"));
        ((JComboBox<?>) c("IDC_DATALABELS_COMBOBOX_SEPARATOR")).setSelectedItem(" / ");
        okAndReopen();
        assertEquals(" / ", chart.getOptions().getSeparator());
        assertEquals(" / ", ((JComboBox<?>) c("IDC_DATALABELS_COMBOBOX_SEPARATOR")).getSelectedItem());
    }

    @Test
    void dataTableAndItsLegendKeys() {
        // Legend keys are enabled only while the data table is shown; they start ticked, so the
        // click turns them off.
        assertFalse(enabled("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS"));
        click("IDC_DATATABLE_CHECKBOX_SHOWDATATABLE");
        assertTrue(enabled("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS"));
        click("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS");
        okAndReopen();
        assertTrue(chart.getOptions().isShowDataTable());
        assertFalse(chart.getOptions().isShowLegendKeys());
        assertTrue(selected("IDC_DATATABLE_CHECKBOX_SHOWDATATABLE"));
        assertFalse(selected("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS"));
    }

    @Test
    void cancelKeepsTheChart() {
        // After Cancel the chart keeps its options and the undo manager has nothing to undo.
        click("IDC_DATATABLE_CHECKBOX_SHOWDATATABLE");
        ((JButton) c("IDC_CANCEL")).doClick();
        assertFalse(chart.getOptions().isShowDataTable());
        assertFalse(chart.getUndoManager().canUndo());
    }

    @Test
    void twoDChartsHaveNoSeriesAxis() {
        // Type 3 keeps the series title field visible but disabled and hides the secondary titles;
        // type 0 hides the series title and axis, shows the secondary titles and names the value
        // axis Y.
        openOn(3);
        assertTrue(c("IDC_TITLES_TXTFIELD_SERIESYAXIS").isVisible());
        assertFalse(enabled("IDC_TITLES_TXTFIELD_SERIESYAXIS"));
        assertFalse(c("IDC_TITLES_PANEL_SECONDARY").isVisible());
        assertFalse(enabled("IDC_AXES_CHECKBOX_SERIESAXIS"));
        assertFalse(enabled("IDC_GRIDLINES_CHECKBOX_YMAJORGRIDLINES"));
        openOn(0);
        assertFalse(c("IDC_TITLES_TXTFIELD_SERIESYAXIS").isVisible());
        assertTrue(c("IDC_TITLES_PANEL_SECONDARY").isVisible());
        assertEquals("Value (Y) axis:", ((JLabel) c("IDC_LABEL_VALUEYAXIS")).getText());
        assertFalse(c("IDC_AXES_CHECKBOX_SERIESAXIS").isVisible());
        assertEquals("Value (Y) axis", ((AbstractButton) c("IDC_AXES_CHECKBOX_VALUEYAXIS")).getText());
        assertFalse(c("IDC_GRIDLINES_PANEL_SERIES").isVisible());
        assertEquals("Value (Y) axis", ((JLabel) c("IDC_GRIDLINES_LABEL_VALUEZAXIS")).getText());
        assertTrue(enabled("IDC_AXES_RADIOBUTTON_TIMESCALE"));
    }

    @Test
    void pieRadarXYAndBubbleCharts() {
        // Each type is opened on a new dialog: 20 disables the axis titles and category axis but
        // enables Percentage, 39 enables the category title but not its axis or gridline, 26
        // enables the category axis without Time-scale, and 46 enables Bubble size.
        openOn(20);
        assertFalse(enabled("IDC_TITLES_TXTFIELD_CATEGORYXAXIS"));
        assertFalse(enabled("IDC_TITLES_TXTFIELD_VALUEYAXIS"));
        assertTrue(enabled("IDC_TITLES_TXTFIELD_CHARTTITLE"));
        assertFalse(enabled("IDC_AXES_CHECKBOX_CATEGORYXAXIS"));
        assertFalse(enabled("IDC_AXES_RADIOBUTTON_CATEGORY"));
        assertTrue(enabled("IDC_DATALABELS_CHECKBOX_PERCENTAGE"));
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_BUBBLESIZE"));
        openOn(39);
        assertTrue(enabled("IDC_TITLES_TXTFIELD_CATEGORYXAXIS"));
        assertFalse(enabled("IDC_AXES_CHECKBOX_CATEGORYXAXIS"));
        assertFalse(enabled("IDC_GRIDLINES_CHECKBOX_XMAJORGRIDLINES"));
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_PERCENTAGE"));
        openOn(26);
        assertTrue(enabled("IDC_AXES_CHECKBOX_CATEGORYXAXIS"));
        assertFalse(enabled("IDC_AXES_RADIOBUTTON_TIMESCALE"));
        openOn(46);
        assertTrue(enabled("IDC_DATALABELS_CHECKBOX_BUBBLESIZE"));
        assertFalse(enabled("IDC_DATALABELS_CHECKBOX_PERCENTAGE"));
    }
}
