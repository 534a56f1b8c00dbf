package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxesOptionsModel;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Tab page to show Chart Titles
 * ex: chart title, category axis title, value axis title, series axis title, secondary category axis title, secondary value axis title
 */
public class TabPageTitles extends TabPageBase implements FocusListener {

    /**
     * Laid out with BorderLayout; setPreviewPanel adds the preview at CENTER.
     */
    private JPanel panel;

    // text field to edit titles
    private JTextField chartTitleField;
    private JTextField categoryAxisField;
    private JTextField valueAxisField;
    private JTextField secondCategoryField;
    private JTextField secondValueField;
    private JTextField seriesAxisField;

    // text label to show what title it is
    private JLabel categoryAxisLabel;
    private JLabel valueAxisLabel;
    private JLabel secondCategoryLabel;
    private JLabel secondValueLabel;
    private JLabel seriesAxisLabel;

    private JPanel secondaryPanel;

    // preview panel which show chart after change titles
    private ChartPreviewPanel preview;

    protected void bindComponents() {

        // find out and store taken components
        panel = (JPanel) findComponent("IDC_TITLES_PANEL_TITLES");
        chartTitleField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_CHARTTITLE");
        categoryAxisField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_CATEGORYXAXIS");
        valueAxisField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_VALUEYAXIS");
        secondCategoryField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_SECONDCATEGORY");
        secondValueField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_SECONDVALUE");
        seriesAxisField = (JTextField) findComponent("IDC_TITLES_TXTFIELD_SERIESYAXIS");
        secondCategoryLabel = (JLabel) findComponent("IDC_LABEL_SECONDCATEGORY");
        secondValueLabel = (JLabel) findComponent("IDC_LABEL_SECONDVALUE");
        categoryAxisLabel = (JLabel) findComponent("IDC_LABEL_CATEGORYXAXIS");
        valueAxisLabel = (JLabel) findComponent("IDC_LABEL_VALUEYAXIS");
        seriesAxisLabel = (JLabel) findComponent("IDC_LABEL_SERIESYAXIS");
        secondaryPanel = (JPanel) findComponent("IDC_TITLES_PANEL_SECONDARY");

        // set panel layout
        setupLayout();
    }

    private void setupLayout() {

        // set layout manager
        panel.setLayout(new BorderLayout());
    }

    protected void loadLayout() {

        loadResource("com/tf/calc/view/chart/ui/resources/TabPageTitles.ui", "com/tf/calc/doc/chart/resources/UIResource", getClass()
                .getClassLoader());
    }

    /**
     * return string value which chart title user set
     */
    public String getChartTitle() {
        return chartTitleField.getText();
    }

    /**
     * return string value which cateogry axis title user set
     */
    public String getCategoryAxisTitle() {
        return categoryAxisField.getText();
    }

    /**
     * return string value which value axis title user set
     */
    public String getValueAxisTitle() {
        return valueAxisField.getText();
    }

    /**
     * return string value which secondary category axis title user set
     */
    public String getSecondCategoryAxisTitle() {
        return secondCategoryField.getText();
    }

    /**
     * return string value which secondary value axis title user set
     */
    public String getSecondValueAxisTitle() {
        return secondValueField.getText();
    }

    /**
     * set preview panel to this tab panel and store it
     */
    public void setPreviewPanel(ChartPreviewPanel previewPanel) {

        // store it to field
        preview = previewPanel;

        // set this preview to this tab panel
        panel.add(preview, BorderLayout.CENTER);
    }

    /**
     * before chart appear, this method prepare necessary infomations and set on/off GUI components
     */
    public void refreshPage() {

        // set enable or disable all textfields
        updateEnabledState();

        // UI display
        loadTitles();

        // this jcomponent need to repaint
        repaint();
    }

    /**
     * Refreshes the page and adds focus listeners to the text fields.
     */
    public void updatePage() {
        // Titles are loaded before focus listeners are added, so filling the fields does not
        // trigger any storing.
        refreshPage();

        // add focus listener to text fields
        addListeners();
    }

    /**
     * sets labels and text fields enabled or visible according to the axes of the chart
     */
    private void updateEnabledState() {

        // get model which has informations
        final AxesOptionsModel model = getTitlesModel();

        // axes state of the chart
        final boolean hasAxes = model.hasAxes();
        final boolean hasSecondaryAxes = model.hasSecondaryAxes();
        final boolean hasSeriesAxis = model.hasSeriesAxis();
        final boolean is3D = model.is3DChart();
        // Since noAxes is !hasAxes, the test hasAxes && !noAxes is the same as hasAxes.
        final boolean noAxes = !model.hasAxes();

        // secondary axis titles are not shown for 3D charts
        secondaryPanel.setVisible(!is3D);

        categoryAxisLabel.setEnabled(hasAxes && !noAxes);
        valueAxisLabel.setEnabled(hasAxes && !noAxes);
        categoryAxisField.setEnabled(hasAxes && !noAxes);
        valueAxisField.setEnabled(hasAxes && !noAxes);
        seriesAxisLabel.setEnabled(hasSeriesAxis);
        seriesAxisField.setEnabled(hasSeriesAxis);
        // The series axis row is shown only for 3D charts and is editable only when the chart has
        // a series axis.
        seriesAxisLabel.setVisible(is3D);
        seriesAxisField.setVisible(is3D);

        if (is3D) {
            // The value axis caption uses a separate resource string for 3D charts.
            valueAxisLabel.setText(ChartUIResourceManager.getString("IDS_TITLES_LABEL_VALUEYAXIS_3D"));
        } else {
            valueAxisLabel.setText(ChartUIResourceManager.getString("IDS_TITLES_LABEL_VALUEYAXIS"));
        }

        // if 2nd axis exists, label and field can be set
        if (hasSecondaryAxes) {

            // Secondary titles are editable only when the chart has both secondary axes and axes.
            final boolean secondaryLocked = !model.hasAxes();
            secondCategoryLabel.setEnabled(hasSecondaryAxes && !secondaryLocked);
            secondValueLabel.setEnabled(hasSecondaryAxes && !secondaryLocked);
            secondCategoryField.setEnabled(hasSecondaryAxes && !secondaryLocked);
            secondValueField.setEnabled(hasSecondaryAxes && !secondaryLocked);
        }
        // if 2nd axis don't exists, label and field can't set
        else {

            // disable secondary labels and fields
            secondCategoryLabel.setEnabled(false);
            secondValueLabel.setEnabled(false);
            secondCategoryField.setEnabled(false);
            secondValueField.setEnabled(false);
        }
    }

    /**
     * set informations stored at the model to text fields
     */
    private void loadTitles() {

        // get model which has title information
        final AxesOptionsModel model = getTitlesModel();

        // set value
        chartTitleField.setText(model.getChartTitle());

        // Only enabled fields are filled from the model, so disabled fields keep their earlier
        // text. The series field is filled whenever it is visible, even if disabled.
        if (categoryAxisField.isEnabled()) {
            categoryAxisField.setText(model.getCategoryAxisTitle());
        }
        if (valueAxisField.isEnabled()) {
            valueAxisField.setText(model.getValueAxisTitle());
        }
        if (seriesAxisField.isVisible()) {
            seriesAxisField.setText(model.getSeriesAxisTitle());
        }
        if (secondCategoryField.isEnabled()) {
            secondCategoryField.setText(model.getSecondCategoryAxisTitle());
        }
        if (secondValueField.isEnabled()) {
            secondValueField.setText(model.getSecondValueAxisTitle());
        }
    }

    /**
     * add focus listener to text field
     */
    protected void addListeners() {

        // Every field stores all titles when it loses focus; see focusLost.
        chartTitleField.addFocusListener(this);
        categoryAxisField.addFocusListener(this);
        valueAxisField.addFocusListener(this);
        secondCategoryField.addFocusListener(this);
        secondValueField.addFocusListener(this);
        seriesAxisField.addFocusListener(this);
    }

    /**
     * if focus gained, do nothing now
     */
    public void focusGained(FocusEvent aEvent) {}

    /**
     * when focus lost, set value to the model again
     */
    public void focusLost(FocusEvent aEvent) {

        // set value to the model
        storeTitles();

        // update prewiew
        updatePreview();
    }

    /**
     * update preview panel which show title status to user
     */
    private void updatePreview() {
        preview.repaint();
    }

    /**
     * get model which has informations
     */
    private AxesOptionsModel getTitlesModel() {
        return (AxesOptionsModel) getModel();
    }

    private void storeChartTitle() {
        // The chart title is always stored. Axis titles are stored only from enabled fields, so
        // titles of missing axes stay as they are in the model.
        getTitlesModel().setChartTitle(chartTitleField.getText());
    }

    private void storeCategoryAxisTitle() {

        if (categoryAxisField.isEnabled()) {
            getTitlesModel().setCategoryAxisTitle(categoryAxisField.getText());
        }
    }

    private void storeValueAxisTitle() {

        if (valueAxisField.isEnabled()) {
            getTitlesModel().setValueAxisTitle(valueAxisField.getText());
        }
    }

    private void storeSecondCategoryAxisTitle() {

        if (secondCategoryField.isEnabled()) {
            getTitlesModel().setSecondCategoryAxisTitle(secondCategoryField.getText());
        }
    }

    private void storeSeriesAxisTitle() {

        if (seriesAxisField.isEnabled()) {
            getTitlesModel().setSeriesAxisTitle(seriesAxisField.getText());
        }
    }

    private void storeSecondValueAxisTitle() {

        if (secondValueField.isEnabled()) {
            getTitlesModel().setSecondValueAxisTitle(secondValueField.getText());
        }
    }

    /**
     * set value to the model
     */
    public void storeTitles() {

        // Each store is independent of the others; the order only sets the sequence of model
        // updates.
        storeChartTitle();
        storeCategoryAxisTitle();
        storeValueAxisTitle();
        storeSeriesAxisTitle();
        storeSecondCategoryAxisTitle();
        storeSecondValueAxisTitle();
    }

}
