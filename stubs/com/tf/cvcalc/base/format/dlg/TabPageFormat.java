/*
 * Stand-in for Calc's Format Cells dialog (com.tf.cvcalc): its Number tab, the built-in
 * format codes, the code chosen (or typed), a sample of a value in it and, for chart
 * parts, "Linked to source". Choosing a code unlinks; linking again keeps the format
 * the part had.
 */
package com.tf.cvcalc.base.format.dlg;

import com.tf.cvcalc.base.format.CellNumberFormat;
import com.tf.cvcalc.base.format.FormatException;
import com.tf.cvcalc.base.format.FormatStyles;
import com.tf.cvcalc.base.format.NumberFormatTable;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class TabPageFormat extends JPanel {

    private final JList<String> codes = new JList<>();

    private final JTextField code = new JTextField(12);

    private final JLabel sample = new JLabel(" ");

    private final JCheckBox linked = new JCheckBox("Linked to source");

    private double sampleValue;

    private String loadedCode;

    private String shownCode;

    private boolean modified;

    public TabPageFormat() {
        super(new BorderLayout());
        codes.setName("NUMBER_CODES");
        code.setName("NUMBER_CODE");
        sample.setName("NUMBER_SAMPLE");
        linked.setName("NUMBER_LINKED");
        JPanel top = new JPanel(new BorderLayout());
        top.add(sample, BorderLayout.NORTH);
        top.add(code, BorderLayout.SOUTH);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(codes), BorderLayout.CENTER);
        add(linked, BorderLayout.SOUTH);
        codes.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && codes.getSelectedValue() != null)
                choose(codes.getSelectedValue());
        });
        code.addActionListener(e -> stopEditing());
        linked.addActionListener(e -> {
            if (linked.isSelected()) {
                modified = false;
                show(loadedCode);
            }
        });
    }

    /** Makes the page ready for a new format. */
    public void initialize() {
        modified = false;
        codes.clearSelection();
    }

    public void setFormat(double sampleValue, String formatCode, boolean sourceLinked,
            NumberFormatTable table, FormatStyles styles) {
        this.sampleValue = sampleValue;
        loadedCode = formatCode;
        codes.setListData(styles.getCodes());
        linked.setSelected(sourceLinked);
        show(formatCode);
    }

    private void choose(String formatCode) {
        modified = true;
        linked.setSelected(false);
        show(formatCode);
    }

    private void show(String formatCode) {
        shownCode = formatCode;
        code.setText(formatCode);
        CellNumberFormat format = new CellNumberFormat();
        try {
            format.applyPattern(formatCode, true);
            sample.setText(format.format(sampleValue));
        } catch (FormatException e) {
            sample.setText(" ");
        }
    }

    /** Takes a code typed in the code field. */
    public void stopEditing() {
        if (!code.getText().equals(shownCode))
            choose(code.getText());
    }

    public String getFormatCode() {
        return code.getText();
    }

    public boolean isModified() {
        return modified;
    }
}
