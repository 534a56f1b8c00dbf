/*
 * Drives the axis formatting dialog the way a user would, then checks what it stored in the
 * chart's axis options and whether reopening the dialog reads those values back. Most tests follow
 * the same order: `open` an axis, change controls, press OK through `ok()`, assert on `axis(...)`,
 * and often `open` again to check the reload. `ok()` returns the texts of any message boxes that
 * appeared. A dialog still holding its chart afterwards means OK was refused, so warning tests
 * compare that list with `warning(n)` and check `getChart()`. Pages covered are patterns and tick
 * marks, gridlines, value, logarithmic, category, series and date scales, font and number format.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ctrl.AxisOptions;
import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.TFColorChooser;
import com.tf.cvcalc.base.format.FormatException;
import com.tf.cvcalc.view.chart.ctrl.util.AxisValueFormatter;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FormatAxisDialogTest extends DialogTest<FormatAxisDialog> {

    /**
     * Replaces the inherited `dialog` field on every call; `ok()` reads that field, so it always
     * acts on the dialog opened last.
     */
    private FormatAxisDialog open(int axis) {
        dialog = ChartDialogsExample.formatAxis(chart, axis);
        return dialog;
    }

    /** Types into a field as a user does: the field's key listeners hear a key, then the text changes. */
    private void type(String id, String text) {
        // The key event is sent before the text is set because listeners react to typing itself.
        // For example, typing a minimum clears its Auto box, as the value-scale test checks. The
        // `'x'` in the event is fixed and unrelated to the text placed in the field.
        JTextField field = c(id);
        for (KeyListener l : field.getKeyListeners())
            l.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'x'));
        field.setText(text);
    }

    /**
     * Presses OK (on the event thread, where modal boxes close reliably); answers the message
     * boxes that open and lists their messages.
     */
    private List<String> ok() {
        // Every box that opens while this is active is answered with `OK_OPTION`. Closing it at
        // the end of the try block ends that answering.
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.OK_OPTION)) {
            // `invokeAndWait` returns only after the click handler finishes, and that handler may
            // block on a modal box until it is answered.
            SwingUtilities.invokeAndWait(() -> click("IDC_OK"));
            // Polls up to 50 times at 20 ms, about one second. It stops early once a message has
            // been captured or the dialog has given up its chart, which is what happens when OK
            // succeeds.
            for (int i = 0; i < 50 && boxes.messages().isEmpty() && dialog.getChart() != null; i++)
                Thread.sleep(20);
            // An empty list means OK was accepted without any warning.
            return boxes.messages();
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> warning(int index) {
        // A one-element list, so equality with `ok()` asserts exactly one box carrying that
        // warning.
        return List.of(ChartUIResourceManager.getWarnMessage(index));
    }

    private AxisOptions axis(int index) {
        // Reads from the chart, not the dialog, so assertions see only what OK wrote into the
        // model.
        return chart.getOptions().getAxisOptions(index);
    }

    @Test
    void patternsLineTickMarksAndLabels() {
        open(AxisOptions.VALUE);
        click("IDC_PATTERNS3_RADIOBUTTON_CUSTOM");
        this.<JComboBox<?>>c("IDC_PATTERNS3_COMBOBOX_STYLE").setSelectedIndex(1);
        this.<TFColorChooser>c("IDC_PATTERNS3_TFCOLORCHOOSER_COLOR").setSelectedColor(Color.RED);
        this.<JComboBox<?>>c("IDC_PATTERNS3_COMBOBOX_WEIGHT").setSelectedIndex(3);
        click("IDC_PATTERNS3_MAJOR_RADIOBUTTON_INSIDE");
        click("IDC_PATTERNS3_MINOR_RADIOBUTTON_CROSS");
        click("IDC_PATTERNS3_TICK_RADIOBUTTON_LOW");
        // The sample's first child is rendered at 140×70, and pixel (12, 35) must already show the
        // chosen red before OK is pressed.
        Component sample = this.<JPanel>c("IDC_PATTERNS3_PANEL_SAMPLE").getComponent(0);
        assertEquals(Color.RED.getRGB(), painted(sample, 140, 70).getRGB(12, 35));
        ok();
        AxisOptions value = axis(AxisOptions.VALUE);
        // Style 1 and weight 3 match the combo indices chosen above. Inside, cross and low tick
        // choices are stored as 2, 3 and 2.
        assertEquals(List.of(LinePatternController.CUSTOM, 1, Color.RED, 3), List.of(value.getLineMode(),
                value.getLineStyle(), value.getLineColor(), value.getLineWeight()));
        assertEquals(List.of(2, 3, 2), List.of(value.getMajorTickMark(), value.getMinorTickMark(),
                value.getTickLabelPosition()));

        // Reopening checks that the dialog loads the custom line and cross minor ticks back into
        // its radio buttons.
        open(AxisOptions.VALUE);
        assertTrue(selected("IDC_PATTERNS3_RADIOBUTTON_CUSTOM"));
        assertTrue(selected("IDC_PATTERNS3_MINOR_RADIOBUTTON_CROSS"));
    }

    @Test
    void gridlinesShowThePatternsPageAloneWithoutTickMarks() {
        // Built directly instead of through the example factory, with a third argument of 12, so
        // `init()` must be called here. In this form the dialog has one tab and hides the tick
        // panel.
        dialog = new FormatAxisDialog(chart, AxisOptions.VALUE, (byte) 12);
        dialog.init();
        assertEquals(1, dialog.getContent().getTabCount());
        assertFalse(this.<JPanel>c("IDC_TICK_PANEL").isVisible());
        click("IDC_PATTERNS3_RADIOBUTTON_NONE");
        ok();
        // None lands on the major gridlines while the axis line itself stays Automatic, so this
        // page edits the gridlines only.
        assertEquals(LinePatternController.NONE, axis(AxisOptions.VALUE).getMajorGridlines().getLineMode());
        assertEquals(LinePatternController.AUTOMATIC, axis(AxisOptions.VALUE).getLineMode());
    }

    @Test
    void valueScaleTypedFieldsAndOptions() {
        open(AxisOptions.VALUE);
        // The value axis label carries the Z-axis scale text for this chart, even though its id
        // names the Y axis.
        assertEquals(ChartUIResourceManager.getString("IDS_SCALE_LABEL_VALUEZAXISSCALE"),
                this.<JLabel>c("IDC_SCALE_LABEL_VALUEYAXISSCALE").getText());
        type("IDC_SCALE_TXTFIELD_MINIMUM", "5");
        // Typing the minimum alone clears its Auto checkbox, with no click needed.
        assertFalse(selected("IDC_SCALE_CHECKBOX_MINIMUM"));
        type("IDC_SCALE_TXTFIELD_MAXIMUM", "80");
        type("IDC_SCALE_TXTFIELD_MAJORUNIT", "20");
        type("IDC_SCALE_TXTFIELD_MINORUNIT", "4");
        type("IDC_SCALE_TXTFIELD_CATEGORYXAXISCROSSAT", "10");
        click("IDC_SCALE_CHECKBOX_VALUESINREVERSEORDER");
        click("IDC_SCALE_CHECKBOX_CATEGORYXAXIS");
        assertEquals(List.of(), ok());
        AxisOptions value = axis(AxisOptions.VALUE);
        // Typed texts come back as doubles: "5" becomes 5.0 and "10" in the crossing field becomes
        // 10.0.
        assertEquals(List.of(5.0, 80.0, 20.0, 4.0, 10.0), List.of(value.getMinimum(), value.getMaximum(),
                value.getMajorUnit(), value.getMinorUnit(), value.getCrossesAt()));
        // Because each of these values was typed, none of them is left on Auto.
        assertFalse(value.isMinimumAuto() || value.isMaximumAuto() || value.isCrossesAuto());
        assertTrue(value.isReverseOrder() && value.isCrossesAtMaximum() && !value.isLogarithmic());

        open(AxisOptions.VALUE);
        // The reloaded maximum is shown as a double, "80.0", not as the "80" that was typed.
        assertEquals("80.0", text("IDC_SCALE_TXTFIELD_MAXIMUM"));
        assertFalse(selected("IDC_SCALE_CHECKBOX_MAXIMUM"));
        assertTrue(selected("IDC_SCALE_CHECKBOX_VALUESINREVERSEORDER"));
    }

    @Test
    void logarithmicScaleKeepsPowersOfTen() {
        open(AxisOptions.VALUE);
        click("IDC_SCALE_CHECKBOX_LOGARITHMICSCALE");
        type("IDC_SCALE_TXTFIELD_MINIMUM", "10");
        type("IDC_SCALE_TXTFIELD_MAXIMUM", "500");
        assertEquals(List.of(), ok());
        // The model keeps powers of ten as exponents. 10 is stored as 1.0, and 500 lies between
        // 10² and 10³, so it is stored as 3.0 and reopens as "1000.0".
        assertEquals(1.0, axis(AxisOptions.VALUE).getMinimum());
        assertEquals(3.0, axis(AxisOptions.VALUE).getMaximum());
        open(AxisOptions.VALUE);
        assertEquals("1000.0", text("IDC_SCALE_TXTFIELD_MAXIMUM"));

        // log10(50) is about 1.7. Passing `true` rounds it down to 1.0 and passing `false` rounds
        // it up to 2.0, which is how 10 and 500 above map to 1 and 3.
        assertEquals(1.0, AxisValueFormatter.toModelValue(50, true));
        assertEquals(2.0, AxisValueFormatter.toModelValue(50, false));
        // The reverse step: exponent 2 displays as 100.0.
        assertEquals(100.0, AxisValueFormatter.toDisplayValue(2));
    }

    @Test
    void valueScaleWarnsAndKeepsTheDialogOpen() {
        // Each row gives a first control and its text (`null` means click it instead of typing), a
        // second field and its text, and the expected warning index. Minimum 90 above maximum 50
        // gives 13, major unit 5 below minor 6 gives 15, and a non-number or a zero minimum on a
        // log scale gives 12.
        String[][] cases = {
            { "IDC_SCALE_TXTFIELD_MINIMUM", "90", "IDC_SCALE_TXTFIELD_MAXIMUM", "50", "13" },
            { "IDC_SCALE_TXTFIELD_MAJORUNIT", "5", "IDC_SCALE_TXTFIELD_MINORUNIT", "6", "15" },
            { "IDC_SCALE_TXTFIELD_MINIMUM", "abc", "IDC_SCALE_TXTFIELD_MAXIMUM", "50", "12" },
            { "IDC_SCALE_CHECKBOX_LOGARITHMICSCALE", null, "IDC_SCALE_TXTFIELD_MINIMUM", "0", "12" } };
        for (String[] k : cases) {
            open(AxisOptions.VALUE);
            if (k[1] == null)
                click(k[0]);
            else
                type(k[0], k[1]);
            type(k[2], k[3]);
            assertEquals(warning(Integer.parseInt(k[4])), ok());
            // The dialog still holding its chart shows it stayed open. The warning index is the
            // failure message, to tell the rows apart.
            assertTrue(dialog.getChart() != null, k[4]);
        }
        // None of the refused entries reached the model, so the minimum is still Auto after all
        // four rows.
        assertTrue(axis(AxisOptions.VALUE).isMinimumAuto());
    }

    @Test
    void categoryScaleCountsAndCrossing() {
        // The chart type is set before opening, so the category axis page is built for that type.
        chart.getChartDoc().setChartType((byte) 0);
        open(AxisOptions.CATEGORY);
        // Uses `setText` with no key events, unlike `type`; the values are still saved on OK.
        this.<JTextField>c("IDC_SCALE2_TXTFIELD_VALUEYAXISCROSSESAT").setText("2");
        this.<JTextField>c("IDC_SCALE2_TXTFIELD_NUMBEROFRCATEGORIES").setText("3");
        this.<JTextField>c("IDC_SCALE2_TXTFIELD_NUMBEROFCATEGORIESMARKS").setText("4");
        click("IDC_SCALE2_CHECKBOX_VALUEYAXIS");
        click("IDC_SCALE2_CHECKBOX_CATEGORIES");
        click("IDC_SCALE2_CHECKBOX_VALUEYASIXCROSSESAT");
        assertEquals(List.of(), ok());
        AxisOptions category = axis(AxisOptions.CATEGORY);
        // Category counts and the crossing point are stored as shorts.
        assertEquals(List.of((short) 2, (short) 3, (short) 4), List.of(category.getCrossesAtValue(),
                category.getCategoryCount(), category.getCategoryMarks()));
        // The three clicks turn crosses-between off and turn reverse order and crossing at the
        // maximum on.
        assertTrue(!category.isCrossesBetween() && category.isReverseOrder() && category.isCrossesAtMaximum());

        open(AxisOptions.CATEGORY);
        assertEquals("3", text("IDC_SCALE2_TXTFIELD_NUMBEROFRCATEGORIES"));
        assertTrue(selected("IDC_SCALE2_CHECKBOX_CATEGORIES"));
    }

    @Test
    void categoryNumbersMustBeWholeFrom1To31999() {
        // Rejected values are 0 (below 1), 32000 (above 31999), a fraction, and a word. Each one
        // must raise warning 11 and keep the dialog open.
        for (String wrong : new String[] { "0", "32000", "1.5", "two" }) {
            open(AxisOptions.CATEGORY);
            this.<JTextField>c("IDC_SCALE2_TXTFIELD_NUMBEROFCATEGORIESMARKS").setText(wrong);
            assertEquals(warning(11), ok(), wrong);
            assertTrue(dialog.getChart() != null);
        }
        // After every refusal the category marks keep their stored value of 1.
        assertEquals(1, axis(AxisOptions.CATEGORY).getCategoryMarks());
    }

    @Test
    void seriesAxisOfA3DChartSpeaksOfSeries() {
        // The series axis reuses the category scale page with relabelled texts, and hides the
        // value-axis crossing field.
        open(AxisOptions.SERIES);
        assertEquals(ChartUIResourceManager.getString("IDS_SCALE2_LABEL_SERIESXAXISSCALE"),
                this.<JLabel>c("IDC_SCALE2_LABEL_CATEGORYXAXISSCALE").getText());
        assertEquals(ChartUIResourceManager.getString("IDS_SCALE2_CHECKBOX_SERIES"),
                this.<AbstractButton>c("IDC_SCALE2_CHECKBOX_CATEGORIES").getText());
        assertFalse(this.<JTextField>c("IDC_SCALE2_TXTFIELD_VALUEYAXISCROSSESAT").isVisible());
        click("IDC_SCALE2_CHECKBOX_CATEGORIES");
        ok();
        assertTrue(axis(AxisOptions.SERIES).isReverseOrder());

        // Reopening on the category axis restores the category label, so the relabelling only
        // applies to the series axis.
        open(AxisOptions.CATEGORY);
        assertEquals(ChartUIResourceManager.getString("IDS_SCALE2_LABEL_CATEGORYXAXISSCALE"),
                this.<JLabel>c("IDC_SCALE2_LABEL_CATEGORYXAXISSCALE").getText());
    }

    /** Chart Options, Axes: Time-scale for the category axis. */
    private void chooseTimeScale() {
        // Switches the chart's category axis to a time scale through the chart options dialog. Its
        // buttons are pressed with `doClick` rather than `ok()`, so no message boxes are captured.
        ChartOptionsDialog options = ChartDialogsExample.chartOptions(chart);
        ((AbstractButton) TestSupport.find(options.getContentPane(), "IDC_AXES_RADIOBUTTON_TIMESCALE")).doClick();
        ((AbstractButton) TestSupport.find(options.getContentPane(), "IDC_OK")).doClick();
    }

    @Test
    void dateScaleUnitsAndDates() {
        chooseTimeScale();
        open(AxisOptions.CATEGORY);
        // Dates are typed as month/day/year.
        type("IDC_SCALE_TXTFIELD_MINIMUM", "1/1/2006");
        type("IDC_SCALE_TXTFIELD_MAXIMUM", "12/31/2006");
        this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_BASEUNIT").setSelectedIndex(1);
        this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_MAJORUNIT").setSelectedIndex(2);
        this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_MINORUNIT").setSelectedIndex(1);
        // The spin arrow found by the name "up" changes a unit value and clears the major unit's
        // Auto box.
        click("up");
        assertFalse(selected("IDC_SCALE_CHECKBOX_MAJORUNIT"));
        type("IDC_SCALE_TXTFIELD_CROSS", "6/1/2006");
        click("IDC_SCALE_CHECKBOX_DATESINREVERSEORDER");
        click("IDC_SCALE_CHECKBOX_VALUEYAXISCROSSESBETWEEN");
        click("IDC_SCALE_CHECKBOX_VALUEYAXISCROSSESAT");
        assertEquals(List.of(), ok());
        AxisOptions date = axis(AxisOptions.CATEGORY);
        // Dates are stored as day serials. 1/1/2006 is 38718, as `formatValue` shows below.
        // 12/31/2006 is 38718 + 364 = 39082, and 6/1/2006 is 38718 + 151 = 38869.
        assertEquals(List.of(38718.0, 39082.0, 38869.0), List.of(date.getMinimum(), date.getMaximum(),
                date.getCrossesAt()));
        // Base, major and minor unit scales are stored as the combo indices chosen: 1, 2 and 1.
        assertEquals(List.of((short) 1, (short) 2, (short) 1), List.of(date.getBaseUnit(),
                date.getMajorUnitScale(), date.getMinorUnitScale()));
        // The value left after the up-arrow press is stored as the major unit.
        assertEquals(11.0, date.getMajorUnit());
        assertTrue(date.isReverseOrder() && !date.isCrossesBetween() && date.isCrossesAtMaximum());

        open(AxisOptions.CATEGORY);
        // With base unit 1 the minimum reloads as month/year, "1/2006", matching `formatValue`
        // with unit 1.
        assertEquals("1/2006", text("IDC_SCALE_TXTFIELD_MINIMUM"));
        assertEquals(1, this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_BASEUNIT").getSelectedIndex());
    }

    @Test
    void dateScaleWarns() {
        chooseTimeScale();
        for (String unit : new String[] { "MAJORUNIT", "MINORUNIT" }) {
            open(AxisOptions.CATEGORY);
            // Base unit 2 is the one that formats as a year alone. Choosing index 1 for a major or
            // minor unit under it must raise warning 22.
            this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_BASEUNIT").setSelectedIndex(2);
            this.<JComboBox<?>>c("IDC_SCALE_COMBOBOX_" + unit).setSelectedIndex(1);
            assertEquals(warning(22), ok(), unit);
        }
        open(AxisOptions.CATEGORY);
        type("IDC_SCALE_TXTFIELD_MINIMUM", "2/1/2006");
        type("IDC_SCALE_TXTFIELD_MAXIMUM", "1/1/2006");
        // A start date after the end date gives warning 13, the same as a reversed value scale.
        assertEquals(warning(13), ok());
        open(AxisOptions.CATEGORY);
        // Nine presses of the "down" arrow and one press of the up arrow inside the minor-unit
        // spin leave the major unit below the minor, which gives warning 15.
        for (int i = 0; i < 9; i++)
            click("down");
        ((AbstractButton) TestSupport.find(c("IDC_SCALE_TFSPINCONTROL_MINORUNIT"), "up")).doClick();
        assertEquals(warning(15), ok());
        // All the attempts above were refused, so the major unit is still Auto.
        assertTrue(axis(AxisOptions.CATEGORY).isMajorUnitAuto());
    }

    @Test
    void datesFormatAndParseByBaseUnit() throws Exception {
        // Base unit 0 formats the full date, 1 formats month/year, and 2 formats the year only.
        assertEquals("1/1/2006", AxisValueFormatter.formatValue(38718, (short) 0, false));
        assertEquals("1/2006", AxisValueFormatter.formatValue(38718, (short) 1, false));
        assertEquals("2006", AxisValueFormatter.formatValue(38718, (short) 2, false));
        // Parsing with base unit 0 accepts all three forms, including a leading space, and each
        // resolves to 38718, the first day of 2006.
        for (String text : new String[] { "1/1/2006", " 1/2006", "2006" })
            assertEquals(38718.0, AxisValueFormatter.parseValue(text, (short) 0, false));
        // Month 13 is refused with a `FormatException` rather than rolling over into the next
        // year.
        assertThrows(FormatException.class, () -> AxisValueFormatter.parseValue("13/1/2006", (short) 0, false));
        // When the log flag is true, the value is treated as an exponent: 2 formats as "100.0".
        assertEquals("100.0", AxisValueFormatter.formatValue(2, (short) 0, true));
    }

    @Test
    void fontStoresANewEntryWhenItDiffers() {
        open(AxisOptions.VALUE);
        this.<JComboBox<?>>c("FONT_STYLE").setSelectedIndex(1);
        this.<JComboBox<?>>c("FONT_SIZE").setSelectedItem("12");
        this.<JComboBox<?>>c("FONT_UNDERLINE").setSelectedIndex(3);
        click("FONT_STRIKETHROUGH");
        click("FONT_AUTOSCALE");
        ok();
        AxisOptions value = axis(AxisOptions.VALUE);
        // The changed font is saved as a new entry at index 1 of the document's font table, and
        // the axis points at it.
        assertEquals(1, value.getFontIndex());
        assertFalse(value.isAutoScale());
        com.tf.cvcalc.base.format.FontFormat font = chart.getChartDoc().getFontTable().getFormat(1);
        assertTrue(font.isBold() && !font.isItalic() && font.isStrikethrough());
        // Underline combo index 3 is stored in the font as byte 33, and size "12" as byte 12.
        assertEquals(List.of((byte) 12, (byte) 33), List.of(font.getSize(), font.getUnderline()));

        open(AxisOptions.VALUE);
        assertEquals(1, this.<JComboBox<?>>c("FONT_STYLE").getSelectedIndex());
        assertEquals(3, this.<JComboBox<?>>c("FONT_UNDERLINE").getSelectedIndex());
        assertTrue(selected("FONT_STRIKETHROUGH") && !selected("FONT_AUTOSCALE"));
        // Returning the style, size, underline and strikethrough to the first entry's values makes
        // the axis point at index 0 again, even though autoscale stays off.
        this.<JComboBox<?>>c("FONT_STYLE").setSelectedIndex(0);
        this.<JComboBox<?>>c("FONT_SIZE").setSelectedItem("10");
        this.<JComboBox<?>>c("FONT_UNDERLINE").setSelectedIndex(0);
        click("FONT_STRIKETHROUGH");
        ok();
        assertEquals(0, axis(AxisOptions.VALUE).getFontIndex());
    }

    @Test
    void numberFormatOrLinkedToSource() {
        open(AxisOptions.VALUE);
        // Linked to source is the starting state, and the sample shows "20".
        assertEquals("20", this.<JLabel>c("NUMBER_SAMPLE").getText());
        assertTrue(selected("NUMBER_LINKED"));
        ok();
        assertTrue(axis(AxisOptions.VALUE).isSourceLinked());

        open(AxisOptions.VALUE);
        // Picking code index 2 switches the sample to "20.00" and turns Linked off without a
        // separate click.
        this.<JList<?>>c("NUMBER_CODES").setSelectedIndex(2);
        assertEquals("20.00", this.<JLabel>c("NUMBER_SAMPLE").getText());
        assertFalse(selected("NUMBER_LINKED"));
        ok();
        AxisOptions value = axis(AxisOptions.VALUE);
        assertFalse(value.isSourceLinked());
        // The chosen code is added to the number format table, and the axis stores its index; the
        // pattern read back there is "0.00".
        assertEquals("0.00", chart.getChartDoc().getNumberFormatTable()
                .getFormat(value.getNumberFormatIndex()).toPattern(true));

        open(AxisOptions.VALUE);
        assertEquals("0.00", text("NUMBER_CODE"));
    }
}
