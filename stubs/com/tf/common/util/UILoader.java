/*
 * Stand-in for ThinkFree's shared Swing library (com.tf.common): the one loader of
 * .ui layouts (plain XML, one element per component, see DESIGN.md).
 */
package com.tf.common.util;

import com.tf.common.control.TFColorChooser;
import com.tf.common.control.TFSpinControl;
import com.tf.common.i18n.LocaleUtil;

import java.awt.Dimension;
import java.io.InputStream;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class UILoader {

    private UILoader() {
    }

    /** Builds the layout's root component and records each component by its id. */
    public static JComponent load(String ui, String bundle, ClassLoader loader,
            Map<String, JComponent> byId) {
        ResourceBundle texts = ResourceBundle.getBundle(bundle, LocaleUtil.getLocale(), loader);
        try (InputStream in = loader.getResourceAsStream(ui)) {
            if (in == null)
                throw new IllegalArgumentException("no layout " + ui);
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement();
            return build(root, texts, byId);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read layout " + ui, e);
        }
    }

    private static JComponent build(Element e, ResourceBundle texts, Map<String, JComponent> byId) {
        String id = e.getAttribute("id");
        String text = text(texts, id.startsWith("IDC_") ? "IDS_" + id.substring(4) : null);
        JComponent c;
        switch (e.getTagName()) {
        case "panel":
            JPanel panel = new JPanel() {
                /** At least as wide as its title, which stands 3 pixels further in on each side than the insets. */
                private Dimension widen(Dimension size) {
                    if (getBorder() instanceof TitledBorder)
                        size.width = Math.max(size.width, ((TitledBorder) getBorder()).getMinimumSize(this).width + 6);
                    return size;
                }

                public Dimension getPreferredSize() {
                    return widen(super.getPreferredSize());
                }

                public Dimension getMinimumSize() {
                    return widen(super.getMinimumSize());
                }

                public Dimension getMaximumSize() {
                    return widen(super.getMaximumSize());
                }
            };
            panel.setLayout(new BoxLayout(panel,
                    "x".equals(e.getAttribute("layout")) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
            if (e.hasAttribute("title"))
                panel.setBorder(BorderFactory.createTitledBorder(text(texts, e.getAttribute("title"))));
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element)
                    panel.add(build((Element) n, texts, byId));
            c = panel;
            break;
        case "label": c = new JLabel(text); break;
        case "button": c = new JButton(text); break;
        case "checkbox": c = new JCheckBox(text); break;
        case "radio": c = new JRadioButton(text); break;
        case "textfield": c = new JTextField(text == null ? "" : text, 6); break;
        case "textarea": c = new JTextArea(text == null ? "" : text, 3, 20); break;
        case "combo": c = new JComboBox<Object>(); break;
        case "list": c = new JList<Object>(); break;
        case "scrollpane":
            JScrollPane scroll = new JScrollPane();
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element)
                    scroll.setViewportView(build((Element) n, texts, byId));
            c = scroll;
            break;
        case "spin": c = new TFSpinControl(); break;
        case "color": c = new TFColorChooser(); break;
        case "separator": c = new JSeparator(); break;
        default: throw new IllegalArgumentException("unknown element " + e.getTagName());
        }
        if (!id.isEmpty()) {
            c.setName(id);
            byId.put(id, c);
        }
        c.setAlignmentX(0f);
        if (c instanceof JTextField || c instanceof JComboBox || c instanceof TFSpinControl)
            c.setMaximumSize(new Dimension(Short.MAX_VALUE, c.getPreferredSize().height));
        return c;
    }

    private static String text(ResourceBundle texts, String key) {
        if (key == null)
            return null;
        try {
            return texts.getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
