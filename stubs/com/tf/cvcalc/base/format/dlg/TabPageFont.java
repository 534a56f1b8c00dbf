/*
 * Stand-in for Calc's Format Cells dialog (com.tf.cvcalc): its Font tab, the font name,
 * style, size, underline and effects, with a sample. Setting the fields by code leaves
 * the page unmodified; the user's changes modify it.
 */
package com.tf.cvcalc.base.format.dlg;

import com.tf.cvcalc.base.format.FormatSheet;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TabPageFont extends JPanel {

    /** the underline codes of the underline choices */
    private static final int[] UNDERLINE_CODES = { 0, 1, 2, 33, 34 };

    private final JComboBox<String> name = new JComboBox<>(
            GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

    private final JComboBox<String> style = new JComboBox<>(
            new String[] { "Regular", "Bold", "Italic", "Bold Italic" });

    private final JComboBox<String> size = new JComboBox<>(
            new String[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36" });

    private final JComboBox<String> underline = new JComboBox<>(
            new String[] { "None", "Single", "Double", "Single Accounting", "Double Accounting" });

    private final JCheckBox strikethrough = new JCheckBox("Strikethrough");

    private final JCheckBox outline = new JCheckBox("Outline");

    private final JCheckBox shadow = new JCheckBox("Shadow");

    private final JCheckBox normalFont = new JCheckBox("Normal font");

    private final JCheckBox autoScale = new JCheckBox("Auto scale");

    private final JLabel sample = new JLabel("AaBbYyZz");

    private FormatSheet formatSheet;

    private boolean modified;

    private boolean setting;

    public TabPageFont() {
        super(new GridLayout(0, 2, 4, 4));
        name.setEditable(true);
        size.setEditable(true);
        add("Font:", name, "FONT_NAME");
        add("Font style:", style, "FONT_STYLE");
        add("Size:", size, "FONT_SIZE");
        add("Underline:", underline, "FONT_UNDERLINE");
        add(null, strikethrough, "FONT_STRIKETHROUGH");
        add(null, outline, "FONT_OUTLINE");
        add(null, shadow, "FONT_SHADOW");
        add(null, normalFont, "FONT_NORMAL");
        add(null, autoScale, "FONT_AUTOSCALE");
        add("Preview:", sample, null);
        autoScale.setVisible(false);
        for (JComboBox<String> c : java.util.List.of(name, style, size, underline))
            c.addActionListener(e -> changed(!setting));
        for (JCheckBox c : java.util.List.of(strikethrough, outline, shadow))
            c.addActionListener(e -> changed(true));
        normalFont.addActionListener(e -> {
            setFontName("Arial");
            setFontStyle(0);
            setSizeText("10");
            setUnderline(0);
            setStrikethrough(0);
            setOutline(0);
            setShadow(0);
            changed(true);
        });
    }

    private void add(String label, JComponent c, String id) {
        add(new JLabel(label == null ? "" : label));
        add(c);
        c.setName(id);
    }

    private void changed(boolean byUser) {
        modified |= byUser;
        int points = getFontSize();
        sample.setFont(new Font(getFontName(), style.getSelectedIndex(),
                formatSheet == null || points < 1 ? 10 : formatSheet.getFontHeight((byte) points) / 20));
    }

    private void set(JComboBox<String> c, Object item) {
        setting = true;
        c.setSelectedItem(item);
        setting = false;
    }

    public void setFormatSheet(FormatSheet formatSheet) {
        this.formatSheet = formatSheet;
    }

    public void setNormalFontVisible(boolean visible) {
        normalFont.setVisible(visible);
    }

    public JCheckBox getAutoScaleCheckBox() {
        return autoScale;
    }

    public boolean isModified() {
        return modified;
    }

    public String getFontName() {
        return String.valueOf(name.getSelectedItem());
    }

    public void setFontName(String fontName) {
        set(name, fontName);
    }

    /** The size in points; -1 when none is given. */
    public int getFontSize() {
        try {
            return Integer.parseInt(String.valueOf(size.getSelectedItem()).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void setSizeText(String text) {
        set(size, text);
    }

    /** 0 regular, 1 bold, 2 italic, 3 bold italic */
    public int getFontStyle() {
        return style.getSelectedIndex();
    }

    public void setFontStyle(int fontStyle) {
        set(style, style.getItemAt(fontStyle));
    }

    public int getWeight() {
        return getFontStyle() % 2 == 1 ? 700 : 400;
    }

    /** The chosen underline: 0 none, 1 single, 2 double, 3 single accounting, 4 double accounting. */
    public int getUnderline() {
        return underline.getSelectedIndex();
    }

    /** Shows an underline code (0, 1, 2, 33 or 34). */
    public void setUnderline(int code) {
        for (int i = 0; i < UNDERLINE_CODES.length; i++)
            if (UNDERLINE_CODES[i] == code)
                set(underline, underline.getItemAt(i));
    }

    public int getStrikethrough() {
        return strikethrough.isSelected() ? 1 : 0;
    }

    public void setStrikethrough(int on) {
        strikethrough.setSelected(on == 1);
    }

    public int getOutline() {
        return outline.isSelected() ? 1 : 0;
    }

    public void setOutline(int on) {
        outline.setSelected(on == 1);
    }

    public int getShadow() {
        return shadow.isSelected() ? 1 : 0;
    }

    public void setShadow(int on) {
        shadow.setSelected(on == 1);
    }
}
