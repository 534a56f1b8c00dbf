/*
 * Paints a preview of a pattern model inside a 10-pixel margin, from the model's line mode, style
 * and weight and, when the model also offers them, its area and marker settings. setSource stores
 * the model, the sample kind and the ChartFormat, then repaints. Automatic modes, and Custom modes
 * with no colour set, fall back to the format's automatic colours. The static stroke, drawMarker
 * and fillCombo helpers let the page's combos draw their items with the same dashes, widths and
 * marker shapes.
 */
package com.tf.calc.view.chart.ui.dlg;

import com.tf.calc.view.chart.ctrl.AreaPatternController;
import com.tf.calc.view.chart.ctrl.LinePatternController;
import com.tf.calc.view.chart.ctrl.MarkerPatternController;
import com.tf.cvcalc.base.format.ChartFormat;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * The sample of a Patterns page: draws its model's line, area and marker patterns.
 * The kind of sample: 2 a box (border and area), 4 a line with markers, otherwise a line.
 */
public class PatternSamplePanel extends JPanel {

	/** The dashes of the line styles: solid, dash, dot, dash-dot, dash-dot-dot. */
	static final float[][] LINE_STYLES = { null, { 6, 3 }, { 1, 2 }, { 6, 3, 1, 3 },
			{ 6, 3, 1, 3, 1, 3 } };

	/** The widths of the line weights: hairline, thin, medium, thick. */
	static final float[] LINE_WEIGHTS = { 0, 1, 2, 3 };

	/** Square, diamond, triangle, X, star, dot, dash, circle, plus. */
	static final int MARKER_STYLES = 9;

	/**
	 * Drawn only if it is a LinePatternController; the area fill also needs an
	 * AreaPatternController and the markers a MarkerPatternController.
	 */
	private Object model;

	private byte sampleKind;

	private ChartFormat format;

	public PatternSamplePanel() {
		setBackground(Color.WHITE);
		setPreferredSize(new Dimension(140, 70));
	}

	/** Shows this model's patterns, as a sample of this kind, with the chart's automatic formats. */
	public void setSource(Object model, byte sampleKind, ChartFormat format) {
		this.model = model;
		this.sampleKind = sampleKind;
		this.format = format;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (!(model instanceof LinePatternController) || format == null)
			return;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		LinePatternController line = (LinePatternController) model;
		// This is the drawing area inside a 10-pixel margin on each side: at the preferred 140 by
		// 70 it is 120 by 50, from (10, 10) to (130, 60).
		int w = getWidth() - 20, h = getHeight() - 20;
		// None gives no colour, so no line or border is drawn; Automatic, or Custom with no colour
		// set, takes the format's automatic line colour.
		Color lineColor = line.getLineMode() == LinePatternController.NONE ? null
				: line.getLineMode() == LinePatternController.AUTOMATIC || line.getLineColor() == null
						? format.getAutomaticLineColor() : line.getLineColor();
		boolean custom = line.getLineMode() == LinePatternController.CUSTOM;
		// Only Custom uses the model's style and weight; other modes draw solid at weight 1. The
		// style must index LINE_STYLES (0 to 4) and the weight must index LINE_WEIGHTS (0 to 3).
		g2.setStroke(stroke(custom ? line.getLineStyle() : 0, custom ? line.getLineWeight() : 1));
		if (sampleKind == 2) {
			Shape box = line.isRoundCorners() ? new RoundRectangle2D.Float(10, 10, w, h, 16, 16)
					: new Rectangle2D.Float(10, 10, w, h);
			// The grey shadow is filled first, 4 pixels down and right, so the box drawn over it
			// leaves only its offset edge showing.
			if (line.isShadow()) {
				g2.setColor(Color.GRAY);
				g2.translate(4, 4);
				g2.fill(box);
				g2.translate(-4, -4);
			}
			// The area is filled before the border so the border stays on top.
			Color area = areaColor();
			if (area != null) {
				g2.setColor(area);
				g2.fill(box);
			}
			if (lineColor != null) {
				g2.setColor(lineColor);
				g2.draw(box);
			}
		} else if (sampleKind == 4) {
			// The points are left bottom, top middle and right at two thirds down: at 120 by 50
			// they are (10, 60), (70, 10) and (130, 43), since 50 * 2 / 3 is 33 in int arithmetic.
			int[] xs = { 10, 10 + w / 2, 10 + w }, ys = { 10 + h, 10, 10 + h * 2 / 3 };
			if (lineColor != null) {
				GeneralPath path = new GeneralPath();
				path.moveTo(xs[0], ys[0]);
				// Smoothed is one cubic curve from the first point to the last with both control
				// points on the top edge, so it bends toward the middle point without passing
				// through it, while the middle marker still sits at that point.
				if (line.isSmoothed())
					path.curveTo(xs[0] + w / 4f, ys[1], xs[1], ys[1], xs[2], ys[2]);
				else {
					path.lineTo(xs[1], ys[1]);
					path.lineTo(xs[2], ys[2]);
				}
				g2.setColor(lineColor);
				g2.draw(path);
			}
			if (model instanceof MarkerPatternController)
				for (int i = 0; i < 3; i++)
					drawMarker(g2, (MarkerPatternController) model, xs[i], ys[i]);
		} else if (lineColor != null) {
			g2.setColor(lineColor);
			g2.drawLine(10, 10 + h / 2, 10 + w, 10 + h / 2);
		}
		g2.dispose();
	}

	private Color areaColor() {
		if (!(model instanceof AreaPatternController))
			return null;
		AreaPatternController area = (AreaPatternController) model;
		if (area.getAreaMode() == LinePatternController.NONE)
			return null;
		return area.getAreaMode() == LinePatternController.AUTOMATIC || area.getAreaColor() == null
				? format.getAutomaticAreaColor() : area.getAreaColor();
	}

	private void drawMarker(Graphics2D g2, MarkerPatternController marker, int x, int y) {
		byte mode = marker.getMarkerMode();
		if (mode == LinePatternController.NONE)
			return;
		boolean custom = mode == LinePatternController.CUSTOM;
		Color fore = custom && marker.getMarkerForeColor() != null ? marker.getMarkerForeColor()
				: format.getAutomaticLineColor();
		Color back = custom && marker.getMarkerBackColor() != null ? marker.getMarkerBackColor()
				: format.getAutomaticAreaColor();
		// The Custom size is capped at half the panel height, 35 at the preferred size; other
		// modes use 7.
		int size = custom ? Math.min(marker.getMarkerSize(), getHeight() / 2) : 7;
		if (marker.isMarkerShadow())
			drawMarker(g2, custom ? marker.getMarkerStyle() : 0, x + 3, y + 3, size, Color.GRAY, Color.GRAY);
		drawMarker(g2, custom ? marker.getMarkerStyle() : 0, x, y, size, fore, back);
	}

	/** Draws a marker of this style centred at x, y. */
	static void drawMarker(Graphics2D g2, int style, int x, int y, int size, Color fore, Color back) {
		// r is half the size: a size of 8 gives r = 4, so the square runs from x - 4 to x + 4.
		float r = size / 2f;
		GeneralPath p = new GeneralPath();
		Shape filled = null;
		switch (style) {
		case 0: filled = new Rectangle2D.Float(x - r, y - r, size, size); break;
		case 1: p.moveTo(x, y - r); p.lineTo(x + r, y); p.lineTo(x, y + r); p.lineTo(x - r, y); p.closePath(); filled = p; break;
		case 2: p.moveTo(x, y - r); p.lineTo(x + r, y + r); p.lineTo(x - r, y + r); p.closePath(); filled = p; break;
		case 7: filled = new Ellipse2D.Float(x - r, y - r, size, size); break;
		case 5: back = fore; filled = new Ellipse2D.Float(x - r / 2, y - r / 2, r, r); break;
		// The remaining styles are stroked paths with no fill: 3 the two diagonals, 4 the
		// diagonals with both axes, 8 the vertical and horizontal strokes, and 6 or any other
		// value the horizontal stroke alone.
		default:
			if (style == 3 || style == 4) {
				p.moveTo(x - r, y - r); p.lineTo(x + r, y + r); p.moveTo(x - r, y + r); p.lineTo(x + r, y - r);
			}
			if (style == 4 || style == 8) {
				p.moveTo(x, y - r); p.lineTo(x, y + r);
			}
			if (style != 3) {
				p.moveTo(x - r, y); p.lineTo(x + r, y);
			}
		}
		// Markers are outlined with a plain 1-pixel stroke, not the dashed stroke the line sample
		// may have left set.
		g2.setStroke(new BasicStroke(1));
		if (filled != null) {
			g2.setColor(back);
			g2.fill(filled);
		}
		g2.setColor(fore);
		g2.draw(filled != null ? filled : p);
	}

	static BasicStroke stroke(int style, int weight) {
		return new BasicStroke(LINE_WEIGHTS[weight], BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
				LINE_STYLES[style], 0);
	}

	/**
	 * Fills a combo with the indices 0..count-1, each drawn as a line style (kind 0),
	 * a line weight (1) or a marker style (2).
	 */
	static void fillCombo(JComboBox<Integer> combo, int count, int kind) {
		combo.removeAllItems();
		for (int i = 0; i < count; i++)
			combo.addItem(i);
		combo.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean selected, boolean focus) {
				// A single space as the text keeps the row height while the icon shows the item.
				JLabel label = (JLabel) super.getListCellRendererComponent(list, " ", index, selected, focus);
				int i = value == null ? 0 : (Integer) value;
				label.setIcon(new Icon() {
					public void paintIcon(Component c, Graphics g, int x, int y) {
						Graphics2D g2 = (Graphics2D) g.create();
						g2.setColor(c.isEnabled() ? Color.BLACK : Color.GRAY);
						if (kind == 2)
							drawMarker(g2, i, x + 30, y + 6, 8, g2.getColor(), Color.WHITE);
						else {
							// Kind 0 varies the style at weight 1; kind 1 varies the weight on a
							// solid line.
							g2.setStroke(kind == 0 ? stroke(i, 1) : stroke(0, i));
							g2.drawLine(x, y + 6, x + 60, y + 6);
						}
						g2.dispose();
					}

					public int getIconWidth() {
						return 60;
					}

					public int getIconHeight() {
						return 12;
					}
				});
				return label;
			}
		});
	}
}
