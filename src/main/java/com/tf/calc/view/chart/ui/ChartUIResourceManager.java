package com.tf.calc.view.chart.ui;

import com.tf.calc.view.chart.action.ChartActionHandler;
import com.tf.common.i18n.LocaleUtil;
import com.tf.common.util.ResourceBundleWrapper;
import com.tf.cvcalc.doc.chart.util.ChartType;
import com.tf.cvcalc.doc.chart.util.ChartTypeNames;

import java.util.Locale;

/**
 * A manager class to manage UI resources such as message, icon, layout, etc.
 */
public class ChartUIResourceManager implements ChartUIResourceID,
		ChartActionHandler {

	/**
	 * All resource state is static and shared by every caller. Until load succeeds, every array is
	 * null, and only getPopupMenuItem guards against that.
	 */
	private static ResourceBundleWrapper resourceBundle;

	private static String[] warnMessages;

	private static String[] descriptionMessages;

	private static String[] standardTypeItems;

	private static String[] dialogTitles;

	private static String[] popupMenuItems;

	private static String[] comboItems;

	/**
	 * Loads the resources.
	 */
	public static void load(Object object) {
		load(LocaleUtil.getLocale(), object);
	}

	/**
	 * Loads the resources.
	 */
	public static void load(Locale locale, Object object) {
		try {
			// Uses the class loader of the given object, so it must not be null. Any exception is
			// only printed. If it fails midway, the arrays assigned before the failure hold new
			// values and the rest keep their values from the previous load.
			resourceBundle = ResourceBundleWrapper.getBundle(ChartUIResourceLocation.RESOURCE_BUNDLE_PATH,
					locale, object.getClass().getClassLoader());
			if (resourceBundle != null) {
				// Each count must match the keys in the bundle, e.g. WARN_MESSAGE_0 to
				// WARN_MESSAGE_32 for 33 entries.
				warnMessages = loadStrings("WARN_MESSAGE", 33);
				descriptionMessages = loadStrings(
						"DESCRIPTION_MESSAGE_STANDARDTYPES", 73);
				standardTypeItems = loadStrings(
						"IDS_STANDARDTYPES_ITEM", 14);
				dialogTitles = loadStrings("DIALOG_TITLE", 10);
				popupMenuItems = loadStrings("POPUP_MENU", 9);
				comboItems = loadStrings("IDS_OPTIONS5_COMBO_ITEM", 4);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads strings with specified length.
	 */
	protected static String[] loadStrings(String baseKey, int length) {
		String[] stringArray = new String[length];
		for (int i = 0; i < length; i++) {
			// Builds keys such as "POPUP_MENU_0" to "POPUP_MENU_8" for a length of 9. Each value
			// must be a String or the cast fails.
			stringArray[i] = (String) resourceBundle
					.getObject(baseKey + "_" + i);
		}
		return stringArray;
	}
	
	/**  Returns a warn message */
	public static String getWarnMessage(int key) {
		return warnMessages[key];
	}

	/**  Returns a standard type item list */
	public static String[] getStandardTypeItems() {
		return standardTypeItems;
	}

	/**  Returns a count of standard types */
	public static int getStandardTypeCount() {
		return standardTypeItems.length;
	}

	/**  Returns a standard type item */
	public static String getStandardTypeItem(int key) {
		return standardTypeItems[key];
	}

	/**  Returns a description message */
	public static String getDescriptionMessage(int key) {
		// Keys above 72 fall back to warn message 26. Negative keys are not caught.
		if (key > descriptionMessages.length - 1) {
			return getWarnMessage(26);
		}
		return descriptionMessages[key];
	}

	/**  Returns a dialog title */
	public static String getDialogTitle(int key) {
		return dialogTitles[key];
	}

	/**  Returns a popup menu item */
	public static String getPopupMenuItem(int key) {
		if (popupMenuItems == null) {
			return null;
		}
		return popupMenuItems[key];
	}

	/**  Returns a message with specified key */
	public static String getString(String key) {
		return resourceBundle.getString(key);
	}

	/**
	 * Returns chart type title for Menu and Context Menu.
	 * 
	 * @param colon
	 *            if true, appends an ellipsis.
	 */
	public static String getChartTypeTitle(ChartType chartType, boolean colon) {
		String title = "";
		// In Korean and Japanese the type name comes before the menu word. In other locales it
		// comes after.
		if (LocaleUtil.getLocale().equals(Locale.KOREA)
				|| LocaleUtil.getLocale().equals(Locale.JAPAN)) {
			title = getChartTypeName(chartType) + " " + getPopupMenuItem(0);
		} else {
			title = getPopupMenuItem(0) + " " + getChartTypeName(chartType);
		}
		if (colon == true) {
			title += "...";
		}
		return title;
	}

	/**
	 * Returns chart type name in various locales.
	 */
	public static String getChartTypeName(ChartType chartType) {
		String name = "";
		String dataName;
		switch (chartType.getTypeIndex()) {
		// Index -1 is shown with the name of type index 2.
		case -1:
			dataName = ChartTypeNames.getTypeName(2);
			break;

		// Indexes 12 and 13 share the XY type name.
		case 12:
		case 13:
			dataName = ChartTypeNames.getXYTypeName();
			break;

		default:
			dataName = ChartTypeNames.getTypeName(chartType.getTypeIndex());
			break;
		}

		// replaceAll takes a regular expression; the patterns contain no special characters.
		// Removing %primary% and %type% can leave leading spaces, which the loop below strips.
		// Inner and trailing spaces are kept.
		name = dataName.replaceAll("%data%", ChartTypeNames.getDataName()).replaceAll("%primary%",
				"").replaceAll("%type%", "");

		// Strip leading spaces
		while (name.startsWith(" ")) {
			name = name.substring(1, name.length());
		}

		return name;
	}

	/** Returns a combo item */
	public static String[] getComboItems() {
		return comboItems;
	}

	/** Returns a base unit day */
	public static String getBaseUnitDay() {
		return getString("IDS_BASEUNIT_DAY");
	}

	/** Returns a base unit month */
	public static String getBaseUnitMonth() {
		return getString("IDS_BASEUNIT_MONTH");
	}

	/** Returns a base unit year */
	public static String getBaseUnitYear() {
		return getString("IDS_BASEUNIT_YEAR");
	}

	/** Returns a custom default chart type string */
	public static String getCustomDefaultType() {
		return getString("IDS_CUSTOM_DEFALUT_TYPE");
	}

	/** Returns a "blank" string */
	public static String getBlankSeriesName() {
		return getString("IDS_BLANK_SERIESNAME");
	}
}
