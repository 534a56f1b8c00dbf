/*
 * Stand-in for Calc's core (com.tf.cvcalc): the workbook's number formats. Entry 0 is General.
 */
package com.tf.cvcalc.base.format;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NumberFormatTable implements Serializable {

    private final List<CellNumberFormat> formats = new ArrayList<>(List.of(new CellNumberFormat()));

    public CellNumberFormat getFormat(int index) {
        return formats.get(index);
    }

    /** The index of the entry equal to this format; a new entry when there is none. */
    public short getIndex(CellNumberFormat format) {
        if (!formats.contains(format))
            formats.add(format);
        return (short) formats.indexOf(format);
    }
}
