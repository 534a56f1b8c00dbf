/*
 * Most bounds, units and crossing points pair a value with its own auto flag, and each is read and
 * set through separate calls. The major and minor units also each carry a scale, in the same day,
 * month or year coding as the base unit.
 */
package com.tf.calc.view.chart.ctrl;

/**
 * The scale of a time-scale category axis: dates are day numbers; units are counted in
 * days (0), months (1) or years (2).
 */
public interface DateAxisOptions {

    double getMinimum();

    void setMinimum(double minimum);

    boolean isMinimumAuto();

    void setMinimumAuto(boolean auto);

    double getMaximum();

    void setMaximum(double maximum);

    boolean isMaximumAuto();

    void setMaximumAuto(boolean auto);

    short getBaseUnit();

    void setBaseUnit(short baseUnit);

    boolean isBaseUnitAuto();

    void setBaseUnitAuto(boolean auto);

    double getMajorUnit();

    void setMajorUnit(double majorUnit);

    /**
     * For example, a major unit of 3 with scale 1 means a step of three months.
     */
    short getMajorUnitScale();

    void setMajorUnitScale(short scale);

    boolean isMajorUnitAuto();

    void setMajorUnitAuto(boolean auto);

    double getMinorUnit();

    void setMinorUnit(double minorUnit);

    short getMinorUnitScale();

    void setMinorUnitScale(short scale);

    boolean isMinorUnitAuto();

    void setMinorUnitAuto(boolean auto);

    /**
     * This is a day number, like the minimum and maximum.
     */
    double getCrossesAt();

    void setCrossesAt(double crossesAt);

    boolean isCrossesAuto();

    void setCrossesAuto(boolean auto);

    boolean isReverseOrder();

    void setReverseOrder(boolean reverseOrder);

    boolean isCrossesBetween();

    void setCrossesBetween(boolean between);

    boolean isCrossesAtMaximum();

    void setCrossesAtMaximum(boolean atMaximum);
}
