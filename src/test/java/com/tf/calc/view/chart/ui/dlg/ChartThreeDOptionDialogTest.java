/*
 * Drives the 3-D view dialog of the shared sample chart through its arrow buttons, text fields,
 * right-angle-axes box and Default, Apply, OK and Close buttons, then checks the field texts and
 * the chart options. The field values start at 15 elevation, 20 rotation and 30 perspective, and
 * most tests trace their expected numbers from those. Each test gets a new instance with its own
 * sample chart and its own dialog.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ChartThreeDOptionDialogTest extends DialogTest<ChartThreeDOptionDialog> {

    {
        // The superclass has already set its chart field when this initializer runs, so the dialog
        // is built on this test's own sample chart.
        dialog = ChartDialogsExample.threeDView(chart);
    }

    @Test
    void arrowsStepAndClampTheView() {
        // Each arrow steps by one fixed amount: elevation 15 up to 20, rotation 20 to 30 on the
        // left arrow, and perspective 30 to 35 on the down-perspective arrow.
        click("IDC_3DOPTION_BUTTON_UPARROW");
        assertEquals("20", text("IDC_3DOPTION_TXTFIELD_ELEVATION"));
        click("IDC_3DOPTION_BUTTON_LEFTROTATIONARROW");
        assertEquals("30", text("IDC_3DOPTION_TXTFIELD_ROTATION"));
        click("IDC_3DOPTION_BUTTON_DOWNPERSPECTIVEARROW");
        assertEquals("35", text("IDC_3DOPTION_TXTFIELD_PERSPECTIVE"));
        // Thirty more steps of 5 from 20 would reach 170, but elevation stops at 90.
        for (int i = 0; i < 30; i++)
            click("IDC_3DOPTION_BUTTON_UPARROW");
        assertEquals("90", text("IDC_3DOPTION_TXTFIELD_ELEVATION"));
        // Rotation wraps instead of stopping: the right arrow takes 30 to 20, 10, 0 and then, at
        // -10, to 350.
        for (int i = 0; i < 4; i++)
            click("IDC_3DOPTION_BUTTON_RIGHTROTATIONARROW");
        assertEquals("350", text("IDC_3DOPTION_TXTFIELD_ROTATION"));
        ((JTextField) c("IDC_3DOPTION_TXTFIELD_ROTATION")).setText("-400");
        // Moving the focus to another field commits the typed rotation, and -400 is brought into 0
        // to 359: -400 mod 360 is -40, shown as 320.
        dialog.focusGained(new FocusEvent(c("IDC_3DOPTION_TXTFIELD_ELEVATION"), FocusEvent.FOCUS_GAINED));
        assertEquals("320", text("IDC_3DOPTION_TXTFIELD_ROTATION"));
    }

    @Test
    void flatKindsTurnWithin0To44() {
        // Chart type 21 is set before the dialog is built, so the dialog reads it when it opens.
        chart.getChartDoc().setChartType((byte) 21);
        ChartThreeDOptionDialog pie = ChartDialogsExample.threeDView(chart);
        JButton up = TestSupport.find(pie.getContentPane(), "IDC_3DOPTION_BUTTON_UPARROW");
        // Ten steps of 5 from 15 would give 65, but for this type elevation stops at 44, and the
        // right-angle-axes box is disabled.
        for (int i = 0; i < 10; i++)
            up.doClick();
        assertEquals("44", ((JTextField) TestSupport.find(pie.getContentPane(),
                "IDC_3DOPTION_TXTFIELD_ELEVATION")).getText());
        assertFalse(((JCheckBox) TestSupport.find(pie.getContentPane(),
                "IDC_3DOPTION_CHECKBOX_RIGHTANGLEAXES")).isEnabled());
    }

    @Test
    void textThatIsNotANumberWarnsAndKeepsTheValue() throws Exception {
        JTextField elevation = c("IDC_3DOPTION_TXTFIELD_ELEVATION");
        JTextField rotation = c("IDC_3DOPTION_TXTFIELD_ROTATION");
        elevation.setText("abc");
        // Every message box the dialog opens inside this block is answered OK at once and its text
        // recorded.
        try (TestSupport.MessageBoxes boxes = new TestSupport.MessageBoxes(JOptionPane.OK_OPTION)) {
            SwingUtilities.invokeAndWait(() -> dialog.focusGained(new FocusEvent(rotation, FocusEvent.FOCUS_GAINED)));
            assertEquals(ChartUIResourceManager.getWarnMessage(11), boxes.messages().get(0));
            // the closed box gives the focus back: the field shows the value kept, and no box opens again
            SwingUtilities.invokeAndWait(() -> dialog.focusGained(new FocusEvent(rotation, FocusEvent.FOCUS_GAINED)));
            assertEquals(1, boxes.messages().size());
        }
        // The field keeps the last good value, and Apply writes that value, not the typed text.
        assertEquals("15", elevation.getText());
        click("IDC_APPLY");
        assertEquals(15, chart.getOptions().getElevation());
    }

    @Test
    void rightAngleAxesHidesThePerspective() {
        JCheckBox rightAngle = c("IDC_3DOPTION_CHECKBOX_RIGHTANGLEAXES");
        JPanel perspective = c("IDC_3DOPTION_PANEL_PERSPECTIVE");
        // At the start the perspective panel is hidden and the right-angle box is set; clearing
        // the box shows the panel, and setting it hides it again.
        assertFalse(perspective.isVisible());
        rightAngle.doClick();
        assertTrue(perspective.isVisible());
        rightAngle.doClick();
        assertFalse(perspective.isVisible());
    }

    @Test
    void defaultApplyOkCloseAndUndo() {
        click("IDC_3DOPTION_BUTTON_UPARROW");
        click("IDC_3DOPTION_BUTTON_UPARROW");
        // The arrows change only the fields; the chart keeps elevation 15 until Apply.
        assertEquals(15, chart.getOptions().getElevation());
        click("IDC_APPLY");
        assertEquals(25, chart.getOptions().getElevation());
        // Apply writes 25 (15 plus two steps of 5) and leaves nothing to undo.
        assertFalse(chart.getUndoManager().canUndo());
        // Default resets only the three fields, so Close afterwards leaves the applied 25 in the
        // chart.
        click("IDC_DEFAULT");
        assertEquals("15", text("IDC_3DOPTION_TXTFIELD_ELEVATION"));
        assertEquals("20", text("IDC_3DOPTION_TXTFIELD_ROTATION"));
        assertEquals("30", text("IDC_3DOPTION_TXTFIELD_PERSPECTIVE"));
        click("IDC_CLOSE");
        assertEquals(25, chart.getOptions().getElevation());

        ChartThreeDOptionDialog again = ChartDialogsExample.threeDView(chart);
        ((JButton) TestSupport.find(again.getContentPane(), "IDC_3DOPTION_BUTTON_LEFTROTATIONARROW")).doClick();
        ((JButton) TestSupport.find(again.getContentPane(), "IDC_OK")).doClick();
        // OK, unlike Apply, records an undo step; undoing it restores rotation 20 and leaves the
        // earlier applied elevation 25.
        assertEquals(30, chart.getOptions().getRotation());
        chart.getUndoManager().undo();
        assertEquals(20, chart.getOptions().getRotation());
        assertEquals(25, chart.getOptions().getElevation());
    }
}
