/*
 * Stand-in for Calc's chart document (com.tf.cvcalc): a group's style, its gallery type.
 * Pie types are flat: their 3-D view turns within 0..44 degrees; bar types lie on their side.
 */
package com.tf.cvcalc.doc.chart;

import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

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
        return ChartTypeUtil.isPieType(type);
    }

    public boolean isBarType() {
        return ChartTypeUtil.isBarType(type);
    }

    /** Whether the group has axes that cross, so that an axis says where the other crosses it. */
    public boolean hasCrossAtSetting() {
        return !(ChartTypeUtil.isPieType(type) || ChartTypeUtil.isDoughnutType(type));
    }
}
