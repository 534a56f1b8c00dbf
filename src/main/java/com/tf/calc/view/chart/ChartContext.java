package com.tf.calc.view.chart;

import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.calc.view.chart.undo.ChartUndoManager;
import com.tf.cvcalc.base.format.ChartFormat;
import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.util.ChartType;
import com.tf.cvcalc.doc.chart.util.ChartTypeInfo;
import com.tf.cvcalc.view.chart.ChartModel;
import com.tf.cvcalc.view.chart.ChartPainter;
import com.tf.cvcalc.view.chart.ChartView;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.DefaultSingleSelectionModel;
import javax.swing.JComponent;
import javax.swing.SingleSelectionModel;

/**
 * The chart a dialog is opened for: its host frame, its document, its options and
 * its undo manager. A dialog works on a copy (see ChartActionFactory).
 */
public class ChartContext implements ChartView, ChartModel {

    private final Frame frame;

    private ChartDocument chartDoc;

    private ChartOptions options;

    private final ChartUndoManager undoManager;

    private JComponent view;

    private final ChartTypeInfo chartTypeInfo = new ChartTypeInfo();

    public ChartContext(Frame frame, ChartDocument chartDoc, ChartOptions options,
            ChartUndoManager undoManager) {
        this.frame = frame;
        this.chartDoc = chartDoc;
        this.options = options;
        this.undoManager = undoManager;
        // The options answer every chart-type question from this document, so they are tied to it
        // before the context is used. Without a document, those questions throw a
        // NullPointerException.
        options.setDocument(chartDoc);
    }

    public Frame getFrame() {
        return frame;
    }

    public ChartDocument getChartDoc() {
        return chartDoc;
    }

    public ChartOptions getOptions() {
        return options;
    }

    public ChartUndoManager getUndoManager() {
        return undoManager;
    }

    public ChartType getChartType() {
        return ChartType.of(chartDoc.getChartType());
    }

    /** What the chart reports to a format dialog: the element formatted, the plot order. */
    public ChartTypeInfo getChartTypeInfo() {
        return chartTypeInfo;
    }

    /** A painter that draws this chart's document as it is at each paint. */
    public ChartPainter createPainter() {
        // The supplier reads the field at each paint. A document swapped in by restore is
        // therefore drawn by painters made earlier.
        return new ChartPainter(() -> chartDoc);
    }

    /** The component that shows this chart, repainted when the chart changes. */
    public void setView(JComponent view) {
        this.view = view;
    }

    public void requestFocus() {
        // Does nothing until setView has been called.
        if (view != null)
            view.requestFocusInWindow();
    }

    /** Takes this document and these options as the chart's own, and shows them. */
    public void restore(ChartDocument chartDoc, ChartOptions options) {
        this.chartDoc = chartDoc;
        this.options = options;
        // Ties the new options to the new document before the repaint, so type checks made while
        // painting answer for the chart being shown.
        options.setDocument(chartDoc);
        if (view != null)
            view.repaint();
    }

    /**
     * Made once per context and kept across restore, so the palette stays the same when the
     * document is replaced.
     */
    private final ChartFormat chartFormat = new ChartFormat();

    /** The chart's automatic formats, that the pattern samples draw for Automatic. */
    public ChartFormat getChartFormat() {
        return chartFormat;
    }

    /** The colours a Patterns page offers for an area. */
    public Color[] getColorPalette() {
        return chartFormat.getPalette();
    }

    private int selectedGroup = -1;

    /** The chart group selected in the chart (Apply to selection), or -1 for the whole chart. */
    public int getSelectedGroup() {
        return selectedGroup;
    }

    public void setSelectedGroup(int selectedGroup) {
        this.selectedGroup = selectedGroup;
    }

    private final SingleSelectionModel axisList = new DefaultSingleSelectionModel();

    /** The chart's axes, the one a dialog formats selected (by AxisOptions' index). */
    public SingleSelectionModel getAxisList() {
        return axisList;
    }

    /** Whether the axis a dialog formats has a logarithmic scale. */
    public boolean isLogarithmic() {
        // An axis must be selected first: with none, the index is -1 and getAxisOptions(-1)
        // throws. An index not seen before gets fresh default options here.
        return options.getAxisOptions(axisList.getSelectedIndex()).isLogarithmic();
    }
}
