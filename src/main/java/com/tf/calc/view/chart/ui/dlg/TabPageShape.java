package com.tf.calc.view.chart.ui.dlg;

public class TabPageShape extends TabPageBase {

    /* (non-Javadoc)
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#loadUI()
     */
    protected void loadUI() {

        loadResource("com/tf/calc/view/chart/ui/resources/TabPageShape.ui", "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());
    }

    /* (non-Javadoc)
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#initComponents()
     */
    protected void initComponents() {
    }

}
