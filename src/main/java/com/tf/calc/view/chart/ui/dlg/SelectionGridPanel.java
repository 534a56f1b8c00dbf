/*
 * Single-choice picker that lays out SelectionItems in a three-by-three grid and keeps exactly one
 * of them marked after each mouse press. A press selects the pressed item, deselects all the
 * others and sends its byte value to every registered GridSelectionListener. Short item arrays are
 * padded with blank spacer panels in fixed patterns. The first item starts out selected.
 */
package com.tf.calc.view.chart.ui.dlg;

import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SelectionGridPanel extends JPanel implements MouseListener, SelectionSource {

    private ArrayList listeners;

    private SelectionItem[] items;

    /**
     * items must hold at least one element, because items[0] is selected here.
     */
    public SelectionGridPanel(SelectionItem[] items) {
        this.items = items;
        layoutItems();
        items[0].setSelected(true);
        listeners = new ArrayList();
    }

    /**
     * With 5 items they fill cells 1, 4, 5, 7 and 8 of the grid; with 4 items, cells 1, 2, 4 and
     * 5; with 3 items, the top row; with 2 items, the first two cells. Six items are followed by
     * one spacer, and more than six are added in order. GridLayout keeps 3 rows and adds columns
     * past 9 items.
     */
    private void layoutItems() {
        setLayout(new GridLayout(3, 3, 1, 1));
        int length = items.length;
        if (length > 6) {
            for (int count = 0; count < items.length; count++) {
                add(items[count]);
            }
        } else if (length == 6) {
            for (int count = 0; count < items.length; count++) {
                add(items[count]);
            }

            add(createSpacer());
        } else if (length == 5) {
            addComponents(new JComponent[] { items[0], createSpacer(),
                    createSpacer(), items[1], items[2], createSpacer(),
                    items[3], items[4] });
        } else if (length == 4) {
            addComponents(new JComponent[] { items[0], items[1], createSpacer(),
                    items[2], items[3], createSpacer(), createSpacer() });

        } else if (length == 3) {
            addComponents(new JComponent[] { items[0], items[1], items[2],
                    createSpacer(), createSpacer(), createSpacer(),
                    createSpacer() });
        } else if (length == 2) {
            addComponents(new JComponent[] { items[0], items[1], createSpacer(),
                    createSpacer(), createSpacer(), createSpacer(),
                    createSpacer() });
        }

        // Every non-null item gets this panel as its mouse listener, so each press goes through
        // mousePressed.
        for (int count = 0; count < items.length; count++) {
            if (items[count] != null) {
                items[count].addMouseListener(this);
            }
        }
    }

    private JPanel createSpacer() {
        JPanel spacer = new JPanel();
        spacer.setSize(67, 57);

        return spacer;
    }

    private void addComponents(JComponent[] components) {
        for (int count = 0; count < components.length; count++) {
            add(components[count]);
        }
    }

    /**
     * Returns the value of the first selected item, or 100 when none is selected.
     */
    public byte getSelectedValue() {
        for (int count = 0; count < items.length; count++) {
            if (items[count].isSelected()) {
                return items[count].getValue();
            }
        }

        return 100;
    }

    /**
     * Selects every item whose value matches and clears the rest; if no item matches, none stays
     * selected.
     */
    public void setSelectedValue(byte value) {
        for (int count = 0; count < items.length; count++)
            items[count].setSelected(items[count].getValue() == value ? true : false);
    }

    /**
     * The selection changes on press, not on click; the source is cast to SelectionItem because
     * only items carry this listener.
     */
    public void mousePressed(MouseEvent e) {
        for (int count = 0; count < items.length; count++) {
            if (items[count] == e.getSource()) {
                items[count].setSelected(true);
            } else {
                items[count].setSelected(false);
            }
        }

        fireValueChanged(((SelectionItem) e.getSource()).getValue());

        repaint();
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Sends the current selection to the listeners, using the first item when none is selected.
     */
    public void notifyListeners() {
        int index = getSelectedIndex();

        for (int count = 0; count < listeners.size(); count++) {
            ((GridSelectionListener) listeners.get(count)).subtypeSelected(items[index].getValue());
        }
    }

    private int getSelectedIndex() {
        for (int index = 0; index < items.length; index++) {
            if (items[index].isSelected()) {
                return index;
            }
        }

        // default
        return 0;
    }

    public void addListener(GridSelectionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(GridSelectionListener listener) {
        listeners.remove(listener);
    }

    private void fireValueChanged(byte value) {
        for (int count = 0; count < listeners.size(); count++) {
            ((GridSelectionListener) listeners.get(count)).subtypeSelected(value);
        }
    }
}
