package com.tf.calc.view.chart.ui.dlg;

import com.tf.cvcalc.view.chart.ChartGraphicsUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Customized error panel where you can select error bar direction.
 */
public class TabPageErrorBars$ErrorBarTypePanel extends JPanel {

  private boolean selected;
  private byte type = 0;

  private static final byte MARGIN = 5;
  private static final byte MARKER_SIZE = 6;
  
  private final TabPageErrorBars owner;

  /**
   * Constructs ErrorBarTypePanel.
   * 
   * @param owner
   *            the owning tab page.
   * @param type
   *            the error bar type.
   */
  TabPageErrorBars$ErrorBarTypePanel(TabPageErrorBars owner, byte type) {
	  this.owner = owner;
    selected = false;
    setBorder(BorderFactory.createLoweredBevelBorder());
    this.type = type;
  }

  /**
   * Draws component graphics.
   * 
   * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
   */
  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    Graphics2D g2d = (Graphics2D) g;
    g2d.setColor(Color.WHITE);
    g2d.fillRect(0, 0, getWidth(), getHeight());
    drawMarker(g2d);

    if (selected) {
      ChartGraphicsUtil.drawSelectionFrame(g2d, 0, 0, getWidth(), getHeight(), true);
    }
  }

  /**
   * Draws component marker.
   * 
   * @param g2d
   *            the graphics.
   */
  private void drawMarker(Graphics2D g2d) {
    g2d.setColor(Color.black);
    g2d.fillRect((int) (centerX() - MARKER_SIZE / 2f + 0.5f),
        (int) (centerY() - MARKER_SIZE / 2f + 0.5f), MARKER_SIZE, MARKER_SIZE);

    switch (type) {
      case 3 :
        break;

      case 1 :
        drawUpperBars(g2d);

        break;

      case 2 :
        drawLowerBars(g2d);

        break;

      case 0 :
        drawUpperBars(g2d);
        drawLowerBars(g2d);
        break;
        
      default:
    	  break;
    }
  }

  private int centerX() { return getWidth() / 2; }
  
  private int centerY() { return getHeight() / 2; }
  
  private int leftX() { return MARGIN; }
  
  private int rightX() { return getWidth() - MARGIN; }
  
  private int topY() { return MARGIN; }
  
  private int bottomY() { return getHeight() - MARGIN; }
  
  /**
   * Draws upper error bars.
   * 
   * @param g2d
   *            the graphics.
   */
  private void drawUpperBars(Graphics2D g2d) {
    if (owner.isBothDirections()) {
      g2d.drawLine(centerX(), centerY(), rightX(), centerY());
      g2d.drawLine(rightX(), topY(), rightX(), bottomY());
    } else {
      g2d.drawLine(leftX(), topY(), rightX(), topY());
      g2d.drawLine(centerX(), topY(), centerX(), centerY());
    }
  }

  /**
   * Draws lower error bars.
   * 
   * @param g2d
   *            the graphics
   */
  private void drawLowerBars(Graphics2D g2d) {
    if (owner.isBothDirections()) {
      g2d.drawLine(leftX(), topY(), leftX(), bottomY());
      g2d.drawLine(leftX(), centerY(), centerX(), centerY());
    } else {
      g2d.drawLine(leftX(), bottomY(), rightX(), bottomY());
      g2d.drawLine(centerX(), bottomY(), centerX(), centerY());
    }
  }

  /**
   * Returns true if type is selected.
   * 
   * @return true if error bar type is selected.
   */
  public boolean isSelected() {
    return selected;
  }

  /**
   * Sets type selected.
   * 
   * @param selected
   *            true for setting type to selected.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
