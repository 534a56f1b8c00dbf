package com.tf.calc.view.chart.ctrl;

/**
 * The 3-D view of a chart, as the 3-D View dialog edits it.
 */
public interface ThreeDOptions {

    short getElevation();

    void setElevation(short elevation);

    short getRotation();

    void setRotation(short rotation);

    short getPerspective();

    void setPerspective(short perspective);

    boolean isPerspectiveEnabled();

    void setPerspectiveEnabled(boolean enabled);

    void setHeightPercent(short heightPercent);
}
