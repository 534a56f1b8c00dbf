/*
 * Draws a wire box in a 120x120 component, using the rotation, elevation and perspective of a
 * ThreeDOptions. The box's proportions depend on the kind given to create. update swaps in new
 * options and repaints.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.ThreeDOptions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The 3-D View dialog's preview: a wire box (a flat disc for pie kinds, kind 1; a lying
 * box for bar kinds, kind 2) seen from the options' elevation, rotation and perspective.
 */
public class ThreeDPreview {

    private final byte kind;

    private ThreeDOptions options;

    private final JComponent view = new JComponent() {
        protected void paintComponent(Graphics g) {
            paintBox(g, getWidth(), getHeight());
        }
    };

    private ThreeDPreview(byte kind, ThreeDOptions options) {
        this.kind = kind;
        this.options = options;
        view.setPreferredSize(new Dimension(120, 120));
    }

    public static ThreeDPreview create(byte kind, ThreeDOptions options) {
        return new ThreeDPreview(kind, options);
    }

    public JComponent getView() {
        return view;
    }

    public void update(ThreeDOptions options) {
        this.options = options;
        view.repaint();
    }

    private void paintBox(Graphics g, int width, int height) {
        // The box sizes by kind: kind 1 is 1 x 0.2 x 1, kind 2 is 0.6 x 1 x 0.6, and any other
        // kind is 1 x 0.6 x 0.6 (width x height x depth).
        double w = kind == 2 ? 0.6 : 1, h = kind == 1 ? 0.2 : kind == 2 ? 1 : 0.6, d = kind == 1 ? 1 : 0.6;
        double rot = Math.toRadians(options.getRotation());
        double elev = Math.toRadians(options.getElevation());
        // Perspective 40 gives an eye distance of 3. With perspective off the distance is 0, which
        // makes the scale below always 1.
        double eye = options.isPerspectiveEnabled() ? 4 - options.getPerspective() / 40.0 : 0;
        int[] xs = new int[8], ys = new int[8];
        for (int i = 0; i < 8; i++) {
            // The bits of i pick each corner: bit 1 picks x, bit 2 picks y and bit 4 picks z, each
            // at plus or minus half the size.
            double x = ((i & 1) == 0 ? -w : w) / 2, y = ((i & 2) == 0 ? -h : h) / 2, z = ((i & 4) == 0 ? -d : d) / 2;
            // First the corner turns about the vertical axis by the rotation, then it tilts about
            // the horizontal axis by the elevation.
            double xr = x * Math.cos(rot) + z * Math.sin(rot), zr = -x * Math.sin(rot) + z * Math.cos(rot);
            double yr = y * Math.cos(elev) - zr * Math.sin(elev), zz = y * Math.sin(elev) + zr * Math.cos(elev);
            // With eye 3, a corner at depth zz 0.5 shrinks to 3 / 3.5, about 0.86; nearer corners,
            // with negative zz, grow.
            double scale = eye > 0 ? eye / (eye + zz) : 1;
            // One model unit spans 0.6 of the component's size, centred. Y is subtracted because
            // screen y grows downward.
            xs[i] = (int) (width / 2 + xr * scale * width * 0.6);
            ys[i] = (int) (height / 2 - yr * scale * height * 0.6);
        }
        g.setColor(Color.DARK_GRAY);
        // An edge joins two corners whose indices differ in a single bit. Drawing only from the
        // corner with that bit clear draws each of the 12 edges once.
        for (int i = 0; i < 8; i++)
            for (int bit = 1; bit < 8; bit <<= 1)
                if ((i & bit) == 0)
                    g.drawLine(xs[i], ys[i], xs[i | bit], ys[i | bit]);
    }
}
