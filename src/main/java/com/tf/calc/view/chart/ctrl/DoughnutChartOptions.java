package com.tf.calc.view.chart.ctrl;

/**
 * The angle of the first slice and the hole of a pie or doughnut group (Options page).
 */
public interface DoughnutChartOptions {

    short getFirstSliceAngle();

    void setFirstSliceAngle(short angle);

    /** The hole size in percent; 0 for groups that have no hole. */
    short getDoughnutHoleSize();

    void setDoughnutHoleSize(short size);
}
