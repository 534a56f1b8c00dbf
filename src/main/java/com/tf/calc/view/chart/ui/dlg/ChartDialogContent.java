package com.tf.calc.view.chart.ui.dlg;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * A dialog's tabbed pane of pages, each with the method that starts it.
 */
public class ChartDialogContent extends JTabbedPane {

    private final List<TabPageBase> pages = new ArrayList<>();

    private final List<Runnable> starts = new ArrayList<>();

    public void addPage(String title, TabPageBase page, Runnable start) {
        pages.add(page);
        starts.add(start);
        addTab(title, page);
    }

    /** Starts each page. */
    public void loadValues() {
        for (Runnable start : starts)
            start.run();
    }

    public void prepareShow() {
        if (getTabCount() > 0)
            setSelectedIndex(0);
    }

    /** Asks each page; selects the first whose fields are not acceptable. */
    public boolean validateInput() {
        for (TabPageBase page : pages) {
            if (!page.validateInput()) {
                setSelectedComponent(page);
                return false;
            }
        }
        return true;
    }
}
