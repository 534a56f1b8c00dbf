/*
 * Declares byte constants in three separate numbered groups: a main group running from -1 to 32, a
 * second group from 0 to 13 and a third from 0 to 9. Each constant's value equals its numeric
 * suffix. ChartUIResourceManager implements the interface and so inherits every constant.
 */
package com.tf.calc.view.chart.ui;

/**
 * UI에 사용되는 constant 값들을 정의한다.
 */
public interface ChartUIResourceID {
    
    /** Resource ID */
    public final byte ID_MINUS_ONE = -1;
    /**
     * From ID_0 to ID_32 the values are contiguous and start at zero, so they line up with
     * zero-based array positions; ID_MINUS_ONE is the only value outside that run.
     */
    public final byte ID_0 = 0;
    public final byte ID_1 = 1;
    public final byte ID_2 = 2;
    public final byte ID_3 = 3;
    public final byte ID_4 = 4;
    public final byte ID_5 = 5;
    public final byte ID_6 = 6;
    public final byte ID_7 = 7;
    public final byte ID_8 = 8;
    public final byte ID_9 = 9;
    public final byte ID_10 = 10;
    public final byte ID_11 = 11;
    public final byte ID_12 = 12;
    public final byte ID_13 = 13;
    public final byte ID_14 = 14;
    public final byte ID_15 = 15;
    public final byte ID_16 = 16;
    public final byte ID_17 = 17;
    public final byte ID_18 = 18;
    public final byte ID_19 = 19;
    public final byte ID_20 = 20;
    public final byte ID_21 = 21;
    public final byte ID_22 = 22;
    public final byte ID_23 = 23;
    public final byte ID_24 = 24;
    public final byte ID_25 = 25;
    public final byte ID_26 = 26;
    public final byte ID_27 = 27;
    public final byte ID_28 = 28;
    public final byte ID_29 = 29;
    public final byte ID_30 = 30;
    public final byte ID_31 = 31;
    public final byte ID_32 = 32;
    
    /** UI Resource Group2 ID */
    public final byte GROUP2_ID_0 = 0;
    /**
     * This group restarts at zero and so repeats the main group's values: a bare byte 5 is both
     * ID_5 and GROUP2_ID_5, and only the caller knows which group is meant.
     */
    public final byte GROUP2_ID_1 = 1;
    public final byte GROUP2_ID_2 = 2;
    public final byte GROUP2_ID_3 = 3;
    public final byte GROUP2_ID_4 = 4;
    public final byte GROUP2_ID_5 = 5;
    public final byte GROUP2_ID_6 = 6;
    public final byte GROUP2_ID_7 = 7;
    public final byte GROUP2_ID_8 = 8;
    public final byte GROUP2_ID_9 = 9;
    public final byte GROUP2_ID_10 = 10;
    public final byte GROUP2_ID_11 = 11;
    public final byte GROUP2_ID_12 = 12;
    public final byte GROUP2_ID_13 = 13;
    
    /** UI Resource Group3 ID */
    public final byte GROUP3_ID_0 = 0;
    /**
     * The third group also restarts at zero and stops at 9.
     */
    public final byte GROUP3_ID_1 = 1;
    public final byte GROUP3_ID_2 = 2;
    public final byte GROUP3_ID_3 = 3;
    public final byte GROUP3_ID_4 = 4;
    public final byte GROUP3_ID_5 = 5;
    public final byte GROUP3_ID_6 = 6;
    public final byte GROUP3_ID_7 = 7;
    public final byte GROUP3_ID_8 = 8;
    public final byte GROUP3_ID_9 = 9;
}
