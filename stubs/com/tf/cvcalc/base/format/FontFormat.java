/*
 * Stand-in for Calc's core (com.tf.cvcalc): a font of the workbook's font table. The size
 * is in points (-1 when not set); the underline is 0 none, 1 single, 2 double, 33 single
 * accounting, 34 double accounting.
 */
package com.tf.cvcalc.base.format;

import java.io.Serializable;
import java.util.List;

public class FontFormat implements Serializable {

    private final String fontName;

    private final short weight;

    private final byte size;

    private final boolean bold;

    private final boolean italic;

    private final byte underline;

    private final boolean outline;

    private final boolean shadow;

    private final boolean strikethrough;

    public FontFormat(String fontName, short weight, byte size, boolean bold, boolean italic,
            byte underline, boolean outline, boolean shadow, boolean strikethrough) {
        this.fontName = fontName;
        this.weight = weight;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.outline = outline;
        this.shadow = shadow;
        this.strikethrough = strikethrough;
    }

    public String getFontName() {
        return fontName;
    }

    public byte getSize() {
        return size;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public byte getUnderline() {
        return underline;
    }

    public boolean isOutline() {
        return outline;
    }

    public boolean isShadow() {
        return shadow;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    private List<Object> key() {
        return List.of(fontName, weight, size, bold, italic, underline, outline, shadow, strikethrough);
    }

    public boolean equals(Object o) {
        return o instanceof FontFormat && key().equals(((FontFormat) o).key());
    }

    public int hashCode() {
        return key().hashCode();
    }
}
