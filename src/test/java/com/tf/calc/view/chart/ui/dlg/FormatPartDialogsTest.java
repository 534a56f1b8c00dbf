/*
 * Tests of the Format Legend, Format Data Table, Format Error Bars and Format Trendline dialogs,
 * each opened through ChartDialogsExample on the inherited chart. Each test sets controls by
 * clicking them, setting selections or calling listeners directly, then closes with OK or Cancel.
 * It then reads the chart's options, which change only on OK, and reopens the dialog to see that
 * the stored choices come back. Error bar and trendline checks read series 0. Selection frames on
 * pictures are found by comparing pixel snapshots taken before and after a press.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ctrl.PartOptions;
import com.tf.calc.view.chart.ctrl.SeriesOptions;
import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFSpinControl;

import java.awt.Color;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Format Legend, Format Data Table, Format Error Bars and Format Trendline, as the example opens them. */
class FormatPartDialogsTest extends DialogTest<JDialog> {

    /**
     * Clicks the spin control's inner button named "up" the given number of times. Each click
     * moves the value by that control's step. For example, three clicks on FORWARD are expected to
     * give 1.5, so that control steps by 0.5.
     */
    private void spinUp(String id, int times) {
        for (int i = 0; i < times; i++)
            ((AbstractButton) TestSupport.find((Container) c(id), "up")).doClick();
    }

    /** Custom line of this style, colour and weight, on the page of this prefix. */
    private void customLine(String page, int style, Color color, int weight) {
        // Clicks Custom first and then picks entries by list position, so style 1 is the second
        // style in the list.
        click("IDC_" + page + "_RADIOBUTTON_CUSTOM");
        ((JComboBox<?>) c("IDC_" + page + "_COMBOBOX_STYLE")).setSelectedIndex(style);
        ((TFColorChooser) c("IDC_" + page + "_TFCOLORCHOOSER_COLOR")).setSelectedColor(color);
        ((JComboBox<?>) c("IDC_" + page + "_COMBOBOX_WEIGHT")).setSelectedIndex(weight);
    }

    private void press(Component c) {
        // Sends a single press at (5, 5) with no modifiers, and no release or click. The tests
        // then expect the picture to be selected, so the press alone chooses it.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    }

    private double value(String id) {
        // Returns a double, so assertEquals(5, value(...)) compares as doubles.
        return ((TFSpinControl) c(id)).getValue();
    }

    /** The picture as it is painted, border included. */
    private static int[] looks(Component c) {
        // Reads every pixel of the 60 by 70 painting row by row (scan width 60), giving 4200 ints.
        // Arrays.equals on two snapshots then shows whether the frame changed.
        return painted(c, 60, 70).getRGB(0, 0, 60, 70, null, 0, 60);
    }

    /** The error bar picture of this display type (1 both, 2 plus, 3 minus, 4 none). */
    private TabPageErrorBars.ErrorBarTypePanel picture(int type) {
        return (TabPageErrorBars.ErrorBarTypePanel) ((JPanel) c("IDC_ERRORBARS_PANEL_TYPE" + type)).getComponent(0);
    }

    /** The dialog's second page (Y Error Bars, Options), on the dialog's copy. */
    private TabPageBase secondPage() {
        return (TabPageBase) ((ChartDialogBase) dialog).getContent().getComponentAt(1);
    }

    private SeriesOptions firstSeries() {
        return chart.getOptions().getSeriesOptions(0);
    }

    private SeriesOptions errorBars() {
        return firstSeries().getErrorBarOptions();
    }

    @Test
    void legendPlacementIsKeptAndShownByChartOptions() {
        // A fresh chart starts with the legend on the right.
        dialog = ChartDialogsExample.formatLegend(chart);
        assertTrue(selected("IDC_PLACEMENT_RADIOBUTTON_RIGHT"));
        click("IDC_PLACEMENT_RADIOBUTTON_TOP");
        click("IDC_PATTERNS1_RADIOBUTTON_NONE");
        JPanel colors = c("IDC_PATTERNS1_COLORBUTTONPANEL_AREA");
        ((AbstractButton) colors.getComponent(3)).doClick();
        click("IDC_OK");
        // Top is stored as position 2 and horizontal. Corner, below, is stored as 1 and vertical.
        assertEquals(2, chart.getOptions().getLegendPosition());
        assertFalse(chart.getOptions().isLegendVertical());
        PartOptions legend = chart.getOptions().getLegendOptions();
        // Choosing None for the border stores line mode 1.
        assertEquals(1, legend.getLineMode());
        assertEquals(colors.getComponent(3).getBackground(), legend.getAreaColor());
        dialog = ChartDialogsExample.formatLegend(chart);
        assertTrue(selected("IDC_PLACEMENT_RADIOBUTTON_TOP"));
        assertTrue(selected("IDC_PATTERNS1_RADIOBUTTON_NONE"));
        click("IDC_PLACEMENT_RADIOBUTTON_CORNER");
        click("IDC_OK");
        assertEquals(1, chart.getOptions().getLegendPosition());
        assertTrue(chart.getOptions().isLegendVertical());
        // Chart Options reads the same legend position, so it shows the corner chosen in Format
        // Legend.
        dialog = ChartDialogsExample.chartOptions(chart);
        assertTrue(selected("IDC_LEGEND_RADIOBUTTON_CORNER"));
    }

    @Test
    void chosenColourShowsInTheClosedDropDown() {
        dialog = ChartDialogsExample.formatLegend(chart);
        click("IDC_PATTERNS1_RADIOBUTTON_CUSTOM");
        ((TFColorChooser) c("IDC_PATTERNS1_TFCOLORCHOOSER_COLOR")).setSelectedColor(Color.RED);
        // Checks what the closed drop-down paints at 120 by 24, not just the selected item.
        assertTrue(shows(c("IDC_PATTERNS1_TFCOLORCHOOSER_COLOR"), 120, 24, Color.RED), "closed drop-down");
        click("IDC_OK");
        dialog = ChartDialogsExample.formatLegend(chart);
        TFColorChooser reopened = c("IDC_PATTERNS1_TFCOLORCHOOSER_COLOR");
        assertTrue(shows(reopened, 120, 24, Color.RED), "after reopening");
        // Null picks the Automatic entry, so the red swatch must no longer be painted.
        reopened.setSelectedColor(null);
        assertFalse(shows(reopened, 120, 24, Color.RED));
    }

    @Test
    void errorBarsDisplayAndAmountAreKept() {
        dialog = ChartDialogsExample.formatErrorBars(chart);
        // The fresh defaults: picture 4 (stored as type index 3), Fixed value, 5 percent and 1
        // standard deviation.
        assertTrue(picture(4).isSelected());
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_FIXEDVALUE"));
        assertEquals(5, value("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE"));
        assertEquals(1, value("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION"));
        // Snapshot taken before the press, to prove the frame appears only once the picture is
        // chosen.
        int[] plain = looks(picture(2));
        press(picture(2));
        assertTrue(picture(2).isSelected());
        assertFalse(Arrays.equals(plain, looks(picture(2))), "the chosen picture is framed");
        assertFalse(picture(4).isSelected());
        // Stepping a value's spin control also selects its option button, here Standard deviation.
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION", 1);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDDEVIATION"));
        // Picture number is type index plus one: picture 4 is index 3 before OK, and picture 2
        // becomes index 1 after it.
        assertEquals(3, errorBars().getTypeIndex(false), "the chart waits for OK");
        click("IDC_OK");
        assertEquals(1, errorBars().getTypeIndex(false));
        // Type 3 is the standard deviation option. The value 2 is the starting 1 plus one step.
        assertEquals(3, errorBars().getErrorBarType(false));
        assertEquals(2, errorBars().getErrorBarValue(false));
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(picture(2).isSelected());
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDDEVIATION"));
        assertEquals(2, value("IDC_ERRORBARS_TFSPINCONTROL_STANDARDDEVIATION"));
        TabPageErrorBars page = (TabPageErrorBars) secondPage();
        ((SeriesOptions) page.getModel()).setErrorBar(false, (byte) 0, (byte) 3, 2);
        page.refreshView();
        assertTrue(picture(1).isSelected());
        assertFalse(picture(2).isSelected(), "only the stored display is chosen");
    }

    @Test
    void errorBarAmountsByTheirOptions() {
        dialog = ChartDialogsExample.formatErrorBars(chart);
        // Fixed value goes from 1 to 3. Percentage goes from 5 to 6 and is spun last, so its
        // option is the one selected.
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_FIXEDVALUE", 2);
        spinUp("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE", 1);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_PERCENTAGE"));
        click("IDC_OK");
        // Type 1 is Percentage with value 6. The fixed value 3 is kept on its own field even
        // though another option is chosen.
        assertEquals(1, errorBars().getErrorBarType(false));
        assertEquals(6, errorBars().getErrorBarValue(false));
        assertEquals(3, errorBars().getFixedValue());
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertEquals(3, value("IDC_ERRORBARS_TFSPINCONTROL_FIXEDVALUE"));
        assertEquals(6, value("IDC_ERRORBARS_TFSPINCONTROL_PERCENTAGE"));
        click("IDC_ERRORBARS_RADIOBUTTON_STANDARDERROR");
        click("IDC_OK");
        // Standard error is stored as type 5.
        assertEquals(5, errorBars().getErrorBarType(false));
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(selected("IDC_ERRORBARS_RADIOBUTTON_STANDARDERROR"));
    }

    @Test
    void dataTableBordersLegendKeysAndLine() {
        dialog = ChartDialogsExample.formatDataTable(chart);
        // A fresh data table has horizontal and outline borders checked.
        assertTrue(selected("IDC_PATTERNS2_CHECKBOX_HORIZONTAL") && selected("IDC_PATTERNS2_CHECKBOX_OUTLINE"));
        click("IDC_PATTERNS2_CHECKBOX_HORIZONTAL");
        click("IDC_PATTERNS2_CHECKBOX_VERTICAL");
        // Show legend keys is stored on the chart options, not the table options, and Chart
        // Options later shows the same flag.
        click("IDC_PATTERNS2_CHECKBOX_SHOWLEGENDKEYS");
        // Style 1, red and weight 2. The weight index is stored as the line weight.
        customLine("PATTERNS2", 1, Color.RED, 2);
        click("IDC_OK");
        PartOptions table = chart.getOptions().getDataTableOptions();
        assertFalse(table.hasHorizontalBorder() || table.hasVerticalBorder());
        assertTrue(table.hasOutlineBorder());
        assertFalse(chart.getOptions().isShowLegendKeys());
        assertEquals(Color.RED, table.getLineColor());
        assertEquals(2, table.getLineWeight());
        dialog = ChartDialogsExample.formatDataTable(chart);
        assertFalse(selected("IDC_PATTERNS2_CHECKBOX_HORIZONTAL"));
        assertTrue(selected("IDC_PATTERNS2_CHECKBOX_OUTLINE"));
        assertEquals(1, ((JComboBox<?>) c("IDC_PATTERNS2_COMBOBOX_STYLE")).getSelectedIndex());
        dialog = ChartDialogsExample.chartOptions(chart);
        assertFalse(selected("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS"));
    }

    @Test
    void errorBarLineAndCapAreTheirOwn() {
        dialog = ChartDialogsExample.formatErrorBars(chart);
        // Each cap panel holds its picture as first child: the left panel has the cap, the right
        // has none.
        Component cap = ((JPanel) c("IDC_PATTERNS5_LEFTPANEL")).getComponent(0);
        Component noCap = ((JPanel) c("IDC_PATTERNS5_RIGHTPANEL")).getComponent(0);
        // The cap pictures sit in a right panel that is shown for error bars and hidden for
        // trendlines.
        assertTrue(c("IDC_RIGHT_PANEL").isVisible());
        assertTrue(selectedTee(cap) && !selectedTee(noCap));
        customLine("PATTERNS5", 2, Color.BLUE, 3);
        // Snapshot of the unchosen no-cap picture, compared after the press to show the frame.
        int[] plain = looks(noCap);
        press(noCap);
        assertFalse(Arrays.equals(plain, looks(noCap)), "the chosen cap is framed");
        assertTrue(selectedTee(noCap) && !selectedTee(cap));
        click("IDC_OK");
        assertEquals(Color.BLUE, errorBars().getLineColor());
        assertEquals(3, errorBars().getLineWeight());
        assertFalse(errorBars().isTopTeeSelected());
        // The custom line goes to the error bar options. The series' own line mode stays 0.
        assertEquals(0, firstSeries().getLineMode(), "the series' border stays");
        dialog = ChartDialogsExample.formatErrorBars(chart);
        assertTrue(selected("IDC_PATTERNS5_RADIOBUTTON_CUSTOM"));
        assertTrue(selectedTee(((JPanel) c("IDC_PATTERNS5_RIGHTPANEL")).getComponent(0)));
    }

    private static boolean selectedTee(Component c) {
        // Fails with ClassCastException if the component is not a cap picture.
        return ((TabPagePatterns5.ErrorBarTeeShapeTypePanel) c).isSelected();
    }

    @Test
    void trendlineLineIsItsOwnWithoutCaps() {
        dialog = ChartDialogsExample.formatTrendline(chart);
        // No cap choice for trendlines, since the right panel is hidden.
        assertFalse(c("IDC_RIGHT_PANEL").isVisible());
        customLine("PATTERNS5", 2, Color.RED, 2);
        click("IDC_OK");
        assertEquals(Color.RED, firstSeries().getTrendlineOptions().getLineColor());
        // The trendline line is stored on the trendline options, leaving the series' line mode at
        // 0.
        assertEquals(0, firstSeries().getLineMode(), "the series' border stays");
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertTrue(selected("IDC_PATTERNS5_RADIOBUTTON_CUSTOM"));
        click("IDC_PATTERNS5_RADIOBUTTON_NONE");
        // Cancel drops the None choice, so the stored line mode stays 2 from Custom.
        click("IDC_CANCEL");
        assertEquals(2, firstSeries().getTrendlineOptions().getLineMode());
        // The earlier OK made one undoable edit. Undoing it returns the trendline line mode to 0.
        chart.getUndoManager().undo();
        assertEquals(0, firstSeries().getTrendlineOptions().getLineMode());
    }

    private void typeName(String text) {
        JTextField field = c("IDC_OPTIONS4_TXTFIELD_CUSTOM");
        // setText alone changes the text. The direct keyTyped calls only let the field's listeners
        // react, and the 'x' in the event is not inserted.
        field.setText(text);
        for (KeyListener l : field.getKeyListeners())
            l.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
    }

    @Test
    void trendlineNameForecastAndEquation() {
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertTrue(selected("IDC_OPTIONS4_RADIOBUTTON_AUTOMATIC"));
        // The automatic name is built from the kind and the series name, here Linear and North.
        assertEquals("Linear (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        typeName("Trend");
        // Typing into the name field selects the Custom option.
        assertTrue(selected("IDC_OPTIONS4_RADIOBUTTON_CUSTOM"));
        JTextField field = c("IDC_OPTIONS4_TXTFIELD_CUSTOM");
        // Focus listeners are called directly, so no real focus change is needed to commit the
        // name.
        for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        // Three steps forward give 1.5 and one step backward gives 0.5, a step of 0.5.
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
        // The dialog's copy of the series, which changes as options are clicked and before OK.
        SeriesOptions edited = (SeriesOptions) secondPage().getModel();
        assertTrue(edited.isAutomaticName());
        click("IDC_OPTIONS4_RADIOBUTTON_CUSTOM");
        // Going back to Custom restores the typed name into the copy.
        assertEquals("Trend", edited.getName(), "the custom name is taken when its button is chosen");
        click("IDC_OPTIONS4_RADIOBUTTON_AUTOMATIC");
        click("IDC_OK");
        assertTrue(firstSeries().isAutomaticName());
        assertEquals(1.5, firstSeries().getForward());
    }

    @Test
    void okTakesTheNameStillBeingTyped() {
        dialog = ChartDialogsExample.formatTrendline(chart);
        // No focus loss here, so OK itself must take the text still in the field.
        typeName("Typed");
        click("IDC_OK");
        assertEquals("Typed", firstSeries().getName());
    }

    @Test
    void kindsWithoutAnEquationDisableIt() {
        // Kind 4 with 2 gives the label the test expects, a two-period moving average. It disables
        // both the equation box and the forward forecast.
        firstSeries().setTrendType((byte) 4, (byte) 2);
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertEquals("2 per. Mov. Avg. (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        assertFalse(c("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART").isEnabled());
        assertFalse(c("IDC_OPTIONS4_TFSPINCONTROL_FORWARD").isEnabled());
        // Kind 0 with 3 gives a polynomial label. The equation box stays disabled but forward
        // forecasting is allowed.
        firstSeries().setTrendType((byte) 0, (byte) 3);
        dialog = ChartDialogsExample.formatTrendline(chart);
        assertEquals("Poly. (North)", ((JLabel) c("IDC_OPTIONS4_LABEL_TRENDNAME")).getText());
        assertFalse(c("IDC_OPTIONS4_CHECKBOX_DISPLAYEQUATIONONCHART").isEnabled());
        assertTrue(c("IDC_OPTIONS4_TFSPINCONTROL_FORWARD").isEnabled());
    }
}
