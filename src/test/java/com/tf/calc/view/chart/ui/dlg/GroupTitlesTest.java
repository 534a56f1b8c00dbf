/*
 * Opens the Format Axis, Chart Options and Chart Type dialogs on the sample chart and packs each
 * one. It then walks every visible component and checks that each titled border is at least as
 * wide as its border's minimum size, which includes the title.
 */
package com.tf.calc.view.chart.ui.dlg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AxisOptions;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class GroupTitlesTest {

    /** Each titled group shown in the packed dialog is as wide as its title needs. */
    private static void assertTitlesWhole(ChartDialogBase dialog) {
        // Packing lays the dialog out so that widths are real before they are compared.
        dialog.pack();
        assertTitlesWhole(dialog.getContentPane());
    }

    private static void assertTitlesWhole(Container c) {
        for (Component child : c.getComponents()) {
            // A hidden component is skipped together with everything inside it, since the loop
            // continues before recursing.
            if (!child.isVisible())
                continue;
            if (child instanceof JComponent && ((JComponent) child).getBorder() instanceof TitledBorder) {
                TitledBorder border = (TitledBorder) ((JComponent) child).getBorder();
                // The title is the failure message, so a failure names the cut group.
                assertTrue(child.getWidth() >= border.getMinimumSize(child).width, border.getTitle());
            }
            if (child instanceof Container)
                assertTitlesWhole((Container) child);
        }
    }

    @Test
    void titlesAreWhole() {
        ChartContext chart = TestSupport.sampleChart();
        assertTitlesWhole(ChartDialogsExample.formatAxis(chart, AxisOptions.CATEGORY));
        assertTitlesWhole(ChartDialogsExample.chartOptions(chart));
        ChartTypeDialog type = ChartDialogsExample.chartType(chart);
        ((AbstractButton) TestSupport.find(type.getContentPane(), "IDC_COSTOMTYPES_RADIOBUTTON_USERDEFINED")).doClick();
        assertTitlesWhole(type);
    }
}
