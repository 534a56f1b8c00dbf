/*
 * Edits a chart date axis's scale. bindComponents finds the controls in the loaded layout, fills
 * the three unit combos with the same day, month and year labels, and bounds the two spinners.
 * refresh copies a DateAxisOptions model into the controls and then attaches this page as their
 * listener. Editing a field, spinner or combo clears the matching auto check box, and each
 * check-box or combo change first writes every manually set value back through applyToModel and
 * then records the auto flag that changed. validateInput checks the typed values and shows a
 * warning and returns false on the first problem. The model and ChartContext must be set before
 * refresh or validation, since both are dereferenced directly.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.DateAxisOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.common.control.DialogUtil;
import com.tf.common.control.TFSpinControl;
import com.tf.common.event.SpinControlListener;
import com.tf.common.event.SpinEvent;
import com.tf.cvcalc.base.format.FormatException;
import com.tf.cvcalc.base.util.NumberParser;
import com.tf.cvcalc.doc.chart.ChartUtil;
import com.tf.cvcalc.view.chart.ctrl.util.AxisValueFormatter;

import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * DateAxisScale 관련 tab page
 */
public class TabPageScaleDateAxis extends TabPageBase implements ItemListener, KeyListener, SpinControlListener {
    
    /**
     * Source of the logarithmic flag that every date value on this page is formatted and parsed
     * with.
     */
    private ChartContext chartContext;
    
    /**
     * Model read in loadFromModel and written in applyToModel and itemStateChanged; it must be set
     * before refresh.
     */
    private DateAxisOptions dateAxisOptions;
    
    private JCheckBox minimumCheckBox;
    
    private JTextField minimumField;
    
    private JCheckBox maximumCheckBox;
    
    private JTextField maximumField;
    
    private JCheckBox baseUnitCheckBox;
    
    /**
     * Its selected index is stored directly as the model's base unit, in the order fillUnitCombos
     * adds the labels, so index 0 is the first (day) entry.
     */
    private JComboBox baseUnitCombo;
    
    private JCheckBox majorUnitCheckBox;
    
    /**
     * Whole-number count of major units; majorUnitCombo's index gives the unit scale it is counted
     * in.
     */
    private TFSpinControl majorUnitSpin;
    
    private JComboBox majorUnitCombo;
    
    private JCheckBox minorUnitCheckBox;
    
    private TFSpinControl minorUnitSpin;
    
    private JComboBox minorUnitCombo;
    
    /**
     * Checked means the crossing point is automatic, so applyToModel ignores crossField's text.
     */
    private JCheckBox valueAxisCrossesCheckBox;
    
    private JTextField crossField;
    
    private JCheckBox reverseOrderCheckBox;
    
    private JCheckBox crossesBetweenCheckBox;
    
    private JCheckBox crossesAtCheckBox;

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#loadLayout()
     */
    protected void loadLayout() {
        // The layout and its strings come from the date-scale UI resource and the chart UIResource
        // bundle; bindComponents then looks the controls up by id.
        loadResource("com/tf/calc/view/chart/ui/resources/TabPageScaleDate.ui", "com/tf/calc/doc/chart/resources/UIResource", getClass().getClassLoader());

    }

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#bindComponents()
     */
    protected void bindComponents() {
        minimumCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MINIMUM");
        minimumField = (JTextField)findComponent("IDC_SCALE_TXTFIELD_MINIMUM");
        maximumCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MAXIMUM");
        maximumField = (JTextField)findComponent("IDC_SCALE_TXTFIELD_MAXIMUM");
        baseUnitCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_BASEUNIT");
        baseUnitCombo = (JComboBox)findComponent("IDC_SCALE_COMBOBOX_BASEUNIT");
        majorUnitCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MAJORUNIT");
        majorUnitSpin = (TFSpinControl)findComponent("IDC_SCALE_TFSPINCONTROL_MAJORUNIT");
        majorUnitCombo = (JComboBox)findComponent("IDC_SCALE_COMBOBOX_MAJORUNIT");
        minorUnitCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_MINORUNIT");
        minorUnitSpin = (TFSpinControl)findComponent("IDC_SCALE_TFSPINCONTROL_MINORUNIT");
        minorUnitCombo = (JComboBox)findComponent("IDC_SCALE_COMBOBOX_MINORUNIT");
        valueAxisCrossesCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_VALUEYAXISCROSSES");
        crossField = (JTextField)findComponent("IDC_SCALE_TXTFIELD_CROSS");
        reverseOrderCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_DATESINREVERSEORDER");
        crossesBetweenCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_VALUEYAXISCROSSESBETWEEN");
        crossesAtCheckBox = (JCheckBox)findComponent("IDC_SCALE_CHECKBOX_VALUEYAXISCROSSESAT");
        // 콤보 아이템 설정.
        fillUnitCombos();
        // The Integer.MAX_VALUE ceiling matches the int cast applied when spinner text is read in
        // validateInput and applyToModel.
        setSpinLimits();
    }
    
    /**
     * All three combos get the same list, so an index means the same unit in each and
     * validateInput can compare indexes directly.
     */
    private void fillUnitCombos() {
        String[] items = new String[] {
            ChartUIResourceManager.getBaseUnitDay(),
            ChartUIResourceManager.getBaseUnitMonth(),
            ChartUIResourceManager.getBaseUnitYear()
            };
        addItems(baseUnitCombo, items);
        addItems(majorUnitCombo, items);
        addItems(minorUnitCombo, items);
    }
    
    private void setSpinLimits() {
        // The lower bound of 1 keeps stepped values positive; text typed into a spinner is still
        // checked separately by validateInput.
        majorUnitSpin.setMaximum((double)Integer.MAX_VALUE);
        majorUnitSpin.setMinimum(1.0);
        minorUnitSpin.setMaximum((double)Integer.MAX_VALUE);
        minorUnitSpin.setMinimum(1.0);
    }
    
    private void addItems(JComboBox comboBox, String[] items) {
        for(int i = 0; i < items.length; i++) {
            comboBox.addItem(items[i]);
        }
    }

    /**
     * @see com.tf.calc.view.chart.ui.dlg.TabPageBase#refresh()
     */
    public void refresh() {
        // Controls are filled before listeners are attached, so the setSelected calls in
        // loadFromModel don't reach itemStateChanged on the first refresh; each further call adds
        // this page as a listener once more.
        loadFromModel();
        addListeners();
    }
    
    /**
     * 모델로부터 UI 컨트롤로 데이터를 넣는다.
     */
    private void loadFromModel() {
        // Min, max and cross values are formatted with the model's base unit and the context's
        // logarithmic flag, the same pair that validateInput and applyToModel parse with.
        DateAxisOptions opt = getDateAxisOptions();
        boolean isLogarithmic = getChartContext().isLogarithmic();
        minimumCheckBox.setSelected(opt.isMinimumAuto());
        minimumField.setText(AxisValueFormatter.formatValue(opt.getMinimum(), opt.getBaseUnit(), isLogarithmic));
        maximumCheckBox.setSelected(opt.isMaximumAuto());
        maximumField.setText(AxisValueFormatter.formatValue(opt.getMaximum(), opt.getBaseUnit(), isLogarithmic));
        baseUnitCheckBox.setSelected(opt.isBaseUnitAuto());
        // Unit and scale values are used as combo indexes, so they must be -1 or lie in 0 to 2, or
        // setSelectedIndex throws IllegalArgumentException.
        baseUnitCombo.setSelectedIndex(opt.getBaseUnit());
        majorUnitCheckBox.setSelected(opt.isMajorUnitAuto());
        majorUnitSpin.setValue(opt.getMajorUnit());
        majorUnitCombo.setSelectedIndex(opt.getMajorUnitScale());
        minorUnitCheckBox.setSelected(opt.isMinorUnitAuto());
        minorUnitSpin.setValue(opt.getMinorUnit());
        minorUnitCombo.setSelectedIndex(opt.getMinorUnitScale());
        valueAxisCrossesCheckBox.setSelected(opt.isCrossesAuto());
        crossField.setText(AxisValueFormatter.formatValue(opt.getCrossesAt(), opt.getBaseUnit(), isLogarithmic));
        reverseOrderCheckBox.setSelected(opt.isReverseOrder());
        crossesBetweenCheckBox.setSelected(opt.isCrossesBetween());
        crossesAtCheckBox.setSelected(opt.isCrossesAtMaximum());
    }
    
    
    /**
     * 각각의 컨트롤에 대한 리스너를 추가한다.
     */
    private void addListeners() {
        // Check boxes and combos share itemStateChanged, text fields and spinners share keyTyped,
        // and spinners also report steps through onSpinEvent.
        minimumCheckBox.addItemListener(this);
        maximumCheckBox.addItemListener(this);
        baseUnitCheckBox.addItemListener(this);
        majorUnitCheckBox.addItemListener(this);
        minorUnitCheckBox.addItemListener(this);
        valueAxisCrossesCheckBox.addItemListener(this);
        reverseOrderCheckBox.addItemListener(this);
        crossesBetweenCheckBox.addItemListener(this);
        crossesAtCheckBox.addItemListener(this);
        baseUnitCombo.addItemListener(this);
        majorUnitCombo.addItemListener(this);
        minorUnitCombo.addItemListener(this);
        minimumField.addKeyListener(this);
        maximumField.addKeyListener(this);
        crossField.addKeyListener(this);
        majorUnitSpin.addKeyListener(this);
        minorUnitSpin.addKeyListener(this);
        majorUnitSpin.addSpinListener(this);
        minorUnitSpin.addSpinListener(this);
    }

    /**
     * @return the dateAxisOptions
     */
    public DateAxisOptions getDateAxisOptions() {
        return dateAxisOptions;
    }

    /**
     * @param dateAxisOptions the dateAxisOptions to set
     */
    public void setDateAxisOptions(DateAxisOptions dateAxisOptions) {
        this.dateAxisOptions = dateAxisOptions;
    }

    public ChartContext getChartContext() {
        return chartContext;
    }

    public void setChartContext(ChartContext chartContext) {
        this.chartContext = chartContext;
    }

    /**
     * applyToModel runs before the changed flag is recorded. For example, clearing minimumCheckBox
     * makes applyToModel parse minimumField into the model, and only then does
     * setMinimumAuto(false) run. A combo change only unchecks its auto box; if that changes the
     * box's state, this method runs again for the box and records the flag there.
     */
    public void itemStateChanged(ItemEvent e) {
        DateAxisOptions opt = getDateAxisOptions();
        // 컨트롤에서 무슨 일이 벌어지는 지는 관심없이 일단 모델에 넣고 본다.
        applyToModel();
        if (e.getSource() == crossesBetweenCheckBox) {
            opt.setCrossesBetween(crossesBetweenCheckBox.isSelected());
        } else if (e.getSource() == valueAxisCrossesCheckBox) {
            opt.setCrossesAuto(valueAxisCrossesCheckBox.isSelected());
        } else if (e.getSource() == crossesAtCheckBox) {
            opt.setCrossesAtMaximum(crossesAtCheckBox.isSelected());
        } else if (e.getSource() == majorUnitCheckBox) {
            opt.setMajorUnitAuto(majorUnitCheckBox.isSelected());
        } else if (e.getSource() == maximumCheckBox) {
            opt.setMaximumAuto(maximumCheckBox.isSelected());
        } else if (e.getSource() == minimumCheckBox) {
            opt.setMinimumAuto(minimumCheckBox.isSelected());
        } else if (e.getSource() == minorUnitCheckBox) {
            opt.setMinorUnitAuto(minorUnitCheckBox.isSelected());
        } else if (e.getSource() == reverseOrderCheckBox) {
            opt.setReverseOrder(reverseOrderCheckBox.isSelected());
        } else if (e.getSource() == baseUnitCheckBox) {
            opt.setBaseUnitAuto(baseUnitCheckBox.isSelected());
        } else if (e.getSource() == baseUnitCombo) {
            // Picking a unit makes it manual; the check box's own event then writes the new index
            // through applyToModel.
            baseUnitCheckBox.setSelected(false);
        } else if (e.getSource() == majorUnitCombo) {
            majorUnitCheckBox.setSelected(false);
        } else if (e.getSource() == minorUnitCombo) {
            minorUnitCheckBox.setSelected(false);
        } 
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }
    
    public void onFocusChanged(FocusEvent e) {
    }
    
    /**
     * Typing in a bound or cross field marks that value manual, and the check box's own event
     * carries the change into the model.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getSource() == minimumField) {
            minimumCheckBox.setSelected(false);
        } else if (e.getSource() == maximumField) {
            maximumCheckBox.setSelected(false);
        } else if (e.getSource() == crossField) {
            valueAxisCrossesCheckBox.setSelected(false);
        } 
    }

    public void onSpinEvent(SpinEvent e) {
        // Spinner events while ChartUtil reports the control as updating are ignored and leave the
        // auto boxes unchanged.
        if (ChartUtil.isUpdating((TFSpinControl)e.getSource())) return;
        
        if (e.getSource() == majorUnitSpin) {
            majorUnitCheckBox.setSelected(false);
        } else if (e.getSource() == minorUnitSpin) {
            minorUnitCheckBox.setSelected(false);
        }
    }
    
    /**
     * 유효성을 검사해서 이상이 없으면 true를 리턴한다.
     */
    public boolean validateInput() {
        DateAxisOptions opt = getDateAxisOptions();
        boolean isLogarithmic = getChartContext().isLogarithmic();
        try {
            double minimum, maximum;
            double majorUnit, minorUnit;
            short baseUnit, majorTick, minorTick;
            
            minimum = AxisValueFormatter.parseValue(minimumField.getText(), opt.getBaseUnit(), isLogarithmic);
            maximum = AxisValueFormatter.parseValue(maximumField.getText(), opt.getBaseUnit(), isLogarithmic);
            // The cross value is parsed only so that a malformed entry fails validation; its
            // result is not compared with anything.
            AxisValueFormatter.parseValue(crossField.getText(), opt.getBaseUnit(), isLogarithmic);
            
            NumberParser parser = new NumberParser();
            // Unit text is truncated to int, as applyToModel stores it, so 0.5 becomes 0 and fails
            // the positive check below.
            majorUnit = (int)parser.parse(majorUnitSpin.getValueText());
            minorUnit = (int)parser.parse(minorUnitSpin.getValueText());
            baseUnit = (short)baseUnitCombo.getSelectedIndex();
            majorTick = (short)majorUnitCombo.getSelectedIndex();
            minorTick = (short)minorUnitCombo.getSelectedIndex();
            // 최소값이 최대값보다 큰가.
            if (minimum > maximum && !isBoundsAuto()) {
                // This check runs only when both bounds are manual; for example, minimum 10 and
                // maximum 5 show a warning and select the maximum text.
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(13));
                maximumField.selectAll();
                return false;
            }
            // 단위는 0보다 커야 함.
            if (majorUnit <= 0) {
                // Both units are tested here whatever their auto boxes say, because both spinners
                // are always parsed.
                reportInvalidInput();
                return false;
            }
            if (minorUnit <= 0) {
                reportInvalidInput();
                return false;
            }
            // For example, minor 7 with major 5, both manual, shows a warning and selects the
            // minor spinner's text.
            if (minorUnit > majorUnit && !isUnitsAuto()) {
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(15));
                minorUnitSpin.selectAllText();
                return false;
            }
            // Indexes compare unit sizes in combo order. A base unit at index 1 with the major
            // scale at index 0 gives 1 > 0 and warns. The check is skipped when the major or base
            // box is auto.
            if (!isMajorOrBaseAuto() && baseUnit > majorTick) {
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(22));
                majorUnitCombo.requestFocus();
                return false;
            }
            // The same index rule for the minor scale, focusing the minor combo instead.
            if (!isMinorOrBaseAuto() && baseUnit > minorTick) {
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(22));
                minorUnitCombo.requestFocus();
                return false;
            }
        } catch (ParseException pe) {
            // Parse and format failures both lead to the deferred generic warning.
            reportInvalidInput();
            return false;
        } catch (FormatException fe) {
            reportInvalidInput();
            return false;
        }
        return true;
    }

    /**
     * True if either bound is automatic, which waives the minimum-not-above-maximum check.
     */
    private boolean isBoundsAuto() {
        return maximumCheckBox.isSelected() || minimumCheckBox.isSelected();
    }

    private boolean isUnitsAuto() {
        return majorUnitCheckBox.isSelected() || minorUnitCheckBox.isSelected();
    }

    private boolean isMajorOrBaseAuto() {
        return majorUnitCheckBox.isSelected() || baseUnitCheckBox.isSelected();
    }
    
    private boolean isMinorOrBaseAuto() {
        return minorUnitCheckBox.isSelected() || baseUnitCheckBox.isSelected();
    }

    private void reportInvalidInput() {
        // The warning is queued on the event thread, so validateInput returns false before it
        // appears; the other warnings show at once.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                DialogUtil.showWarning(getParent(), ChartUIResourceManager.getWarnMessage(12));
            }
        });
    }

    /**
     * 모델에 데이터를 넣는다.
     */
    public void applyToModel() {
        // Only values whose auto box is clear are written; the auto flags themselves are set by
        // itemStateChanged. A parse or format failure prints its stack trace and stops the
        // remaining writes, leaving earlier ones in the model.
        DateAxisOptions opt = getDateAxisOptions();
        boolean isLogarithmic = getChartContext().isLogarithmic();
        try {
            if (!minimumCheckBox.isSelected()) {
                // Minimum and maximum are parsed with the base unit the model holds before this
                // call, because setBaseUnit runs after them.
                opt.setMinimum(AxisValueFormatter.parseValue(minimumField.getText(), opt.getBaseUnit(), isLogarithmic));
            }
            if (!maximumCheckBox.isSelected()) {
                opt.setMaximum(AxisValueFormatter.parseValue(maximumField.getText(), opt.getBaseUnit(), isLogarithmic));
            }
            if (!baseUnitCheckBox.isSelected()) {
                opt.setBaseUnit((short)baseUnitCombo.getSelectedIndex());
            }
            if (!majorUnitCheckBox.isSelected()) {
                // The int cast drops any fraction, so 2.9 is stored as 2.
                int majorUnit = (int)(new NumberParser().parse(majorUnitSpin.getValueText()));
                opt.setMajorUnit(majorUnit);
                opt.setMajorUnitScale((short)majorUnitCombo.getSelectedIndex());
            }
            if (!minorUnitCheckBox.isSelected()) {
                int minorUnit = (int)(new NumberParser().parse(minorUnitSpin.getValueText()));
                opt.setMinorUnit(minorUnit);
                opt.setMinorUnitScale((short)minorUnitCombo.getSelectedIndex());
            }
            if (!valueAxisCrossesCheckBox.isSelected()) {
                // Parsed after setBaseUnit, so it uses whatever base unit the model reports after
                // this update.
                opt.setCrossesAt(AxisValueFormatter.parseValue(crossField.getText(), opt.getBaseUnit(), isLogarithmic));
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

    }
}
