package com.tf.calc.view.chart.ctrl;

/**
 * The number format of a chart part: an entry of the workbook's number formats, or the
 * format of the source data.
 */
public interface NumberFormatOptions {

    short getNumberFormatIndex();

    void setNumberFormatIndex(short index);

    boolean isSourceLinked();

    /** The value that the Number page shows in the chosen format. */
    double getSampleValue();
}
