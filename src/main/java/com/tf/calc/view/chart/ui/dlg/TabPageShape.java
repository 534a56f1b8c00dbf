/*
 * Tab page that loads its layout from a .ui resource and a resource bundle, but binds no
 * components and keeps no fields of its own.
 */
package com.tf.calc.view.chart.ui.dlg;

public class TabPageShape extends TabPageBase {

    /* (non-Javadoc)
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#loadLayout()
     */
    protected void loadLayout() {

        // This page's own class loader is passed along with both resource paths.
        loadResource("com/tf/calc/view/chart/ui/resources/TabPageShape.ui", "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());
    }

    /* (non-Javadoc)
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#bindComponents()
     */
    protected void bindComponents() {
    }

}
