/*
 * Stand-in for Calc's core (com.tf.cvcalc): the sheet's measures of its formats.
 */
package com.tf.cvcalc.base.format;

public class FormatSheet {

    /** The height in twips of a font of this point size. */
    public short getFontHeight(byte pointSize) {
        return (short) (pointSize * 20);
    }
}
