package com.tf.calc.view.chart.ui.dlg;

/**
 * A page that the dialog starts by setup() and that shows its model again by refreshView().
 */
public abstract class DialogTabPage extends TabPageBase {

    /** Shows the model and starts listening to the page's components. */
    public abstract void setup();

    /** Shows the model again. */
    public abstract void refreshView();
}
