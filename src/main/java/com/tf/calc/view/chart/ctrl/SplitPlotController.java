package com.tf.calc.view.chart.ctrl;

/**
 * How a pie of pie or bar of pie group splits its series into the second plot.
 * Split types: 0 position, 1 value, 2 percent value.
 */
public interface SplitPlotController {

    short getSplitType();

    void setSplitType(short type);

    /** True until the user splits the series himself: the defaults apply. */
    boolean isAutoSplit();

    void setAutoSplit(boolean autoSplit);

    short getSplitPosition();

    void setSplitPosition(short position);

    double getSplitValue();

    void setSplitValue(double value);

    short getSplitPercent();

    void setSplitPercent(short percent);

    short getDefaultSplitPosition();

    double getDefaultSplitValue();

    short getDefaultSplitPercent();

    short getSecondPlotSize();

    void setSecondPlotSize(short size);

    short getGapWidth();

    void setGapWidth(short gapWidth);
}
