/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): a number field with
 * up and down arrows. The arrows step the value within its range (wrapping when
 * circular); typing a number and pressing Enter or leaving the field commits it.
 * Every change fires the spin listeners; a change made by code (setValue) fires
 * them while isAdjusting() is true.
 */
package com.tf.common.control;

import com.tf.common.event.SpinChangeEvent;
import com.tf.common.event.SpinChangeListener;
import com.tf.common.event.SpinControlListener;
import com.tf.common.event.SpinEvent;
import com.tf.common.event.ValueChangeEvent;
import com.tf.common.event.ValueChangeListener;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TFSpinControl extends JPanel {

    private final JTextField field = new JTextField(5);

    private final JButton upButton = new JButton("\u25b2");

    private final JButton downButton = new JButton("\u25bc");

    private final List<Object> listeners = new ArrayList<>();

    private double value;

    private double minimum = Integer.MIN_VALUE;

    private double maximum = Integer.MAX_VALUE;

    private double step = 1;

    private int decimalPlaces;

    private boolean circular;

    private boolean adjusting;

    public TFSpinControl() {
        super(new BorderLayout());
        JPanel arrows = new JPanel(new GridLayout(2, 1));
        arrows.add(upButton);
        arrows.add(downButton);
        add(field, BorderLayout.CENTER);
        add(arrows, BorderLayout.EAST);
        upButton.setName("up");
        downButton.setName("down");
        upButton.addActionListener(e -> spin(step));
        downButton.addActionListener(e -> spin(-step));
        field.addActionListener(e -> commitText());
        field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commitText();
            }
        });
        field.setText(format(value));
    }

    /** Steps the value by delta within the range, as the arrows do. */
    private void spin(double delta) {
        commitText();
        double next = value + delta;
        if (circular && next > maximum)
            next = minimum;
        else if (circular && next < minimum)
            next = maximum;
        change(next, false);
    }

    /** Takes the typed text as the value when it is a number; else shows the value again. */
    private void commitText() {
        try {
            double typed = Double.parseDouble(field.getText().trim());
            if (typed != value)
                change(typed, false);
        } catch (NumberFormatException e) {
            field.setText(format(value));
        }
    }

    private void change(double newValue, boolean byCode) {
        double clamped = round(Math.max(minimum, Math.min(maximum, newValue)));
        boolean changed = clamped != value;
        value = clamped;
        field.setText(format(value));
        if (!changed)
            return;
        boolean wasAdjusting = adjusting;
        adjusting = byCode;
        try {
            for (Object l : new ArrayList<>(listeners)) {
                if (l instanceof SpinChangeListener)
                    ((SpinChangeListener) l).spinnerChanged(new SpinChangeEvent(this));
                if (l instanceof SpinControlListener)
                    ((SpinControlListener) l).onSpinEvent(new SpinEvent(this));
                if (l instanceof ValueChangeListener)
                    ((ValueChangeListener) l).valueChanged(new ValueChangeEvent(this));
            }
        } finally {
            adjusting = wasAdjusting;
        }
    }

    private double round(double v) {
        return BigDecimal.valueOf(v).setScale(decimalPlaces, RoundingMode.HALF_UP).doubleValue();
    }

    private String format(double v) {
        return decimalPlaces == 0 ? String.valueOf((long) v)
                : BigDecimal.valueOf(v).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }

    /** True while the value is being set by code rather than by the user. */
    public boolean isAdjusting() {
        return adjusting;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        change(value, true);
    }



    public String getValueText() {
        return field.getText();
    }

    public void selectAllText() {
        field.requestFocusInWindow();
        field.selectAll();
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }



    public void setStep(double step) {
        this.step = step;
    }


    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        field.setText(format(value));
    }

    public void setIntegerOnly(boolean integerOnly) {
        if (integerOnly)
            setDecimalPlaces(0);
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        field.setEnabled(enabled);
        upButton.setEnabled(enabled);
        downButton.setEnabled(enabled);
    }

    /** Key listeners listen to the text field. */
    public void addKeyListener(KeyListener l) {
        field.addKeyListener(l);
    }

    public void addSpinChangeListener(SpinChangeListener l) {
        listeners.add(l);
    }

    public void addSpinListener(SpinControlListener l) {
        listeners.add(l);
    }

    public void addValueChangeListener(ValueChangeListener l) {
        listeners.add(l);
    }
}
