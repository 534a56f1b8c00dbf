/*
 * Stand-in for Calc's core (com.tf.cvcalc): the workbook's font table. Entry 0 is the
 * default font, Arial 10.
 */
package com.tf.cvcalc.base.format;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FontFormatTable implements Serializable {

    private final List<FontFormat> fonts = new ArrayList<>(List.of(new FontFormat("Arial",
            (short) 400, (byte) 10, false, false, (byte) 0, false, false, false)));

    public FontFormat getFormat(int index) {
        return fonts.get(index);
    }

    /** The index of the entry equal to this font; a new entry when there is none. */
    public int getIndex(FontFormat font) {
        if (!fonts.contains(font))
            fonts.add(font);
        return fonts.indexOf(font);
    }
}
