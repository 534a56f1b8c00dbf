/*
 * Connects three rows of four radio buttons to an AxisPatternController: major tick mark, minor
 * tick mark and tick label position. The setters place each button by row and value. init groups
 * each row, updateControls selects the button at each controller value, and addListeners makes a
 * click write its value back. All twelve buttons and the controller must be set before these
 * calls.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AxisPatternController;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * The tick mark and tick label radio buttons of the axis Patterns page, which show and
 * set an AxisPatternController: in each row, the buttons stand for the values 0 to 3.
 */
public class TickMarkControls {

    private static final int MAJOR = 0;

    private static final int MINOR = 1;

    private static final int LABELS = 2;

    /**
     * The first index is the row (MAJOR, MINOR, LABELS) and the second is the value that the
     * button stands for.
     */
    private final JRadioButton[][] radios = new JRadioButton[3][4];

    private AxisPatternController controller;

    public void setController(AxisPatternController controller) {
        this.controller = controller;
    }

    public void setMajorNoneRadio(JRadioButton radio) {
        radios[MAJOR][0] = radio;
    }

    public void setMajorOutsideRadio(JRadioButton radio) {
        radios[MAJOR][1] = radio;
    }

    public void setMajorInsideRadio(JRadioButton radio) {
        radios[MAJOR][2] = radio;
    }

    public void setMajorCrossRadio(JRadioButton radio) {
        radios[MAJOR][3] = radio;
    }

    public void setMinorNoneRadio(JRadioButton radio) {
        radios[MINOR][0] = radio;
    }

    public void setMinorOutsideRadio(JRadioButton radio) {
        radios[MINOR][1] = radio;
    }

    public void setMinorInsideRadio(JRadioButton radio) {
        radios[MINOR][2] = radio;
    }

    public void setMinorCrossRadio(JRadioButton radio) {
        radios[MINOR][3] = radio;
    }

    public void setTickLabelNoneRadio(JRadioButton radio) {
        radios[LABELS][0] = radio;
    }

    public void setTickLabelHighRadio(JRadioButton radio) {
        radios[LABELS][1] = radio;
    }

    public void setTickLabelLowRadio(JRadioButton radio) {
        radios[LABELS][2] = radio;
    }

    public void setTickLabelNextToAxisRadio(JRadioButton radio) {
        radios[LABELS][3] = radio;
    }

    /** Groups the buttons of each row. */
    public void init() {
        // One group per row, so one choice in each row is selected at a time and the rows do not
        // affect one another.
        for (JRadioButton[] row : radios) {
            ButtonGroup group = new ButtonGroup();
            for (JRadioButton radio : row)
                group.add(radio);
        }
    }

    /** Selects the buttons that show the controller's values. */
    public void updateControls() {
        // Each controller value is used as a column index, so it must be 0 to 3; for example, a
        // minor tick mark of 2 selects the button set by setMinorInsideRadio.
        radios[MAJOR][controller.getMajorTickMark()].setSelected(true);
        radios[MINOR][controller.getMinorTickMark()].setSelected(true);
        radios[LABELS][controller.getTickLabelPosition()].setSelected(true);
    }

    /** Makes each button set its value on the controller. */
    public void addListeners() {
        for (int row = 0; row < radios.length; row++) {
            // The loop variables are copied into r and v because a lambda can capture only
            // effectively final locals.
            for (int value = 0; value < 4; value++) {
                int r = row;
                int v = value;
                radios[row][value].addActionListener(e -> set(r, v));
            }
        }
    }

    /**
     * Any row other than MAJOR or MINOR, which means LABELS, goes to the tick label position.
     */
    private void set(int row, int value) {
        if (row == MAJOR)
            controller.setMajorTickMark(value);
        else if (row == MINOR)
            controller.setMinorTickMark(value);
        else
            controller.setTickLabelPosition(value);
    }
}
