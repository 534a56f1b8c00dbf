/*
 * Holds the five legend placement radios, which the page hands in and reads back through the
 * accessors. initState puts them in one new ButtonGroup, so choosing one radio clears the others.
 * The group is built only from the radios set by that time.
 */
package com.tf.calc.view.chart.ui.dlg;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * The legend placement radios of the Placement page.
 */
public class PlacementControls {

    private JRadioButton bottomRadio;
    private JRadioButton cornerRadio;
    private JRadioButton topRadio;
    private JRadioButton rightRadio;
    private JRadioButton leftRadio;

    /** Groups the radios, so that one placement is selected. */
    public void initState() {
        // The group is only a local variable, but each radio keeps a reference to it through its
        // model, so the exclusion lasts after this method returns. Calling initState again moves
        // every radio into a fresh group.
        ButtonGroup group = new ButtonGroup();
        group.add(bottomRadio);
        group.add(cornerRadio);
        group.add(topRadio);
        group.add(rightRadio);
        group.add(leftRadio);
    }

    public JRadioButton getBottomRadio() {
        return bottomRadio;
    }

    public void setBottomRadio(JRadioButton bottomRadio) {
        this.bottomRadio = bottomRadio;
    }

    public JRadioButton getCornerRadio() {
        return cornerRadio;
    }

    public void setCornerRadio(JRadioButton cornerRadio) {
        this.cornerRadio = cornerRadio;
    }

    public JRadioButton getTopRadio() {
        return topRadio;
    }

    public void setTopRadio(JRadioButton topRadio) {
        this.topRadio = topRadio;
    }

    public JRadioButton getRightRadio() {
        return rightRadio;
    }

    public void setRightRadio(JRadioButton rightRadio) {
        this.rightRadio = rightRadio;
    }

    public JRadioButton getLeftRadio() {
        return leftRadio;
    }

    public void setLeftRadio(JRadioButton leftRadio) {
        this.leftRadio = leftRadio;
    }
}
