/*
 * Stand-in for Calc's chart document (com.tf.cvcalc): a group's style, its gallery type.
 * Pie types (20..25) are flat: their 3-D view turns within 0..44 degrees; bar types
 * (7..12) lie on their side.
 */
package com.tf.cvcalc.doc.chart;

import java.io.Serializable;

public class ChartStyle implements Serializable {

    private byte type;

    public ChartStyle(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public boolean isFlatType() {
        return type >= 20 && type <= 25;
    }

    public boolean isBarType() {
        return type >= 7 && type <= 12;
    }

    // Format Axis dialog

    /** Whether the group has axes that cross, so that an axis says where the other crosses it. */
    public boolean hasCrossAtSetting() {
        return !(type >= 20 && type <= 25 || type == 37 || type == 38);
    }
}
