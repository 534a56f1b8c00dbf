package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.DataLabelOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

/**
 * This class represents the Labels properties dialog tab page.
 */
public class TabPageDataLabels extends DialogTabPage implements
    java.awt.event.ItemListener, java.awt.event.ActionListener {

  // IDC's (dialog component ID's)
  private javax.swing.JCheckBox seriesNameCheckBox;

  private javax.swing.JCheckBox categoryNameCheckBox;

  private javax.swing.JCheckBox valueCheckBox;

  private javax.swing.JCheckBox percentageCheckBox;

  private javax.swing.JCheckBox bubbleSizeCheckBox;

  private javax.swing.JLabel separatorLabel;

  private javax.swing.JComboBox separatorComboBox;

  private javax.swing.JCheckBox legendKeyCheckBox;

  /**
   * Constructor.
   */
  public TabPageDataLabels() {
    super();
  }

  /**
   * Loads the resource which will be used for dialog initialization.
   */
  protected void loadLayout() {
    loadResource("com/tf/calc/view/chart/ui/resources/TabPageDataLabels.ui",
        "com/tf/calc/doc/chart/resources/UIResource", getClass().getClassLoader());
  }

  /**
   * Initializes dialog compoents.
   */
  protected void bindComponents() {
    dataLabelsPanel = (javax.swing.JPanel) findComponent("IDC_DATALABES_PANEL_DATALABES");
    seriesNameCheckBox = (javax.swing.JCheckBox)
        findComponent("IDC_DATALABELS_CHECKBOX_SERIESNAME");
    categoryNameCheckBox = (javax.swing.JCheckBox)
        findComponent("IDC_DATALABELS_CHECKBOX_CATEGORYNAME");
    valueCheckBox = (javax.swing.JCheckBox) findComponent("IDC_DATALABELS_CHECKBOX_VALUE");
    percentageCheckBox = (javax.swing.JCheckBox)
        findComponent("IDC_DATALABELS_CHECKBOX_PERCENTAGE");
    bubbleSizeCheckBox = (javax.swing.JCheckBox)
        findComponent("IDC_DATALABELS_CHECKBOX_BUBBLESIZE");
    separatorLabel = (javax.swing.JLabel) findComponent("IDC_DATALABELS_LABEL_SEPARATOR");
    separatorComboBox = (javax.swing.JComboBox)
        findComponent("IDC_DATALABELS_COMBOBOX_SEPARATOR");
    legendKeyCheckBox = (javax.swing.JCheckBox)
        findComponent("IDC_DATALABELS_CHECKBOX_LEGENDKEY");

    initControls();
  }

  /**
   * Initializes dialog controls.
   */
  private void initControls() {
    seriesNameCheckBox.setSelected(false);
    categoryNameCheckBox.setSelected(false);
    valueCheckBox.setSelected(false);
    percentageCheckBox.setSelected(false);
    bubbleSizeCheckBox.setSelected(false);
    dataLabelsPanel.setLayout(new java.awt.BorderLayout());

    populateSeparators();
  }

  /**
   * Adds values to separator combo box.
   */
  private void populateSeparators() {
    String space = ChartUIResourceManager.getString("IDS_SEPARATOR_SPACE");
    String comma = ChartUIResourceManager.getString("IDS_SEPARATOR_COMMA");
    String semicolon = ChartUIResourceManager.getString("IDS_SEPARATOR_SEMICOLON");
    String period = ChartUIResourceManager.getString("IDS_SEPARATOR_PERIOD");
    String newLine = ChartUIResourceManager.getString("IDS_SEPARATOR_NEWLINE");

    separatorComboBox.addItem(space);
    separatorComboBox.addItem(comma);
    separatorComboBox.addItem(semicolon);
    separatorComboBox.addItem(period);
    separatorComboBox.addItem(newLine);
    separatorComboBox.setEditable(true);
  }

  private javax.swing.JPanel dataLabelsPanel;
  private ChartPreviewPanel chartPanel;

  public void setChartPanel(ChartPreviewPanel panel) {
    if (panel == null) {
      Thread.dumpStack();
    }
    chartPanel = panel;
    dataLabelsPanel.add(chartPanel, java.awt.BorderLayout.CENTER);
  }

  /**
   * Adds event listeners for checkboxes and combo box.
   */
  private void addListeners() {
    categoryNameCheckBox.addItemListener(this);
    valueCheckBox.addItemListener(this);
    percentageCheckBox.addItemListener(this);
    bubbleSizeCheckBox.addItemListener(this);
    legendKeyCheckBox.addItemListener(this);
    seriesNameCheckBox.addItemListener(this);
    separatorComboBox.addActionListener(this);
  }

  /**
   * Refreshes tab page view.
   * 
   * @see DialogTabPage#refreshView()
   */
  public void refreshView() {
    updateEnabledStates();
    updateSelectionStates();
    repaint();
  }

  /**
   * Sets up tab page.
   * 
   * @see DialogTabPage#setup()
   */
  public void setup() {
    refreshView();
    addListeners();
  }

  /**
   * Updates enabled states.
   */
  private void updateEnabledStates() {
    if (getOptions() == null) {
      return;
    }

    percentageCheckBox.setEnabled(getOptions().isPercentageAvailable());
    bubbleSizeCheckBox.setEnabled(getOptions().isBubbleSizeAvailable());
  }

  /**
   * Updates selection states.
   */
  private void updateSelectionStates() {
    if (getOptions() == null) {
      return;
    }

    seriesNameCheckBox.setSelected(getOptions().isSeriesNameShown());
    bubbleSizeCheckBox.setSelected(getOptions().isBubbleSizeShown());
    categoryNameCheckBox.setSelected(getOptions().isCategoryNameShown());
    percentageCheckBox.setSelected(getOptions().isPercentageShown());
    valueCheckBox.setSelected(getOptions().isValueShown());
    legendKeyCheckBox.setSelected(getOptions().isLegendKeyShown());
    if (getOptions().getSeparator() != null && !getOptions().getSeparator().equals("")) {
      // a separator of the list shows as its entry, in the order of actionPerformed
      int index = java.util.Arrays.asList(" ", ",", ";", ".", "\n").indexOf(getOptions().getSeparator());
      if (index >= 0) {
        separatorComboBox.setSelectedIndex(index);
      } else {
        separatorComboBox.setSelectedItem(getOptions().getSeparator());
      }
    }

    updateLegendKeyEnabled();
  }

  /**
   * Enables legend key checkbox if any of the series name, category name,
   * value, percentage and bubble size checkboxes is selected.
   */
  private void updateLegendKeyEnabled() {
    legendKeyCheckBox.setEnabled(bubbleSizeCheckBox.isSelected()
        || categoryNameCheckBox.isSelected() || percentageCheckBox.isSelected()
        || valueCheckBox.isSelected() || seriesNameCheckBox.isSelected());
  }

  /**
   * Update chart properties when checkbox is selected..
   * 
   * @param e
   *            the itemEvent which identifies the checkbox that has been clicked.
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(java.awt.event.ItemEvent e) {
    if (e.getSource() == categoryNameCheckBox) {
      getOptions().setCategoryNameShown(categoryNameCheckBox.isSelected());
    } else if (e.getSource() == valueCheckBox) {
      getOptions().setValueShown(valueCheckBox.isSelected());
    } else if (e.getSource() == percentageCheckBox) {
      getOptions().setPercentageShown(percentageCheckBox.isSelected());
    } else if (e.getSource() == bubbleSizeCheckBox) {
      getOptions().setBubbleSizeShown(bubbleSizeCheckBox.isSelected());
    } else if (e.getSource() == legendKeyCheckBox) {
      getOptions().setLegendKeyShown(legendKeyCheckBox.isSelected());
    } else if (e.getSource() == seriesNameCheckBox) {
    	getOptions().setSeriesNameShown(seriesNameCheckBox.isSelected());
    }

    updateLegendKeyEnabled();
    chartPanel.repaint();
  }

  /**
   * Updates the separator when the separator combo box fires an action.
   * 
   * @param e
   *            the selected event.
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    if (e.getSource() == separatorComboBox) {
      String separator = "";

      if (separatorComboBox.getSelectedIndex() >= 0) {
        switch (separatorComboBox.getSelectedIndex()) {
          case 0 :
            separator = " ";

            break;

          case 1 :
            separator = ",";

            break;

          case 2 :
            separator = ";";

            break;

          case 3 :
            separator = ".";

            break;

          case 4 :
            separator = "\n";
            break;
        }
      } else {
        separator = (String) separatorComboBox.getSelectedItem();
      }

      getOptions().setSeparator(separator);
    }

    chartPanel.repaint();
  }

  /**
   * Returns the options instance.
   * 
   * @return the data label options for this page
   */
  public DataLabelOptions getOptions() {
    return (DataLabelOptions) getModel();
  }
}
