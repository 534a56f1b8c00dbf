/*
 * Checks the chart-type dialog's two tab pages: the standard page, with a list of 14 kinds, a grid
 * of subtypes per kind, descriptions and a press-and-hold sample, and the custom page, with
 * built-in and user-defined types that can be added, deleted or set as the default. Before each
 * test, the static default kind and type are reset to 0 and every stored user type is deleted, so
 * tests do not see each other's choices. Components are found by id. Clicks run on the event
 * thread, and message boxes and Add dialogs are answered by helpers while a click is still
 * waiting.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ChartDefaults;
import com.tf.calc.view.chart.ctrl.CustomTypesModel;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.cvcalc.doc.chart.ChartSeries;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChartTypeDialogTest extends DialogTest<ChartTypeDialog> {

    @BeforeEach
    void reset() {
        // The defaults and the user type names are read through static methods, so they persist
        // across tests unless cleared here before the dialog reads them.
        ChartDefaults.setDefaultChartKind((byte) 0);
        ChartDefaults.setDefaultChartType((byte) 0);
        CustomTypesModel model = new CustomTypesModel(chart, chart);
        for (String name : CustomTypesModel.getUserTypeNames())
            model.deleteUserType(name);
        dialog = ChartDialogsExample.chartType(chart);
    }

    /** Clicks on the event thread, where the message boxes and dialogs it opens run. */
    protected void click(String id) {
        try {
            // invokeAndWait returns only after the click's handler finishes, including any modal
            // box it opens, so a box must be answered while the click waits, by MessageBoxes or
            // AddDialogs.
            SwingUtilities.invokeAndWait(() -> ((JButton) c(id)).doClick());
        } catch (Exception e) {
            // Checked failures from invokeAndWait are rethrown unchecked, so the tests need not
            // declare them.
            throw new AssertionError(e);
        }
    }

    private static void press(Component c, int id) {
        // The event carries time 0, no modifiers, point (1, 1) and one click, and is dispatched
        // straight to the component's listeners.
        c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false));
    }

    /** The component of the type shown (of the cards, the visible one) under root. */
    private static <T> T shown(Container root, Class<T> type) {
        // The search is depth-first and goes only into visible children, so hidden cards and their
        // contents are passed over; it returns null when nothing matches.
        for (Component child : root.getComponents()) {
            if (type.isInstance(child) && child.isVisible())
                return type.cast(child);
            if (child instanceof Container && child.isVisible() && shown((Container) child, type) != null)
                return shown((Container) child, type);
        }
        return null;
    }

    private Container subtypes() {
        return c("IDC_STANDARDTYPE_PANEL_CHARTSUBTYPE");
    }

    private void chooseSubtype(int type) {
        // Every subtype item, in any grid, whose value equals type gets a mouse press; an unknown
        // type presses nothing.
        for (Component grid : subtypes().getComponents())
            if (grid instanceof SelectionGridPanel)
                for (Component item : ((Container) grid).getComponents())
                    if (item instanceof SelectionItem && ((SelectionItem) item).getValue() == type)
                        press(item, MouseEvent.MOUSE_PRESSED);
    }

    private String description() {
        return shown((Container) c("IDC_STANDARDTYPE_PNAEL_DESCRIPTION"), JTextArea.class).getText();
    }

    /** Presses the sample button; answers the component then shown in the subtype box. */
    private Component pressSample() {
        press(c("IDC_STANDARDTYPES_BUTTON_VIEWSAMPLE"), MouseEvent.MOUSE_PRESSED);
        return shown(subtypes(), JComponent.class);
    }

    private JList<?> customList() {
        return c("IDC_CUSTOMTYPES_LIST_CHARTTYPE");
    }

    private List<String> customNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < customList().getModel().getSize(); i++)
            names.add(((ImageIcon) customList().getModel().getElementAt(i)).getDescription());
        return names;
    }

    private void chooseCustom(String name) {
        customList().setSelectedIndex(customNames().indexOf(name));
    }

    private void openUserDefined() {
        // Tab 1 is the custom-types page; the radio button then switches its list to the
        // user-defined types.
        dialog.getContent().setSelectedIndex(1);
        ((JRadioButton) c("IDC_COSTOMTYPES_RADIOBUTTON_USERDEFINED")).doClick();
    }

    private CustomTypesModel model() {
        return ((TabPageCustomTypes) dialog.getContent().getComponentAt(1)).getModel();
    }

    @Test
    void standardTypesShowSubtypesDescriptionsSampleAndApplyOnOk() {
        JList<?> kinds = c("IDC_STANDARDTYPE_LIST_CHARTTYPE");
        // Kind 0 opens selected because the sample chart's type 6 falls under kind 0; its
        // description is message 6, and kind 2's is message 13.
        assertEquals(14, kinds.getModel().getSize());
        assertEquals(0, kinds.getSelectedIndex());
        assertEquals(ChartUIResourceManager.getDescriptionMessage(6), description());
        kinds.setSelectedIndex(2);
        assertEquals(ChartUIResourceManager.getDescriptionMessage(13), description());
        kinds.setSelectedIndex(0);
        assertEquals(6, shown(subtypes(), SelectionGridPanel.class).getSelectedValue());
        chooseSubtype(4);
        assertEquals(ChartUIResourceManager.getDescriptionMessage(4), description());
        // While the sample button is held, the subtype box shows a preview and the chart stays
        // type 6; releasing it brings the grid back.
        assertTrue(pressSample() instanceof ChartPreviewPanel);
        assertEquals(6, chart.getChartDoc().getChartType());
        press(c("IDC_STANDARDTYPES_BUTTON_VIEWSAMPLE"), MouseEvent.MOUSE_RELEASED);
        assertTrue(shown(subtypes(), JComponent.class) instanceof SelectionGridPanel);
        kinds.setSelectedIndex(3);
        // Kind 3 is chosen first so that subtype 23 is in the visible grid; OK applies 23 with an
        // undo step that restores 6.
        chooseSubtype(23);
        click("IDC_OK");
        assertEquals(23, chart.getChartDoc().getChartType());
        chart.getUndoManager().undo();
        assertEquals(6, chart.getChartDoc().getChartType());
    }

    @Test
    void applyToSelectionTypesTheSelectedGroupAndDefaultFormattingResetsTheFormat() {
        JCheckBox apply = c("IDC_STANDARDTYPES_CHECKBOX_APPLYTOSELECTION");
        // The box stays disabled with no selected group; after group 0 is selected, a new dialog
        // shows it enabled and already checked.
        assertFalse(apply.isEnabled());
        chart.setSelectedGroup(0);
        chart.getOptions().setShowLegend(false);
        dialog = ChartDialogsExample.chartType(chart);
        apply = c("IDC_STANDARDTYPES_CHECKBOX_APPLYTOSELECTION");
        assertTrue(apply.isEnabled() && apply.isSelected());
        ((JCheckBox) c("IDC_STANDARDTYPES_CHECKBOX_DEFAULTFORMATTING")).doClick();
        ((JList<?>) c("IDC_STANDARDTYPE_LIST_CHARTTYPE")).setSelectedIndex(2);
        click("IDC_OK");
        // With apply-to-selection, kind 2's subtype 13 goes only to group 0's first style and the
        // chart type stays 6; default formatting turns the hidden legend back on.
        assertEquals(13, chart.getChartDoc().getGroup(0).getStyle(0).getType());
        assertEquals(6, chart.getChartDoc().getChartType());
        assertTrue(chart.getOptions().isShowLegend());
    }

    @Test
    void setAsDefaultAsksThenStoresTheChoiceOfThePageShown() {
        chooseSubtype(2);
        // Neither No nor closing the box stores anything: the default type stays 0 after each
        // answer.
        for (int answer : new int[] { JOptionPane.NO_OPTION, JOptionPane.CLOSED_OPTION }) {
            try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(answer)) {
                click("IDC_SET_AS_DEFAULT_TYPE");
                assertEquals(List.of(ChartUIResourceManager.getWarnMessage(21)), boxes.messages());
            }
            assertEquals(0, ChartDefaults.getDefaultChartType(), "answer " + answer);
        }
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.YES_OPTION)) {
            click("IDC_SET_AS_DEFAULT_TYPE");
            // Yes stores the standard page's choice as kind 0 with subtype 2.
            assertEquals(0, ChartDefaults.getDefaultChartKind());
            assertEquals(2, ChartDefaults.getDefaultChartType());
        }
        dialog.getContent().setSelectedIndex(1);
        chooseCustom("Cones");
        // On the custom page, closing the box leaves kind 0, and Yes sets kind 1 while the stored
        // type 2 is left as it was.
        for (int answer : new int[] { JOptionPane.CLOSED_OPTION, JOptionPane.YES_OPTION }) {
            try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(answer)) {
                click("IDC_SET_AS_DEFAULT_TYPE");
                assertEquals(1, boxes.messages().size());
            }
            assertEquals(answer == JOptionPane.YES_OPTION ? 1 : 0, ChartDefaults.getDefaultChartKind());
        }
        assertEquals(1, ChartDefaults.getDefaultChartKind());
        assertEquals(2, ChartDefaults.getDefaultChartType());
        ((JRadioButton) c("IDC_COSTOMTYPES_RADIOBUTTON_USERDEFINED")).doClick();
        // Set as default is disabled once the user-defined list is shown, even with a built-in
        // choice made before.
        assertFalse(c("IDC_SET_AS_DEFAULT_TYPE").isEnabled());
    }

    @Test
    void customTypesShowTheSampleOrTheWarningAndOkApplies() {
        dialog.getContent().setSelectedIndex(1);
        // The built-in list follows getBuiltInTypeNames in order.
        assertEquals(Arrays.asList(CustomTypesModel.getBuiltInTypeNames()), customNames());
        Container sample = c("IDC_CUSTOMTYPES_PANEL_SAMPLE");
        chooseCustom("Candlestick");
        // Candlestick shows a label containing warning 0 in the sample area instead of a preview,
        // while Cones shows a preview.
        assertTrue(shown(sample, JLabel.class).getText().contains(ChartUIResourceManager.getWarnMessage(0)));
        chooseCustom("Cones");
        assertTrue(shown(sample, JComponent.class) instanceof ChartPreviewPanel);
        ((JRadioButton) c("IDC_COSTOMTYPES_RADIOBUTTON_USERDEFINED")).doClick();
        // With no stored user types, the user-defined list holds only the default entry, and OK
        // with it applies chart type 59.
        assertEquals(List.of(ChartUIResourceManager.getCustomDefaultType()), customNames());
        click("IDC_OK");
        assertEquals(59, chart.getChartDoc().getChartType());
    }

    /** Fills each Add Custom Chart Type dialog that opens: a name per OK, then Cancel. */
    private static final class AddDialogs implements AutoCloseable {

        /**
         * The help text of each Add dialog handled, one entry per name entered or per Cancel.
         */
        final List<String> helpTexts = new ArrayList<>();

        private final Deque<String> names;

        private final Timer timer;

        AddDialogs(String... names) {
            this.names = new ArrayDeque<>(Arrays.asList(names));
            // The swing timer fires on the event thread every 40 ms, so it still runs while a
            // click waits in a modal dialog there.
            timer = new Timer(40, e -> {
                AddCustomTypeDialog add = null;
                for (Window w : Window.getWindows()) {
                    // If any showing window holds a message box, this tick does nothing, so the
                    // box is answered before the Add dialog is touched again.
                    if (w.isShowing() && w instanceof AddCustomTypeDialog)
                        add = (AddCustomTypeDialog) w;
                    else if (w.isShowing() && shown(w, JOptionPane.class) != null)
                        return;
                }
                if (add == null)
                    return;
                // Each tick that finds an Add dialog records its help text and then enters the
                // next name and presses OK, or presses Cancel once no names are left.
                helpTexts.add(((JTextArea) add.getUIComponent("IDS_ADD_NEW_CUSTOM_DESCRIPTION_DLG")).getText());
                if (this.names.isEmpty()) {
                    ((JButton) add.getUIComponent("IDC_CANCEL")).doClick();
                } else {
                    ((JTextField) add.getUIComponent("IDC_ADD_NEW_CUSTOM_TF_NANE")).setText(this.names.pop());
                    ((JButton) add.getUIComponent("IDC_OK")).doClick();
                }
            });
            timer.start();
        }

        public void close() {
            // Stopping the timer ends the answering; any Add dialog still open is left as it is.
            timer.stop();
        }
    }

    @Test
    void addWarnsOfABlankNameThenSavesTheChartUnderTheName() {
        chart.getOptions().setShowLegend(false);
        openUserDefined();
        // The blank name gets warning 18, answered OK, and the same Add dialog then takes "Mine";
        // that makes two help texts, the first being message 30.
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.OK_OPTION);
                AddDialogs add = new AddDialogs("", "Mine")) {
            click("IDC_COSTOMTYPES_ADD");
            assertEquals(List.of(ChartUIResourceManager.getWarnMessage(18)), boxes.messages());
            assertEquals(ChartUIResourceManager.getWarnMessage(30), add.helpTexts.get(0));
            assertEquals(2, add.helpTexts.size());
        }
        assertEquals(List.of(ChartUIResourceManager.getCustomDefaultType(), "Mine"), customNames());
        // These edits go to the dialog's own working chart; choosing "Mine" and OK then gives the
        // chart type 6 and the hidden legend saved when "Mine" was added.
        dialog.getChartAction().getChartDoc().setChartType((byte) 13);
        dialog.getChartAction().getOptions().setShowLegend(true);
        chooseCustom("Mine");
        click("IDC_OK");
        assertEquals(6, chart.getChartDoc().getChartType());
        assertFalse(chart.getOptions().isShowLegend());
    }

    @Test
    void namesAreBlankWhenOnlySpacesAndExistInAnyCase() {
        openUserDefined();
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.NO_OPTION);
                AddDialogs add = new AddDialogs("  ", "Mine", "MINE")) {
            // The first click gets warning 18 for the name of spaces and then saves "Mine"; the
            // second gets warning 17 for "MINE", and with No it keeps the old entry and is then
            // cancelled.
            click("IDC_COSTOMTYPES_ADD");
            click("IDC_COSTOMTYPES_ADD");
            assertEquals(List.of(ChartUIResourceManager.getWarnMessage(18),
                    ChartUIResourceManager.getWarnMessage(17)), boxes.messages());
        }
        assertEquals("Mine", customNames().get(1));
        // With Yes, "mINE" replaces "Mine" in place, and the list still holds just two entries.
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.YES_OPTION);
                AddDialogs add = new AddDialogs("mINE")) {
            click("IDC_COSTOMTYPES_ADD");
        }
        assertEquals(List.of(ChartUIResourceManager.getCustomDefaultType(), "mINE"), customNames());
    }

    @Test
    void deleteAsksWithItsOwnMessageForAPredefinedName() {
        model().addCustomType("Mine", "");
        model().addCustomType("Cones", "");
        openUserDefined();
        JButton delete = c("IDC_COSTOMTYPES_DELETE");
        // Delete stays disabled until a user-defined entry is chosen.
        assertFalse(delete.isEnabled());
        chooseCustom("Mine");
        assertTrue(delete.isEnabled());
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.NO_OPTION)) {
            // Deleting "Mine" asks with warning 20; No keeps it.
            click("IDC_COSTOMTYPES_DELETE");
            assertEquals(List.of(ChartUIResourceManager.getWarnMessage(20)), boxes.messages());
        }
        assertTrue(customNames().contains("Mine"));
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.YES_OPTION)) {
            click("IDC_COSTOMTYPES_DELETE");
            chooseCustom("Cones");
            click("IDC_COSTOMTYPES_DELETE");
            // Cones, a built-in name stored as a user type, is asked about with warning 19
            // instead, as the second message after the Yes for "Mine".
            assertEquals(ChartUIResourceManager.getWarnMessage(19), boxes.messages().get(1));
        }
        assertEquals(List.of(ChartUIResourceManager.getCustomDefaultType()), customNames());
    }

    @Test
    void deletingAUserTypeMovesNoOtherIntoTheDefault() {
        model().addCustomType("First", "");
        model().addCustomType("Mine", "");
        model().addCustomType("Last", "");
        openUserDefined();
        chooseCustom("Mine");
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.YES_OPTION)) {
            // Setting "Mine" as default stores kind 2 and its name; deleting "First" leaves that
            // default unchanged.
            click("IDC_SET_AS_DEFAULT_TYPE");
            chooseCustom("First");
            click("IDC_COSTOMTYPES_DELETE");
            assertEquals(2, ChartDefaults.getDefaultChartKind());
            assertEquals("Mine", model().getDefaultCustomTypeName());
            chooseCustom("Mine");
            click("IDC_COSTOMTYPES_DELETE");
        }
        // Deleting the default "Mine" resets kind and type to 0 rather than making "Last" the
        // default.
        assertEquals(0, ChartDefaults.getDefaultChartKind(), "a deleted default is gone, Last is none");
        assertEquals(0, ChartDefaults.getDefaultChartType());
    }

    @Test
    void anotherChartTypeDialogLeavesThisOnesSubtypes() {
        // A second dialog is built but not kept; the first one still shows kind 2's subtype grid
        // with 13 selected.
        ChartDialogsExample.chartType(chart);
        ((JList<?>) c("IDC_STANDARDTYPE_LIST_CHARTTYPE")).setSelectedIndex(2);
        assertEquals(13, shown(subtypes(), SelectionGridPanel.class).getSelectedValue());
    }

    @Test
    void eachSubtypeOpensUnderItsKind() {
        // Each pair is a type and its expected kind, giving the first and last type of each of the
        // 14 kinds over types 0 to 72; for example, 25 is the last type of kind 3.
        int[][] kindOfType = { { 0, 0 }, { 6, 0 }, { 7, 1 }, { 12, 1 }, { 13, 2 }, { 19, 2 }, { 20, 3 },
                { 25, 3 }, { 26, 4 }, { 30, 4 }, { 31, 5 }, { 36, 5 }, { 37, 6 }, { 38, 6 }, { 39, 7 },
                { 41, 7 }, { 42, 8 }, { 45, 8 }, { 46, 9 }, { 47, 9 }, { 48, 10 }, { 51, 10 }, { 52, 11 },
                { 58, 11 }, { 59, 12 }, { 65, 12 }, { 66, 13 }, { 72, 13 } };
        for (int[] pair : kindOfType) {
            chart.getChartDoc().setChartType((byte) pair[0]);
            // A new dialog is built for each type, so each check covers the selection the dialog
            // makes when it opens.
            dialog = ChartDialogsExample.chartType(chart);
            assertEquals(pair[1], ((JList<?>) c("IDC_STANDARDTYPE_LIST_CHARTTYPE")).getSelectedIndex(),
                    "type " + pair[0]);
            assertEquals(pair[0], shown(subtypes(), SelectionGridPanel.class).getSelectedValue());
        }
    }

    @Test
    void stockSubtypesNeedThreeFourFourOrFiveSeries() {
        ((JList<?>) c("IDC_STANDARDTYPE_LIST_CHARTTYPE")).setSelectedIndex(10);
        boolean[] takesThree = { true, false, false, false };
        boolean[] takesFour = { false, true, true, false };
        for (boolean[] takes : new boolean[][] { takesThree, takesFour }) {
            for (int type = 48; type <= 51; type++) {
                chooseSubtype(type);
                Component shown = pressSample();
                // With the sample chart's series, only 48 previews; after one more series, 49 and
                // 50 preview and 48 no longer does, while 51 does in neither round.
                assertEquals(takes[type - 48], shown instanceof ChartPreviewPanel, "type " + type);
                if (!takes[type - 48])
                    assertEquals(ChartUIResourceManager.getWarnMessage(0), ((JTextArea) shown).getText());
                // Releasing the button puts the grid back so the next subtype can be pressed.
                press(c("IDC_STANDARDTYPES_BUTTON_VIEWSAMPLE"), MouseEvent.MOUSE_RELEASED);
            }
            // The series is added to the dialog's working chart, which the sample uses, and the
            // shared chart is left unchanged.
            dialog.getChartAction().getChartDoc().addSeries(new ChartSeries("East", 1, 2, 3, 4));
        }
    }
}
