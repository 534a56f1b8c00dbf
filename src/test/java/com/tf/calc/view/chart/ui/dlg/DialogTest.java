package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ChartContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

/** What a dialog's test shares: the sample chart, the dialog under test and its components by id. */
abstract class DialogTest<D extends JDialog> {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own sample chart.
     */
    protected final ChartContext chart = TestSupport.sampleChart();

    /**
     * Subclasses must set this before any look-up by id.
     */
    protected D dialog;

    /** What each id given to these look-ups starts with. */
    private final String prefix;

    protected DialogTest() {
        this("");
    }

    protected DialogTest(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The type is not checked here; a wrong type fails with a ClassCastException where the caller
     * assigns the result.
     */
    protected <T extends Component> T c(String id) {
        return TestSupport.find(dialog.getContentPane(), prefix + id);
    }

    protected void click(String id) {
        ((AbstractButton) c(id)).doClick();
    }

    protected boolean selected(String id) {
        return ((AbstractButton) c(id)).isSelected();
    }

    protected String text(String id) {
        return ((JTextComponent) c(id)).getText();
    }

    /** The component as it paints itself at this size, on white. */
    protected static BufferedImage painted(Component c, int width, int height) {
        c.setSize(width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.WHITE);
        // Pixels the component leaves unpainted read as white.
        g.fillRect(0, 0, width, height);
        g.setClip(0, 0, width, height);
        c.paint(g);
        g.dispose();
        return image;
    }

    /** Whether the component, painted at this size, shows this colour somewhere. */
    protected static boolean shows(Component c, int width, int height, Color color) {
        BufferedImage image = painted(c, width, height);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                if (image.getRGB(x, y) == color.getRGB())
                    return true;
        return false;
    }
}
