package com.tf.calc.view.chart.ctrl;

/**
 * The chart's data labels, as the Chart Options dialog edits them.
 */
public interface DataLabelOptions {

    /** Pie and doughnut charts. */
    boolean isPercentageAvailable();

    /** Bubble charts. */
    boolean isBubbleSizeAvailable();

    boolean isSeriesNameShown();

    void setSeriesNameShown(boolean shown);

    boolean isCategoryNameShown();

    void setCategoryNameShown(boolean shown);

    boolean isValueShown();

    void setValueShown(boolean shown);

    boolean isPercentageShown();

    void setPercentageShown(boolean shown);

    boolean isBubbleSizeShown();

    void setBubbleSizeShown(boolean shown);

    boolean isLegendKeyShown();

    void setLegendKeyShown(boolean shown);

    /** The text between the parts of a label. */
    String getSeparator();

    void setSeparator(String separator);
}
