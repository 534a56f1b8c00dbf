/*
 * Stand-in for Calc's chart renderer (com.tf.cvcalc): draws a plain sketch of the chart's
 * series, slices for pie and doughnut types, lines for line, XY, radar and stock types,
 * bars for the others (lying for bar types). Calc's renderer is not rebuilt.
 */
package com.tf.cvcalc.view.chart;

import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.util.ChartTypeUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.function.Supplier;

public class ChartPainter {

    private static final Color[] COLORS = { new Color(153, 153, 255), new Color(153, 51, 102),
            new Color(255, 255, 204), new Color(204, 255, 255), new Color(102, 0, 102) };

    private final Supplier<ChartDocument> document;

    public ChartPainter(Supplier<ChartDocument> document) {
        this.document = document;
    }

    public void paint(Graphics g) {
        Rectangle r = g.getClipBounds();
        ChartDocument doc = document.get();
        if (r == null || doc == null || doc.getSeriesCount() == 0)
            return;
        byte type = doc.getChartType();
        int n = doc.getSeriesCount();
        int count = doc.getSeries((short) 0).getValues().length;
        double max = 0;
        for (int s = 0; s < n; s++)
            for (double v : doc.getSeries((short) s).getValues())
                max = Math.max(max, v);
        int x0 = r.x + 10, y0 = r.y + 10, w = r.width - 20, h = r.height - 20;
        paintValueAxis(g, doc, x0, y0, w, h);
        if (isRound(type)) {
            double[] values = doc.getSeries((short) 0).getValues();
            double sum = 0;
            for (double v : values)
                sum += v;
            int d = Math.min(w, h), angle = 90;
            for (int i = 0; i < values.length; i++) {
                int arc = (int) Math.round(values[i] * 360 / sum);
                g.setColor(COLORS[i % COLORS.length]);
                g.fillArc(x0, y0, d, d, angle, arc);
                angle += arc;
            }
        } else if (ChartTypeUtil.isLineType(type) || ChartTypeUtil.isScatterType(type)
                || ChartTypeUtil.isRadarType(type) || ChartTypeUtil.isStockType(type)) {
            for (int s = 0; s < n; s++) {
                double[] v = doc.getSeries((short) s).getValues();
                g.setColor(COLORS[s % COLORS.length].darker());
                for (int i = 1; i < v.length; i++)
                    g.drawLine(x0 + (i - 1) * w / Math.max(1, count - 1), y0 + h - (int) (v[i - 1] * h / max),
                            x0 + i * w / Math.max(1, count - 1), y0 + h - (int) (v[i] * h / max));
            }
        } else {
            boolean lying = ChartTypeUtil.isBarType(type);
            int slot = (lying ? h : w) / Math.max(1, count * n + count);
            for (int s = 0; s < n; s++) {
                double[] v = doc.getSeries((short) s).getValues();
                g.setColor(COLORS[s % COLORS.length]);
                for (int i = 0; i < v.length; i++) {
                    int at = (i * (n + 1) + s) * slot;
                    int len = (int) (v[i] * (lying ? w : h) / max);
                    if (lying)
                        g.fillRect(x0, y0 + at, len, slot);
                    else
                        g.fillRect(x0 + at, y0 + h - len, slot, len);
                }
            }
        }
    }

    private static boolean isRound(byte type) {
        return ChartTypeUtil.isPieType(type) || ChartTypeUtil.isDoughnutType(type);
    }

    /** Draws the value axis on the left, or on the right when the first group is on the secondary axis. */
    private void paintValueAxis(Graphics g, ChartDocument doc, int x0, int y0, int w, int h) {
        if (isRound(doc.getChartType()))
            return;
        int x = doc.getGroup(0).isSecondaryAxis() ? x0 + w : x0;
        g.setColor(Color.BLACK);
        g.drawLine(x, y0, x, y0 + h);
    }
}
