package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

/** What a dialog's test shares: the sample chart, the dialog under test and its components by id. */
abstract class DialogTest<D extends JDialog> {

    protected final ChartContext chart = TestSupport.sampleChart();

    protected D dialog;

    /** What each id given to these look-ups starts with. */
    private final String prefix;

    protected DialogTest() {
        this("");
    }

    protected DialogTest(String prefix) {
        this.prefix = prefix;
    }

    protected <T extends Component> T c(String id) {
        return TestSupport.find(dialog.getContentPane(), prefix + id);
    }

    protected void click(String id) {
        ((AbstractButton) c(id)).doClick();
    }

    protected boolean selected(String id) {
        return ((AbstractButton) c(id)).isSelected();
    }

    protected String text(String id) {
        return ((JTextComponent) c(id)).getText();
    }
}
