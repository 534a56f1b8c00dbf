package com.tf.calc.view.chart.ctrl;

/**
 * The scale of a value axis. On a logarithmic scale the values are powers of ten.
 */
public interface ValueAxisOptions {

    double getMinimum();

    void setMinimum(double minimum);

    boolean isMinimumAuto();

    void setMinimumAuto(boolean auto);

    double getMaximum();

    void setMaximum(double maximum);

    boolean isMaximumAuto();

    void setMaximumAuto(boolean auto);

    double getMajorUnit();

    void setMajorUnit(double majorUnit);

    boolean isMajorUnitAuto();

    void setMajorUnitAuto(boolean auto);

    double getMinorUnit();

    void setMinorUnit(double minorUnit);

    boolean isMinorUnitAuto();

    void setMinorUnitAuto(boolean auto);

    /** Where the other axis crosses this one. */
    double getCrossesAt();

    void setCrossesAt(double crossesAt);

    boolean isCrossesAuto();

    void setCrossesAuto(boolean auto);

    boolean isLogarithmic();

    void setLogarithmic(boolean logarithmic);

    boolean isReverseOrder();

    void setReverseOrder(boolean reverseOrder);

    /** Whether the other axis crosses this one at its maximum. */
    boolean isCrossesAtMaximum();

    void setCrossesAtMaximum(boolean atMaximum);
}
