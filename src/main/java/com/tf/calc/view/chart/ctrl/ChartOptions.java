package com.tf.calc.view.chart.ctrl;

import java.io.Serializable;

/**
 * The options of the chart as a whole, as the dialogs edit them.
 */
public class ChartOptions implements Serializable, ThreeDOptions {

    // 3-D view

    private short elevation = 15;

    private short rotation = 20;

    private short perspective = 30;

    private boolean perspectiveEnabled;

    private short heightPercent = 100;

    public short getElevation() {
        return elevation;
    }

    public void setElevation(short elevation) {
        this.elevation = elevation;
    }

    public short getRotation() {
        return rotation;
    }

    public void setRotation(short rotation) {
        this.rotation = rotation;
    }

    public short getPerspective() {
        return perspective;
    }

    public void setPerspective(short perspective) {
        this.perspective = perspective;
    }

    public boolean isPerspectiveEnabled() {
        return perspectiveEnabled;
    }

    public void setPerspectiveEnabled(boolean perspectiveEnabled) {
        this.perspectiveEnabled = perspectiveEnabled;
    }

    public short getHeightPercent() {
        return heightPercent;
    }

    public void setHeightPercent(short heightPercent) {
        this.heightPercent = heightPercent;
    }
}
