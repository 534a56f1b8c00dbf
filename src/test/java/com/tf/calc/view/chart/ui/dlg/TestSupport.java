package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.example.ChartDialogsExample;
import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/** What the dialog tests share: the texts, the sample chart, look-ups and message boxes. */
public final class TestSupport {

    static {
        // Runs once, when the class is first used, so the texts are loaded before any test builds
        // a dialog.
        ChartUIResourceManager.load(new TestSupport());
    }

    private TestSupport() {
    }

    /** The example's sample chart, with the texts loaded. */
    public static ChartContext sampleChart() {
        return ChartDialogsExample.createSampleChart(null);
    }

    /** The component named so under root (the loader names each after its id). */
    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Container root, String name) {
        // Depth-first, with the root tried first; the first match in component order wins. A
        // component of another type fails only where the caller uses the result.
        if (name.equals(root.getName()))
            return (T) root;
        for (Component c : root.getComponents()) {
            if (name.equals(c.getName()))
                return (T) c;
            if (c instanceof Container) {
                T found = find((Container) c, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Answers every message box that opens while it runs with the given option
     * (JOptionPane.YES_OPTION, NO_OPTION, OK_OPTION...), and lists their messages. Open the
     * boxes on the event thread (SwingUtilities.invokeAndWait): from another thread they may hang.
     */
    public static final class MessageBoxes implements AutoCloseable {

        public final List<String> messages = new ArrayList<>();

        private final Timer timer;

        public MessageBoxes(int answer) {
            // A javax.swing.Timer fires on the event thread, so it polls every 30 ms while a modal
            // box is open there.
            timer = new Timer(30, e -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = first(((JDialog) w).getContentPane());
                        if (pane != null) {
                            // The list is filled on the event thread and read through messages()
                            // from the test thread.
                            synchronized (messages) {
                                messages.add(String.valueOf(pane.getMessage()));
                            }
                            // Setting the value closes a box opened by JOptionPane's show methods,
                            // which then return this answer.
                            pane.setValue(answer);
                        }
                    }
                }
            });
            timer.start();
        }

        private static JOptionPane first(Container c) {
            for (Component child : c.getComponents()) {
                if (child instanceof JOptionPane)
                    return (JOptionPane) child;
                if (child instanceof Container && first((Container) child) != null)
                    return first((Container) child);
            }
            return null;
        }

        public List<String> messages() {
            synchronized (messages) {
                // Returns a copy, so the caller can read it while the timer keeps adding.
                return new ArrayList<>(messages);
            }
        }

        public void close() {
            // Boxes opened after this are no longer answered.
            timer.stop();
        }
    }
}
