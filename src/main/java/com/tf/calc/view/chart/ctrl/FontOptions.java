package com.tf.calc.view.chart.ctrl;

/**
 * The font of a chart part: an entry of the workbook's font table.
 */
public interface FontOptions {

    short getFontIndex();

    void setFontIndex(short fontIndex);

    String getFontName();

    void setFontSize(short points);

    void setFontHeight(short twips);

    void setDefaultFont(boolean defaultFont);

    boolean isAutoScale();

    void setAutoScale(boolean autoScale);
}
