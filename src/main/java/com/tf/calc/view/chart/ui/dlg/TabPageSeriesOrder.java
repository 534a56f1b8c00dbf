package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.SeriesOrderModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneLayout;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Dialog tab panel to show the order of series and to move them up or down.
 *  The preview shows the result after changing the order.
 */
public class TabPageSeriesOrder extends TabPageBase implements ActionListener, ListSelectionListener {

    /**
     * Holds the page contents; setupComponents gives it a BorderLayout and setPreviewPanel adds
     * the preview at CENTER.
     */
    private JPanel panel; // panel stored contents

    // preview panel which draw label after change its order
    private ChartPreviewPanel preview;

    // list box where shows series name
    private JScrollPane scrollPane;
    private JList seriesList;

    // buttons to move series order
    private JButton moveUpButton;
    private JButton moveDownButton;

    /**
     * bindComponents looks its components up by the ids in this layout resource, so it must be
     * loaded first.
     */
    protected void loadLayout() {

        loadResource("com/tf/calc/view/chart/ui/resources/TabPageSeriesOrder.ui", "com/tf/calc/doc/chart/resources/UIResource", getClass()
                .getClassLoader());
    }

    protected void bindComponents() {
        panel = (JPanel) findComponent("IDC_SERIESORDER_PANEL_SERIESORDER");
        scrollPane = (JScrollPane) findComponent("IDC_SERIESORER_SCROLLPANE_SERIESORDER");
        seriesList = (JList) findComponent("IDC_SERIESORER_LIST_SERIESORDER");
        moveUpButton = (JButton) findComponent("IDC_SERIESORDER_BUTTON_MOVEUP");
        moveDownButton = (JButton) findComponent("IDC_SERIESORDER_BUTTON_MOVEDOWN");

        setupComponents();
    }

    /**
     * set layout contents and property to components
     */
    private void setupComponents() {

        // set new layout to panel, it will also hold preview panel
        panel.setLayout(new BorderLayout());
        // Long series names are clipped, not scrolled sideways; only vertical scrolling is
        // possible.
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneLayout.HORIZONTAL_SCROLLBAR_NEVER);
    }

    /**
     * set preview panel to contents panel and stored it
     */
    public void setPreviewPanel(ChartPreviewPanel aPreviewPanel) {
        // store it to field
        preview = aPreviewPanel;

        // add it to contents panel
        panel.add(preview, BorderLayout.CENTER);
    }

    public Dimension getContentSize() {
        return panel.getPreferredSize();
    }

    /**
     * The list is filled before any listener is added, so the first selection does not reach
     * valueChanged. loadSeries updates the buttons itself for that reason.
     */
    public void updatePage() {
        loadSeries();
        addListeners();
    }

    /**
     * set label list and selection
     */
    private void loadSeries() {

        // get model which hold label data and selection ifno
        final SeriesOrderModel model = (SeriesOrderModel) getModel();

        // set label to list box
        seriesList.setListData(model.getSeriesNames());

        // set selection to list box
        seriesList.setSelectedIndex(model.getSelectedIndex());

        // after then, check value which show that buttons to be on or off
        updateButtons();
    }

    /**
     * add action listener to buttons.. for example, move up button, move down button
     */
    protected void addListeners() {

        // add action listener to move up and move down button.
        // if it clicked, re-arrange its series order
        moveUpButton.addActionListener(this);
        moveDownButton.addActionListener(this);

        // add list selection listener to list box. to set buttons on or off
        // according to selected value which meant series index value
        seriesList.addListSelectionListener(this);
    }

    /**
     * when move buttons clicked, organizing series order
     */
    public void actionPerformed(final ActionEvent aEvent) {

        // the step the selected series moves by
        int step = -1;

        // if move up button clicked
        if (aEvent.getSource() == moveUpButton) {
            // Up moves the series toward index 0. Any source other than the up button counts as
            // move down (+1).
            step = -1;
        }
        // if move down button clicked
        else {
            step = 1;
        }

        // arrange to label and another informations
        moveSelectedSeries(step);
    }

    /**
     * move selected label to user wants and set new order info to its model
     * 
     * @param aStep
     */
    private void moveSelectedSeries(final int aStep) {

        // get series model
        final SeriesOrderModel model = (SeriesOrderModel) getModel();

        // get selected series index
        final int index = seriesList.getSelectedIndex();

        // invoke organizing order info
        model.moveSeries(index, aStep);

        // reset info
        seriesList.setListData(model.getSeriesNames());
        // setListData replaces the list model, which clears the selection, so the moved series is
        // selected again at its new position. For example, index 2 moved up is now at 1.
        // updateButtons disables the edge moves, which keeps index + step inside the list.
        seriesList.setSelectedIndex(index + aStep);

        // update preview
        preview.repaint();

        // reset list
        seriesList.repaint();
    }

    /**
     * set buttons on or off according to selected series index
     */
    public void valueChanged(final ListSelectionEvent aEvent) {
        // Every selection change, including the one made after a move, re-checks which moves are
        // possible.
        updateButtons();
    }

    /**
     * set buttons on or off according to selected series index
     */
    private void updateButtons() {

        // set move up button on or off
        moveUpButton.setEnabled(seriesList.getSelectedIndex() > 0);

        // Example with 3 series: selection 0 enables down only, selection 2 enables up only, and
        // no selection (-1) disables both.
        final String[] labels = ((SeriesOrderModel) getModel()).getSeriesNames();

        // set move down button on or off
        moveDownButton.setEnabled(seriesList.getSelectedIndex() >= 0
                && seriesList.getSelectedIndex() < labels.length - 1);
    }
}
