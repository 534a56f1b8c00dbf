package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxesOptionsModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class represents the Data Table properties dialog tab page.
 */
public class TabPageDataTable extends DialogTabPage implements ItemListener {

  /**
   * Constructor.
   */
  public TabPageDataTable() {
    super();
  }

  /**
   * Loads the resource which will be used for dialog initialization.
   */
  protected void loadLayout() {
    loadResource("com/tf/calc/view/chart/ui/resources/TabPageDataTable.ui",
        "com/tf/calc/doc/chart/resources/UIResource",
        getClass().getClassLoader());
  }

  /**
   * Initializes dialog components.
   */
  protected void bindComponents() {
    dataTablePanel = (javax.swing.JPanel) findComponent("IDC_DATATALBE_PANEL_DATATABLE");
    showDataTableCheckBox = (javax.swing.JCheckBox) findComponent("IDC_DATATABLE_CHECKBOX_SHOWDATATABLE");
    showLegendKeysCheckBox = (javax.swing.JCheckBox) findComponent("IDC_DATATABLE_CHECKBOX_SHOWLEGENDKEYS");
    initControls();
  }

  /**
   * Initializes dialog controls. Show legend keys checkbox selected by default.
   */
  private void initControls() {
    showLegendKeysCheckBox.setSelected(true);
    dataTablePanel.setLayout(new java.awt.BorderLayout());
  }

  /**
   * Sets chart to tab page.
   * 
   * @param chartPanel
   *            the chart panel.
   */
  public void setChartPanel(ChartPreviewPanel chartPanel) {
    this.chartPanel = chartPanel;
    dataTablePanel.add(chartPanel, java.awt.BorderLayout.CENTER);
  }

  //-------------------- Methods ---------------------------------------------

  /**
   * Refreshes tab page view.
   * 
   * @see DialogTabPage#refreshView()
   */
  public void refreshView() {
    updateFromOptions();
    repaint();
  }

  /**
   * Sets up tab page in dialog.
   * 
   * @see DialogTabPage#setup()
   */
  public void setup() {
    refreshView();
    addListeners();
  }

  /**
   * Updates view from chart options.
   */
  private void updateFromOptions() {
    AxesOptionsModel options = (AxesOptionsModel) getModel();
    showDataTableCheckBox.setSelected(options.isShowDataTable());
    showLegendKeysCheckBox.setEnabled(options.isShowDataTable());
    showLegendKeysCheckBox.setSelected(options.isShowLegendKeys());
  }

  /**
   * Adds listeners to checkboxes.
   */
  protected void addListeners() {
    showDataTableCheckBox.addItemListener(this);
    showLegendKeysCheckBox.addItemListener(this);
  }

  /**
   * Checkbox selection listener.
   * 
   * @param e
   *            the item event.
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(ItemEvent e) {
    if (e.getSource() == showDataTableCheckBox) {
      setDataTableShown(e.getStateChange() == ItemEvent.SELECTED);
    } else {
      setLegendKeysShown(e.getStateChange() == ItemEvent.SELECTED);
    }
  }

  /**
   * Sets data table visible.
   * 
   * @param show
   *            true for showing data table.
   */
  private void setDataTableShown(boolean show) {
    ((AxesOptionsModel) getModel()).setShowDataTable(show);
    showLegendKeysCheckBox.setEnabled(show);
    chartPanel.repaint();
  }

  /**
   * Sets legend keys visible.
   * 
   * @param show
   *            true for showing legend keys.
   */
  private void setLegendKeysShown(boolean show) {
    ((AxesOptionsModel) getModel()).setShowLegendKeys(show);
    chartPanel.repaint();
  }

  /** The dataTablePanel */
  private javax.swing.JPanel dataTablePanel;

  /** The chart panel. */
  private ChartPreviewPanel chartPanel;

  /** The show data table checkbox. */
  private javax.swing.JCheckBox showDataTableCheckBox;

  /** The show legend keys checkbox. */
  private javax.swing.JCheckBox showLegendKeysCheckBox;
}
