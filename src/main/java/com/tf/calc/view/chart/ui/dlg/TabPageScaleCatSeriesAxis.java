package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AxisScaleOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.DialogUtil;
import com.tf.cvcalc.base.format.FormatSymbols;
import com.tf.cvcalc.base.util.NumberParser;
import com.tf.cvcalc.doc.chart.ChartSeries;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This class is the category axis (or series axis) scale tab page
 */
public class TabPageScaleCatSeriesAxis extends TabPageBase implements ItemListener {

    /** The decimal separator, which is not allowed in the text-fields. */
    private static final String decimalSeparator = new Character(new FormatSymbols()
            .getDecimalSeparator()).toString();

    /** The value axis crosses at text-field. */
    private JTextField valueCrossesField;

    /** The category count text-field. */
    private JTextField categoryCountField;

    /** The category marks per interval text-field. */
    private JTextField categoryMarksField;

    /** The value axis check-box. */
    private JCheckBox valueAxisCheck;

    /** The categories check-box. */
    private JCheckBox categoriesCheck;

    /** The crossed at check-box. */
    private JCheckBox crossesAtCheck;

    /** The chart view controller. */
    private ChartContext chartView;

    /** The series axis options. */
    private AxisScaleOptions axisOptions;

    protected void loadLayout() {
        loadResource(
                "com/tf/calc/view/chart/ui/resources/TabPageScaleCatSeries.ui",
                "com/tf/calc/doc/chart/resources/UIResource",
                getClass().getClassLoader());
    }

    protected void bindComponents() {
        setValueCrossesField((JTextField) findComponent("IDC_SCALE2_TXTFIELD_VALUEYAXISCROSSESAT"));
        setCategoryCountField((JTextField) findComponent("IDC_SCALE2_TXTFIELD_NUMBEROFRCATEGORIES"));
        setCategoryMarksField((JTextField) findComponent("IDC_SCALE2_TXTFIELD_NUMBEROFCATEGORIESMARKS"));
        setValueAxisCheck((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_VALUEYAXIS"));
        setCategoriesCheck((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_CATEGORIES"));
        setCrossesAtCheck((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_VALUEYASIXCROSSESAT"));

    }

    public void applyToChart() {
        hideInapplicableControls();
        fillFields();
        setSeriesLabels();
        disableControls();
        registerListeners();
    }

    /**
     * Hides the controls, which are inapplicable for a series based chart.
     */
    private void hideInapplicableControls() {
        if (isSeriesBased()) {
            JLabel valueCrossesLabel = (JLabel) findComponent("IDC_SCALE2_LABEL_VALUEYAXISCROSSESAT");
            valueCrossesLabel.setVisible(false);
            if (!isCrossesAtSupported()) {
                getValueAxisCheck().setVisible(false);
            }
            getValueCrossesField().setVisible(false);
            getCrossesAtCheck().setVisible(false);
        }
    }

    /**
     * Supported only for a series based chart whose first series is hidden or not plotted.
     *
     * @return true, if such case
     */
    private boolean isCrossesAtSupported() {
        boolean result = false;
        if (isSeriesBased()) {
            ChartSeries series = getChartView().getChartDoc().getSeries((short) 0);
            if (series.isHidden() || series.isNotPlotted()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Fill the fields, like categoryCount and categoryMarks fields
     */
    private void fillFields() {
        valueCrossesField.setText(Short.toString(getAxisOptions().getCrossesAtValue()));
        categoryCountField.setText(Short.toString(getAxisOptions().getCategoryCount()));
        categoryMarksField.setText(Short.toString(getAxisOptions().getCategoryMarks()));
        valueAxisCheck.setSelected(getAxisOptions().isCrossesBetween());
        categoriesCheck.setSelected(getAxisOptions().isReverseOrder());
        crossesAtCheck.setSelected(getAxisOptions().isCrossesAtMaximum());
    }

    /**
     * Disables the category controls if a category range is set and the chart is not series based.
     */
    private void disableControls() {
        if ((getChartView().getChartDoc().getCategoryRange() != null) && (!isSeriesBased())) {
            getCategoryCountField().setEnabled(false);
            getCategoryMarksField().setEnabled(false);
            getValueAxisCheck().setEnabled(false);
            ((JLabel) findComponent("IDC_SCALE2_LABEL_NUMBEROFRCATEGORIES")).setEnabled(false);
            ((JLabel) findComponent("IDC_SCALE2_LABEL_NUMBEROFCATEGORIESMARKS")).setEnabled(false);
            ((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_VALUEYAXIS")).setEnabled(false);
        } 
    }

    /**
     * Set series label
     */
    private void setSeriesLabels() {
        // Set text to Series if a series based chart is plotted by series
        if (isSeriesBased()) {
            int plotBy = getChartView().getChartTypeInfo().getPlotBy();
            if (plotBy == 2) {
                ((JLabel) findComponent("IDC_SCALE2_LABEL_CATEGORYXAXISSCALE"))
                        .setText(getString("IDS_SCALE2_LABEL_SERIESXAXISSCALE"));
                ((JLabel) findComponent("IDC_SCALE2_LABEL_NUMBEROFRCATEGORIES"))
                        .setText(getString("IDS_SCALE2_LABEL_NUMBEROFSERIES"));
                ((JLabel) findComponent("IDC_SCALE2_LABEL_NUMBEROFCATEGORIESMARKS"))
                        .setText(getString("IDS_SCALE2_LABEL_NUMBEROFSERIESMARKS"));
                ((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_CATEGORIES"))
                        .setText(getString("IDS_SCALE2_CHECKBOX_SERIES"));
                ((JCheckBox) findComponent("IDC_SCALE2_CHECKBOX_VALUEYAXIS"))
                        .setText(getString("IDS_SCALE2_CHECKBOX_VALUEZAXIS"));
            }
        }
    }

    /**
     * The method to attach listeners to the controls.
     */
    protected void registerListeners() {
        getCategoriesCheck().addItemListener(this);
        if (getValueAxisCheck() != null) {
            getValueAxisCheck().addItemListener(this);
        }
        if (getCrossesAtCheck() != null) {
            getCrossesAtCheck().addItemListener(this);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == getValueAxisCheck()) {
            getAxisOptions().setCrossesBetween(getValueAxisCheck().isSelected());
        } else if (e.getSource() == getCrossesAtCheck()) {
            getAxisOptions().setCrossesAtMaximum(getCrossesAtCheck().isSelected());
        } else if (e.getSource() == getCategoriesCheck()) {
            getAxisOptions().setReverseOrder(getCategoriesCheck().isSelected());
        }
    }

    /**
     * Saves the values of the text-fields to the axis options.
     */
    public void saveFields() {
        try {
            short crossesAt = (short) new NumberParser().parse(getValueCrossesField().getText());
            getAxisOptions().setCrossesAtValue(crossesAt);
            short count = (short) new NumberParser().parse(getCategoryCountField().getText());
            getAxisOptions().setCategoryCount(count);
            short categoryMarks = (short) new NumberParser().parse(getCategoryMarksField().getText());
            getAxisOptions().setCategoryMarks(categoryMarks);
        } catch (ParseException e) {
            // unparsable text leaves the remaining values unchanged
        }
    }

    /**
     * This method will check if the input values are in acceptable range or not.
     *
     * @return true if all values that the user entered are in
     *         acceptable range.
     */
    public boolean validateInput() {
        String valueCrossesStrVal = getValueCrossesField().getText();
        String categoryCountStrVal = getCategoryCountField().getText();
        String categoryMarksStrVal = getCategoryMarksField().getText();
        int valueCrosses;
        int categoryCount;
        int categoryMarks;

        if (!hasNoDecimalSeparator(valueCrossesStrVal)) {
            return false;
        }
        if (!hasNoDecimalSeparator(categoryCountStrVal)) {
            return false;
        }
        if (!hasNoDecimalSeparator(categoryMarksStrVal)) {
            return false;
        }
        try {
            valueCrosses = Integer.parseInt(valueCrossesStrVal);
            categoryCount = Integer.parseInt(categoryCountStrVal);
            categoryMarks = Integer.parseInt(categoryMarksStrVal);
        } catch (NumberFormatException nfe) {
            showInvalidNumberError();
            return false;
        }

        if (!getValueCrossesField().isVisible()) {
            valueCrosses = 1;
        }
        if (!isValidRange(valueCrosses)) {
            return false;
        }
        if (!isValidRange(categoryCount)) {
            return false;
        }
        if (!isValidRange(categoryMarks)) {
            return false;
        }
        return true;
    }

    /**
     * Warn the users that a text-field does not hold a valid whole number.
     */
    private void showInvalidNumberError() {
        DialogUtil.showError(getParent(), ChartUIResourceManager.getWarnMessage(11));
    }

    /**
     * This method checks whether there are any values lower than 1 or larger
     * than 31999
     *
     * @param numberToCheck the number to check
     *
     * @return true if the number lies between 1 and 31999, otherwise false
     *         after warning the users
     */
    private boolean isValidRange(int numberToCheck) {
        int constMin = 1;
        int constMax = 31999;
        if ((numberToCheck < constMin) || (numberToCheck > constMax)) {
            DialogUtil.showError(getParent(),
                    ChartUIResourceManager.getWarnMessage(11));
            return false;
        }
        return true;
    }

    /**
     * Warn the users that they've put a non-int value into the text-field(s).
     *
     * @param currVal the current value that we want to check.
     *
     * @return true if no decimal separator is found, otherwise false after
     *         warning the users
     */
    private boolean hasNoDecimalSeparator(String currVal) {
        if (currVal.indexOf(decimalSeparator) != -1) {
            DialogUtil.showError(getParent(),
                    ChartUIResourceManager.getWarnMessage(11));
            return false;
        }
        return true;
    }

    /**
     * Return true, if chart is series based
     *
     * @return true, if chart is series based
     */
    public boolean isSeriesBased() {
        return getChartView().getOptions().hasSeriesAxis();
    }

    public ChartContext getChartView() {
        return chartView;
    }

    public void setChartView(ChartContext chartView) {
        this.chartView = chartView;
    }

    public JCheckBox getValueAxisCheck() {
        return valueAxisCheck;
    }

    public JTextField getValueCrossesField() {
        return valueCrossesField;
    }

    public JTextField getCategoryMarksField() {
        return categoryMarksField;
    }

    public JTextField getCategoryCountField() {
        return categoryCountField;
    }

    public JCheckBox getCrossesAtCheck() {
        return crossesAtCheck;
    }

    public JCheckBox getCategoriesCheck() {
        return categoriesCheck;
    }

    public void setValueAxisCheck(JCheckBox valueAxisCheck) {
        this.valueAxisCheck = valueAxisCheck;
    }

    public void setValueCrossesField(JTextField valueCrossesField) {
        this.valueCrossesField = valueCrossesField;
    }

    public void setCategoryMarksField(JTextField categoryMarksField) {
        this.categoryMarksField = categoryMarksField;
    }

    public void setCategoryCountField(JTextField categoryCountField) {
        this.categoryCountField = categoryCountField;
    }

    public void setCrossesAtCheck(JCheckBox crossesAtCheck) {
        this.crossesAtCheck = crossesAtCheck;
    }

    public void setCategoriesCheck(JCheckBox categoriesCheck) {
        this.categoriesCheck = categoriesCheck;
    }

    public AxisScaleOptions getAxisOptions() {
        return axisOptions;
    }

    public void setAxisOptions(AxisScaleOptions axisOptions) {
        this.axisOptions = axisOptions;
    }

}
