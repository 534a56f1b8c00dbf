package com.tf.calc.view.chart.ctrl;

/**
 * The legend's place, as the Placement page edits it.
 */
public interface LegendPlacementModel {

    /** 0 bottom, 1 corner, 2 top, 3 right, 4 left */
    byte getLegendPosition();

    void setLegendPosition(byte legendPosition);

    void setLegendVertical(boolean legendVertical);

    void setLegendPositionChanged(boolean legendPositionChanged);
}
