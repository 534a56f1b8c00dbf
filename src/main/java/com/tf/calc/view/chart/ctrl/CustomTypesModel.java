package com.tf.calc.view.chart.ctrl;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ChartDefaults;
import com.tf.calc.view.chart.action.ChartActionFactory;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.exception.InvalidChartDataException;
import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The model of the Chart Type dialog's pages: applies a standard subtype, a built-in
 * custom type or a user-defined type to the dialog's copy of the chart. The built-in
 * types ship in BuiltInTypes.txt (name|gallery type|description); the user-defined
 * types are kept while the program runs. The User-defined list starts with the default.
 */
public class CustomTypesModel {

    /** A custom type: its chart (the type) and, for a user-defined one, its format. */
    private record CustomType(String name, String description, ChartDocument chart,
            ChartOptions format) {
    }

    /** Series that the stock subtypes 48..51 need. */
    private static final int[] STOCK_SERIES = { 3, 4, 4, 5 };

    /**
     * Read once when the class loads and shared by every dialog. A missing resource, a blank line
     * or a line with fewer than three fields throws here, and the class then fails to initialize.
     */
    private static final List<CustomType> BUILT_IN = loadBuiltInTypes();

    /**
     * Shared by every model and kept only while the program runs. A type's place here plus one is
     * its place in getUserTypeNames(), which the default's index counts by.
     */
    private static final List<CustomType> USER = new ArrayList<>();

    private final ChartContext chart;

    private final ChartContext chartAction;

    /**
     * @param chart the chart the dialog is opened for
     * @param chartAction the dialog's copy of it
     */
    public CustomTypesModel(ChartContext chart, ChartContext chartAction) {
        this.chart = chart;
        this.chartAction = chartAction;
    }

    private static List<CustomType> loadBuiltInTypes() {
        List<CustomType> types = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CustomTypesModel.class.getResourceAsStream("BuiltInTypes.txt"), StandardCharsets.UTF_8))) {
            // Each line is name|gallery type|description. The type must parse as a byte, so it
            // must be in -128..127. For example "A|5|B" gives name A, description B and a chart of
            // type 5.
            for (String line; (line = in.readLine()) != null;) {
                String[] field = line.split("\\|");
                types.add(new CustomType(field[0], field[2],
                        new ChartDocument(Byte.parseByte(field[1])), null));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return types;
    }

    private static String[] names(List<CustomType> types) {
        return types.stream().map(CustomType::name).toArray(String[]::new);
    }

    /**
     * Names match regardless of case, and the first match wins. An unknown name gives null, so
     * callers that read its chart or description throw on it.
     */
    private static CustomType find(List<CustomType> types, String name) {
        for (CustomType type : types)
            if (type.name().equalsIgnoreCase(name))
                return type;
        return null;
    }

    public static String[] getBuiltInTypeNames() {
        return names(BUILT_IN);
    }

    /** The User-defined list: the default type's entry, then the user's types. */
    public static String[] getUserTypeNames() {
        // Index 0 is always the default entry, so USER index i is shown at index i + 1.
        List<String> names = new ArrayList<>();
        names.add(ChartUIResourceManager.getCustomDefaultType());
        names.addAll(List.of(names(USER)));
        return names.toArray(new String[0]);
    }

    /** The copy's chart type. */
    public byte getChartType() {
        return chartAction.getChartDoc().getChartType();
    }

    /** The chart group selected in the chart, or -1 when the chart as a whole is. */
    public int getSubtypeIndex() {
        return chart.getSelectedGroup();
    }

    /**
     * Gives the copy this subtype: the selected group only when group is not -1; with
     * default formatting, the copy's format goes back to the defaults.
     *
     * @throws InvalidChartDataException when the chart's data can't take the subtype
     */
    public void applyChartType(byte type, int group, boolean defaultFormatting) {
        // The series count is checked before the copy is touched, so a refused subtype leaves the
        // copy as it was. Indexing by type - 48 holds only while isStockType is true just for
        // 48..51. For example, subtype 50 needs 4 series.
        if (ChartTypeUtil.isStockType(type)
                && chartAction.getChartDoc().getSeriesCount() != STOCK_SERIES[type - 48])
            throw new InvalidChartDataException(ChartUIResourceManager.getWarnMessage(0));
        ChartDocument doc = chartAction.getChartDoc();
        // -1 turns the whole chart; otherwise only the first style of that group changes.
        if (group < 0)
            doc.setChartType(type);
        else
            doc.getGroup(group).getStyle(0).setType(type);
        if (defaultFormatting)
            chartAction.restore(doc, new ChartOptions());
    }

    public byte getBuiltInType(String name) {
        return find(BUILT_IN, name).chart().getChartType();
    }

    /** The description shown for the built-in type. */
    public String getBuiltInTypeIconName(String name) {
        return find(BUILT_IN, name).description();
    }

    public void applyBuiltInType(String name) {
        // The whole chart takes the type, and the copy's format is kept.
        applyChartType(getBuiltInType(name), -1, false);
    }

    /** The user-defined type of this name; the list's first entry is the default type. */
    private CustomType getUserType(String name) {
        // Unlike find(), this test is case-sensitive.
        if (!name.equals(getUserTypeNames()[0]))
            return find(USER, name);
        // Kind 1 looks in the built-in list and kind 2 in the User-defined list, both at the
        // default's index. Kind 0, or no match, falls back to the default standard subtype with no
        // format of its own.
        CustomType type = getDefaultTypeKind() == 1 ? find(BUILT_IN, getDefaultStandardTypeName())
                : getDefaultTypeKind() == 2 ? find(USER, getDefaultCustomTypeName()) : null;
        return type != null ? type : new CustomType(name, ChartUIResourceManager.getDescriptionMessage(
                ChartDefaults.getDefaultChartType()), getLastChart(), null);
    }

    public ChartDocument getUserChart(String name) {
        // Only the user's own types are found here, not the default entry.
        CustomType type = find(USER, name);
        return type == null ? null : type.chart();
    }

    /** The description shown for the user-defined type. */
    public String getUserTypeIconName(String name) {
        return getUserType(name).description();
    }

    /** Gives the copy the type and the format of the user-defined type. */
    public void applyUserType(String name) {
        CustomType type = getUserType(name);
        // The type goes first with the format kept, and then a stored format, if there is one,
        // replaces it.
        applyChartType(type.chart().getChartType(), -1, false);
        if (type.format() != null)
            chartAction.restore(chartAction.getChartDoc(), ChartActionFactory.copy(type.format()));
    }

    /** Saves the chart's current type and format under the name, replacing a type so named. */
    public void addCustomType(String name, String description) {
        // This reads the chart the dialog was opened for, not the dialog's copy, so edits not yet
        // applied are not saved.
        CustomType type = new CustomType(name, description, ChartActionFactory.copy(chart.getChartDoc()),
                ChartActionFactory.copy(chart.getOptions()));
        CustomType old = find(USER, name);
        if (old == null)
            USER.add(type);
        else
            USER.set(USER.indexOf(old), type);
    }

    /**
     * Deletes the user-defined type. The default one is kept by its place in the list: one
     * listed after it moves up with it, and a deleted default goes back to the first subtype.
     */
    public void deleteUserType(String name) {
        CustomType deleted = find(USER, name);
        // A name not in the list gives indexOf -1, so index is 0 and the method returns without
        // change.
        int index = USER.indexOf(deleted) + 1;
        USER.remove(deleted);
        byte defaultIndex = ChartDefaults.getDefaultChartType();
        // For example, with a kind 2 default at 3, deleting the type shown at 2 moves the default
        // to 2. Deleting the one at 3 resets it to kind 0, subtype 0. Deleting one at 4 or later
        // leaves it alone.
        if (getDefaultTypeKind() != 2 || index == 0 || index > defaultIndex)
            return;
        if (index == defaultIndex)
            ChartDefaults.setDefaultChartKind((byte) 0);
        ChartDefaults.setDefaultChartType((byte) (index < defaultIndex ? defaultIndex - 1 : 0));
    }

    /** The default's kind, as ChartDefaults holds it. */
    public byte getDefaultTypeKind() {
        return ChartDefaults.getDefaultChartKind();
    }

    /** The default built-in type's name (kind 1). */
    public String getDefaultStandardTypeName() {
        // The default's index must be within the built-in list, or this throws.
        return BUILT_IN.get(ChartDefaults.getDefaultChartType()).name();
    }

    /** The default user-defined type's name (kind 2), or null past the list. */
    public String getDefaultCustomTypeName() {
        String[] names = getUserTypeNames();
        // Index 0 names the default entry itself, not one of the user's types.
        return ChartDefaults.getDefaultChartType() < names.length ? names[ChartDefaults.getDefaultChartType()]
                : null;
    }

    /** A chart of the default standard subtype (kind 0). */
    public ChartDocument getLastChart() {
        return new ChartDocument(ChartDefaults.getDefaultChartType());
    }
}
