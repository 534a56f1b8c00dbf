/*
 * Checks ChartUIResourceManager's English texts: the Format Group titles built from a chart type,
 * with and without the trailing ellipsis, and the plain getters for warnings, dialog titles,
 * descriptions, combo items and base units.
 */
package com.tf.calc.view.chart.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tf.cvcalc.doc.chart.util.ChartType;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ChartUIResourceManagerTest {

    static {
        // Loads the English bundles once, when the class is first initialized, before any test
        // runs.
        ChartUIResourceManager.load(Locale.ENGLISH, new ChartUIResourceManagerTest());
    }

    @Test
    void menuTitlePutsTheTypeNameAfterFormatOrFirstInKoreanAndJapanese() {
        assertEquals("Format Column Group...", ChartUIResourceManager.getChartTypeTitle(ChartType.of((byte) 6), true));
        assertEquals("Format XY (Scatter) Group", ChartUIResourceManager.getChartTypeTitle(ChartType.of((byte) 26), false));
        // The default locale is global, so it is put back in finally even if the assertion fails;
        // under Locale.JAPAN the test expects the type name before Format.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.JAPAN);
            assertEquals("Pie Group Format...", ChartUIResourceManager.getChartTypeTitle(ChartType.of((byte) 21), true));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    void gettersGiveTheBundlesTexts() {
        assertEquals("The value you entered is not a valid number.", ChartUIResourceManager.getWarnMessage(11));
        assertEquals("3-D View", ChartUIResourceManager.getDialogTitle(4));
        assertEquals("3-D Column. Compares values across categories and across series.",
                ChartUIResourceManager.getDescriptionMessage(6));
        // The two getters are expected to give the same text for these keys.
        assertEquals(ChartUIResourceManager.getWarnMessage(26), ChartUIResourceManager.getDescriptionMessage(73));
        assertArrayEquals(new String[] { "Position", "Value", "Percent value", "Custom" },
                ChartUIResourceManager.getComboItems());
        assertEquals("Days Months Years", ChartUIResourceManager.getBaseUnitDay() + " "
                + ChartUIResourceManager.getBaseUnitMonth() + " " + ChartUIResourceManager.getBaseUnitYear());
    }
}
