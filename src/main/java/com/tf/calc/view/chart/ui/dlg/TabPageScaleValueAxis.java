/*
 * Edits a chart value axis's scale. bindComponents finds the bound, unit and cross-point fields
 * with their auto check boxes and hides the display-unit controls. refresh copies a
 * ValueAxisOptions model into the controls, relabels the scale for the 3D or first-axis case and
 * attaches this page as listener. Typing in a field clears its auto box, and every check-box
 * change writes manual values back through applyToModel before recording the toggled flag.
 * Logarithmic values pass through AxisValueFormatter on load and apply, and validateInput rejects
 * unparsable, inverted or, on a log scale, non-positive entries with a warning.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.ValueAxisOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.DialogUtil;
import com.tf.cvcalc.base.util.NumberParser;
import com.tf.cvcalc.doc.chart.ChartGroup;
import com.tf.cvcalc.doc.chart.ChartStyle;
import com.tf.cvcalc.view.chart.ctrl.util.AxisValueFormatter;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * ValueAxisScale 관련 tab page
 */
public class TabPageScaleValueAxis extends TabPageBase implements ItemListener, KeyListener {

    /**
     * Minimum, maximum, major-unit, minor-unit and cross boxes work alike: checked means the value
     * is automatic, and applyToModel skips the paired text field.
     */
    private JCheckBox minimumCheckBox;

    private JCheckBox maximumCheckBox;

    private JCheckBox majorUnitCheckBox;

    private JCheckBox minorUnitCheckBox;

    private JCheckBox crossAtCheckBox;

    private JTextField minimumField;

    private JTextField maximumField;

    private JTextField majorUnitField;

    private JTextField minorUnitField;

    /**
     * Cross-point text, bound to the IDC_SCALE_TXTFIELD_CATEGORYXAXISCROSSAT control.
     */
    private JTextField crossAtField;

    /**
     * Its on-screen state, not the model's flag, decides whether applyToModel and validateInput
     * treat values as logarithmic.
     */
    private JCheckBox logarithmicCheckBox;

    private JCheckBox reverseOrderCheckBox;

    /**
     * Drives the model's crosses-at-maximum flag.
     */
    private JCheckBox categoryXAxisCheckBox;

    // 표시 단위 컨트롤 (숨김 처리됨)
    private JLabel displayUnitsLabel;
    /**
     * Found and hidden in bindDisplayUnits; this class never loads, applies or listens to these
     * controls.
     */
    private JComboBox displayUnitsCombo;
    private JCheckBox showDisplayCheckBox;

    /**
     * Read only by isZAxisValueScale, hasCrossAtSetting and isXAxisValueScale, which serve
     * updateLabels.
     */
    private ChartContext chartContext;

    /**
     * Model read by the load methods and written by applyToModel and itemStateChanged; it must be
     * set before refresh.
     */
    private ValueAxisOptions valueAxisOptions;

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#loadLayout()
     */
    protected void loadLayout() {
        // Layout and strings come from the value-scale UI resource and the chart UIResource
        // bundle.
        loadResource("com/tf/calc/view/chart/ui/resources/TabPageScaleValue.ui", "com/tf/calc/doc/chart/resources/UIResource", getClass().getClassLoader());

    }

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#bindComponents()
     */
    protected void bindComponents() {
        // All three binders must run before refresh, which dereferences every control they assign.
        bindAxisControls();
        bindDisplayUnits();
        bindOptionCheckBoxes();
    }

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#refresh()
     */
    public void refresh() {
        // Values load before listeners are attached, so the setSelected calls during loading don't
        // reach itemStateChanged on the first refresh; each further call attaches this page as
        // listener once more.
        loadFromModel();
        updateLabels();
        addListeners();
    }

    /**
     * 모델로부터 로딩한다.
     */
    private void loadFromModel() {
        loadValues();
        loadCheckBoxes();
        loadOptionCheckBoxes();
    }

    /**
     * 축 종류에 따라 라벨을 바꾼다.
     */
    private void updateLabels() {
        // The 3D test comes first, so a 3D chart gets the Z label even when the first axis is
        // selected; only the non-3D first-axis case may relabel the check boxes.
        if (isZAxisValueScale()) {
            ((JLabel)findComponent("IDC_SCALE_LABEL_VALUEYAXISSCALE")).setText(
                getString("IDS_SCALE_LABEL_VALUEZAXISSCALE"));
        } else if (isXAxisValueScale()) {
            ((JLabel)findComponent("IDC_SCALE_LABEL_VALUEYAXISSCALE")).setText(
                getString("IDS_SCALE_LABEL_VALUEXAXISSCALE"));
            // When the first style of the first group has a crossing setting, the two crossing
            // check boxes take these alternate strings.
            if (hasCrossAtSetting()) {
                getCategoryXAxisCheckBox().setText(getString("IDS_SCALE3_CHECKBOX_VALUEYASIXCROSSESAT"));
                getCrossAtCheckBox().setText(getString("IDS_SCALE3_LABEL_TIMEYAXISSCALE"));
            }
        }
    }

    /**
     * 컨트롤에 리스너를 추가한다.
     */
    protected void addListeners() {
        // Item listeners feed itemStateChanged and key listeners feed keyTyped.
        getMinimumCheckBox().addItemListener(this);
        getMaximumCheckBox().addItemListener(this);
        getMajorUnitCheckBox().addItemListener(this);
        getMinorUnitCheckBox().addItemListener(this);
        getCrossAtCheckBox().addItemListener(this);
        getCategoryXAxisCheckBox().addItemListener(this);
        getLogarithmicCheckBox().addItemListener(this);
        getReverseOrderCheckBox().addItemListener(this);

        getMaximumField().addKeyListener(this);
        getMinimumField().addKeyListener(this);
        getMinorUnitField().addKeyListener(this);
        getMajorUnitField().addKeyListener(this);
        getCrossAtField().addKeyListener(this);
    }

    /**
     * Value axis의 값을 모델에 쓴다.
     */
    public void applyToModel() {
        // Each manual value goes to the model as typed or, when the logarithmic box is ticked,
        // through AxisValueFormatter.toModelValue. The maximum passes false and the others pass
        // true. The first unparsable field stops the remaining writes, keeping earlier ones, and
        // the exception is dropped.
        try {
            ValueAxisOptions opt = getValueAxisOptions();
            // Because this reads the box, ticking logarithmic converts the fields in this pass,
            // before itemStateChanged calls setLogarithmic(true).
            boolean isLogarithmic = getLogarithmicCheckBox().isSelected();
            if (!getMaximumCheckBox().isSelected()) {
                double value = parseValue(getMaximumField().getText());
                opt.setMaximum(isLogarithmic ? AxisValueFormatter.toModelValue(value, false) : value);
            }
            if (!getMinimumCheckBox().isSelected()) {
                double value = parseValue(getMinimumField().getText());
                opt.setMinimum(isLogarithmic ? AxisValueFormatter.toModelValue(value, true) : value);
            }
            if (!getMajorUnitCheckBox().isSelected()) {
                double value = parseValue(getMajorUnitField().getText());
                // Units are clamped to at least 1 after conversion, so a converted 0.3 is stored
                // as 1.
                opt.setMajorUnit(isLogarithmic ? Math.max(1, AxisValueFormatter.toModelValue(value, true)) : value);
            }
            if (!getMinorUnitCheckBox().isSelected()) {
                double value = parseValue(getMinorUnitField().getText());
                opt.setMinorUnit(isLogarithmic ? Math.max(1, AxisValueFormatter.toModelValue(value, true)) : value);
            }
            if (!getCrossAtCheckBox().isSelected()) {
                double value = parseValue(getCrossAtField().getText());
                opt.setCrossesAt(isLogarithmic ? AxisValueFormatter.toModelValue(value, true) : value);
            }
        } catch (ParseException pe) {
            // nowhere to report error...
        }
    }

    /**
     * Throws ParseException for text that NumberParser rejects, which ends applyToModel's
     * remaining writes.
     */
    private double parseValue(String text) throws ParseException {
        return new NumberParser().parse(text);
    }

    /**
     * 유효성을 검사해서 이상이 없으면 true를 리턴한다.
     */
    public boolean validateInput() {
        // These zero defaults are never checked after a failed parse, because the method returns
        // at the first ParseException.
        double maximum = 0.0;
        double minimum = 0.0;
        double majorUnit = 0.0;
        double minorUnit = 0.0;
        double crossAt = 0.0;
        try {
            NumberParser parser = new NumberParser();
            // All five fields are parsed even when their auto boxes are checked, so bad text in an
            // automatic field still fails validation.
            maximum = parser.parse(getMaximumField().getText());
            minimum = parser.parse(getMinimumField().getText());
            majorUnit = parser.parse(getMajorUnitField().getText());
            minorUnit = parser.parse(getMinorUnitField().getText());
            crossAt = parser.parse(getCrossAtField().getText());
        } catch (ParseException pe) {
            reportInvalidInput();
            return false;
        }

        // Waived when either bound is automatic; for example, minimum 10 and maximum 5, both
        // manual, show a warning and select the maximum text.
        if (minimum > maximum && !isMinimumOrMaximumAuto()) {
            DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(13));
            getMaximumField().selectAll();
            return false;
        }

        // Unit positivity is checked regardless of the auto boxes.
        if (majorUnit <= 0) {
            reportInvalidInput();
            return false;
        }

        if (minorUnit <= 0) {
            reportInvalidInput();
            return false;
        }

        // For example, minor 5 with major 2, both manual, shows a warning and selects the minor
        // text.
        if (minorUnit > majorUnit && !isMajorOrMinorAuto()) {
            DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(15));
            getMinorUnitField().selectAll();
            return false;
        }

        // 로그 상태이면 minimum, maximum, crossAt은 0보다 커야 하고 major unit, minor unit은 1 이상이어야 함.
        if (getLogarithmicCheckBox().isSelected()) {
            // && binds tighter than ||, so each line pairs a manual box with its own bound. A
            // manual minimum of 0 fails, while an automatic one with 0 in the field passes this
            // block.
            if (!getMinimumCheckBox().isSelected() && minimum <= 0 ||
                !getMaximumCheckBox().isSelected() && maximum <= 0 ||
                !getCrossAtCheckBox().isSelected() && crossAt <= 0 ||
                !getMajorUnitCheckBox().isSelected() && majorUnit < 1 ||
                !getMinorUnitCheckBox().isSelected() && minorUnit < 1) {
                reportInvalidInput();
                return false;
            }
        }
        return true;
    }

    /**
     * True unless both bound boxes are clear.
     */
    private boolean isMinimumOrMaximumAuto() {
        if (!getMaximumCheckBox().isSelected() &&
             !getMinimumCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * True unless both unit boxes are clear; this waives the minor-not-above-major check.
     */
    private boolean isMajorOrMinorAuto() {
        if (!getMajorUnitCheckBox().isSelected() &&
            !getMinorUnitCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    private void reportInvalidInput() {
        // Queued for the event thread, so the caller returns false before the warning shows; the
        // other warnings in validateInput appear immediately.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(12));
            }
        });
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {

    }

    /**
     * Typing marks the field's value manual. Unchecking the box fires itemStateChanged, which
     * writes manual values and clears the model's auto flag.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getSource() == getMaximumField()) {
            getMaximumCheckBox().setSelected(false);
        } else if (e.getSource() == getMinimumField()) {
            getMinimumCheckBox().setSelected(false);
        } else if (e.getSource() == getMajorUnitField()) {
            getMajorUnitCheckBox().setSelected(false);
        } else if (e.getSource() == getMinorUnitField()) {
            getMinorUnitCheckBox().setSelected(false);
        } else if (e.getSource() == getCrossAtField()) {
            getCrossAtCheckBox().setSelected(false);
        }
    }

    /**
     * applyToModel runs before the flag is recorded, so clearing an auto box first stores that
     * field's typed value and then marks it manual. applyToModel's parse failures are silent, so
     * the toggle is still recorded when another field holds bad text.
     */
    public void itemStateChanged(ItemEvent e) {
        applyToModel();
        if (e.getSource() == getMinimumCheckBox()) {
            getValueAxisOptions().setMinimumAuto(getMinimumCheckBox().isSelected());
        } else if (e.getSource() == getMaximumCheckBox()) {
            getValueAxisOptions().setMaximumAuto(getMaximumCheckBox().isSelected());
        } else if (e.getSource() == getMajorUnitCheckBox()) {
            getValueAxisOptions().setMajorUnitAuto(getMajorUnitCheckBox().isSelected());
        } else if (e.getSource() == getMinorUnitCheckBox()) {
            getValueAxisOptions().setMinorUnitAuto(getMinorUnitCheckBox().isSelected());
        } else if (e.getSource() == getCrossAtCheckBox()) {
            getValueAxisOptions().setCrossesAuto(getCrossAtCheckBox().isSelected());
        } else if (e.getSource() == getCategoryXAxisCheckBox()) {
            // This box, not crossAtCheckBox, drives crosses-at-maximum.
            getValueAxisOptions().setCrossesAtMaximum(getCategoryXAxisCheckBox().isSelected());
        } else if (e.getSource() == getLogarithmicCheckBox()) {
            getValueAxisOptions().setLogarithmic(getLogarithmicCheckBox().isSelected());
        } else if (e.getSource() == getReverseOrderCheckBox()) {
            getValueAxisOptions().setReverseOrder(getReverseOrderCheckBox().isSelected());
        }
    }

    // Binding Controls -------------------------------------------------
    private void bindAxisControls() {
        setMinimumCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MINIMUM"));
        setMaximumCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MAXIMUM"));
        setMajorUnitCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MAJORUNIT"));
        setMinorUnitCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MINORUNIT"));
        // The cross auto box is the CATEGORYXAXISCROSSESAT control and its field the
        // CATEGORYXAXISCROSSAT one, whichever axis is shown.
        setCrossAtCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_CATEGORYXAXISCROSSESAT"));

        setMinimumField((JTextField)findComponent("IDC_SCALE_TXTFIELD_MINIMUM"));
        setMaximumField((JTextField)findComponent("IDC_SCALE_TXTFIELD_MAXIMUM"));
        setMajorUnitField((JTextField)findComponent("IDC_SCALE_TXTFIELD_MAJORUNIT"));
        setMinorUnitField((JTextField)findComponent("IDC_SCALE_TXTFIELD_MINORUNIT"));
        setCrossAtField((JTextField)findComponent("IDC_SCALE_TXTFIELD_CATEGORYXAXISCROSSAT"));
    }

    private void bindDisplayUnits() {
        displayUnitsLabel = (JLabel)findComponent("IDC_SCALE_LABEL_DISPLAYUNITS");
        displayUnitsCombo = (JComboBox)findComponent("IDC_SCALE_COMBOBOX_DISPLAYUNITS");
        showDisplayCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_SHOWDISPLAY");
        // 일단 보류
        ((JSeparator)findComponent("IDC_SCALE_SEPRATOR")).setVisible(false);
        // The label stays in the layout with empty text, while the separator, combo and check box
        // are hidden.
        displayUnitsLabel.setText("");
        displayUnitsCombo.setVisible(false);
        showDisplayCheckBox.setVisible(false);
    }

    private void bindOptionCheckBoxes() {
        setLogarithmicCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_LOGARITHMICSCALE"));
        setReverseOrderCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_VALUESINREVERSEORDER"));
        setCategoryXAxisCheckBox((JCheckBox)findComponent("IDC_SCALE_CHECKBOX_CATEGORYXAXIS"));
    }

    // Load from Model --------------------------------------------------
    private void loadValues() {
        ValueAxisOptions opt = getValueAxisOptions();
        // Values are converted for display using the model's own logarithmic flag; applyToModel
        // converts them back using the check box.
        boolean isLogarithmic = opt.isLogarithmic();
        maximumField.setText(formatNumber(isLogarithmic ?
            AxisValueFormatter.toDisplayValue(opt.getMaximum()) : opt.getMaximum()));
        minimumField.setText(formatNumber(isLogarithmic ?
            AxisValueFormatter.toDisplayValue(opt.getMinimum()) : opt.getMinimum()));
        majorUnitField.setText(formatNumber(isLogarithmic ?
            AxisValueFormatter.toDisplayValue(opt.getMajorUnit()) : opt.getMajorUnit()));
        minorUnitField.setText(formatNumber(isLogarithmic ?
            AxisValueFormatter.toDisplayValue(opt.getMinorUnit()) : opt.getMinorUnit()));
        crossAtField.setText(formatNumber(isLogarithmic ?
            AxisValueFormatter.toDisplayValue(opt.getCrossesAt()) : opt.getCrossesAt()));
    }

    /**
     * Double.toString gives the text, so 5 shows as 5.0 and 1e8 as 1.0E8.
     */
    private String formatNumber(double number) {
        return Double.toString(number);
    }

    private void loadCheckBoxes() {
        ValueAxisOptions opt = getValueAxisOptions();
        minimumCheckBox.setSelected(opt.isMinimumAuto());
        maximumCheckBox.setSelected(opt.isMaximumAuto());
        majorUnitCheckBox.setSelected(opt.isMajorUnitAuto());
        minorUnitCheckBox.setSelected(opt.isMinorUnitAuto());
        crossAtCheckBox.setSelected(opt.isCrossesAuto());
    }

    private void loadOptionCheckBoxes() {
        ValueAxisOptions opt = getValueAxisOptions();
        logarithmicCheckBox.setSelected(opt.isLogarithmic());
        reverseOrderCheckBox.setSelected(opt.isReverseOrder());
        // The category-X-axis box shows the crosses-at-maximum flag, matching what
        // itemStateChanged writes from it.
        categoryXAxisCheckBox.setSelected(opt.isCrossesAtMaximum());
    }

    /**
     * True for any 3D chart; updateLabels tests this before the first-axis case.
     */
    public boolean isZAxisValueScale() {
        return getChartContext().getOptions().is3DChart();
    }

    /**
     * Looks only at the first chart group's first style; a null group or style counts as no
     * crossing setting.
     */
    public boolean hasCrossAtSetting() {
        ChartGroup group = getChartContext().getChartDoc().getGroup(0);
        if (group != null) {
            ChartStyle style = group.getStyle(0);
            if (style != null) {
                return style.hasCrossAtSetting();
            }
            return false;
        }
        return false;
    }

    /**
     * True when the context's axis list has its first entry selected.
     */
    public boolean isXAxisValueScale() {
        return getChartContext().getAxisList().getSelectedIndex() == 0;
    }

    /**
     * @return Returns the categoryXAxisCheckBox.
     */
    public JCheckBox getCategoryXAxisCheckBox() {
        return categoryXAxisCheckBox;
    }

    /**
     * @return Returns the crossAtCheckBox.
     */
    public JCheckBox getCrossAtCheckBox() {
        return crossAtCheckBox;
    }

    /**
     * @return Returns the crossAtField.
     */
    public JTextField getCrossAtField() {
        return crossAtField;
    }

    /**
     * @return Returns the logarithmicCheckBox.
     */
    public JCheckBox getLogarithmicCheckBox() {
        return logarithmicCheckBox;
    }

    /**
     * @return Returns the majorUnitCheckBox.
     */
    public JCheckBox getMajorUnitCheckBox() {
        return majorUnitCheckBox;
    }

    /**
     * @return Returns the majorUnitField.
     */
    public JTextField getMajorUnitField() {
        return majorUnitField;
    }

    /**
     * @return Returns the maximumCheckBox.
     */
    public JCheckBox getMaximumCheckBox() {
        return maximumCheckBox;
    }

    /**
     * @return Returns the maximumField.
     */
    public JTextField getMaximumField() {
        return maximumField;
    }

    /**
     * @return Returns the minimumCheckBox.
     */
    public JCheckBox getMinimumCheckBox() {
        return minimumCheckBox;
    }

    /**
     * @return Returns the minimumField.
     */
    public JTextField getMinimumField() {
        return minimumField;
    }

    /**
     * @return Returns the minorUnitCheckBox.
     */
    public JCheckBox getMinorUnitCheckBox() {
        return minorUnitCheckBox;
    }

    /**
     * @return Returns the minorUnitField.
     */
    public JTextField getMinorUnitField() {
        return minorUnitField;
    }

    /**
     * @return Returns the reverseOrderCheckBox.
     */
    public JCheckBox getReverseOrderCheckBox() {
        return reverseOrderCheckBox;
    }

    /**
     * @param crossAtCheckBox The crossAtCheckBox to set.
     */
    public void setCrossAtCheckBox(JCheckBox crossAtCheckBox) {
        this.crossAtCheckBox = crossAtCheckBox;
    }

    /**
     * @param crossAtField The crossAtField to set.
     */
    public void setCrossAtField(JTextField crossAtField) {
        this.crossAtField = crossAtField;
    }

    /**
     * @param majorUnitCheckBox The majorUnitCheckBox to set.
     */
    public void setMajorUnitCheckBox(JCheckBox majorUnitCheckBox) {
        this.majorUnitCheckBox = majorUnitCheckBox;
    }

    /**
     * @param majorUnitField The majorUnitField to set.
     */
    public void setMajorUnitField(JTextField majorUnitField) {
        this.majorUnitField = majorUnitField;
    }

    /**
     * @param maximumCheckBox The maximumCheckBox to set.
     */
    public void setMaximumCheckBox(JCheckBox maximumCheckBox) {
        this.maximumCheckBox = maximumCheckBox;
    }

    /**
     * @param maximumField The maximumField to set.
     */
    public void setMaximumField(JTextField maximumField) {
        this.maximumField = maximumField;
    }

    /**
     * @param minimumCheckBox The minimumCheckBox to set.
     */
    public void setMinimumCheckBox(JCheckBox minimumCheckBox) {
        this.minimumCheckBox = minimumCheckBox;
    }

    /**
     * @param minimumField The minimumField to set.
     */
    public void setMinimumField(JTextField minimumField) {
        this.minimumField = minimumField;
    }

    /**
     * @param minorUnitCheckBox The minorUnitCheckBox to set.
     */
    public void setMinorUnitCheckBox(JCheckBox minorUnitCheckBox) {
        this.minorUnitCheckBox = minorUnitCheckBox;
    }

    /**
     * @param minorUnitField The minorUnitField to set.
     */
    public void setMinorUnitField(JTextField minorUnitField) {
        this.minorUnitField = minorUnitField;
    }

    /**
     * @param categoryXAxisCheckBox The categoryXAxisCheckBox to set.
     */
    public void setCategoryXAxisCheckBox(JCheckBox categoryXAxisCheckBox) {
        this.categoryXAxisCheckBox = categoryXAxisCheckBox;
    }

    /**
     * @param logarithmicCheckBox The logarithmicCheckBox to set.
     */
    public void setLogarithmicCheckBox(JCheckBox logarithmicCheckBox) {
        this.logarithmicCheckBox = logarithmicCheckBox;
    }

    /**
     * @param reverseOrderCheckBox The reverseOrderCheckBox to set.
     */
    public void setReverseOrderCheckBox(JCheckBox reverseOrderCheckBox) {
        this.reverseOrderCheckBox = reverseOrderCheckBox;
    }

    /**
     * @return Returns the optionsModel.
     */
    public ValueAxisOptions getValueAxisOptions() {
        // Must be set before refresh or any listener event, which dereference it without a check.
        return valueAxisOptions;
    }

    /**
     * @param optionsModel The optionsModel to set.
     */
    public void setValueAxisOptions(ValueAxisOptions optionsModel) {
        this.valueAxisOptions = optionsModel;
    }

    /**
     * @return Returns the chartContext.
     */
    public ChartContext getChartContext() {
        return chartContext;
    }

    /**
     * @param chartContext The chartContext to set.
     */
    public void setChartContext(ChartContext chartContext) {
        this.chartContext = chartContext;
    }
}
