/*
 * Loads the chart UI texts, then, on the Swing event thread, builds one sample chart context and
 * shows its preview panel in a frame with a button for each dialog. Every click builds a new
 * dialog on that same shared context and shows it. Most dialogs come from one-line factories that
 * pass through initialized, which calls init before returning. threeDView also attaches a
 * controller and an undo action before init. The Undo button calls the context's undo manager
 * directly.
 */
package com.tf.calc.example;

import com.tf.calc.view.chart.ChartContext;
import com.tf.calc.view.chart.ctrl.AxisOptions;
import com.tf.calc.view.chart.ctrl.ChartOptions;
import com.tf.calc.view.chart.ui.ChartUIResourceManager;
import com.tf.calc.view.chart.ui.dlg.ChartDialogBase;
import com.tf.calc.view.chart.ui.dlg.ChartOptionsDialog;
import com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel;
import com.tf.calc.view.chart.ui.dlg.ChartThreeDOptionDialog;
import com.tf.calc.view.chart.ui.dlg.ChartTypeDialog;
import com.tf.calc.view.chart.ui.dlg.DialogController;
import com.tf.calc.view.chart.ui.dlg.FormatAxisDialog;
import com.tf.calc.view.chart.ui.dlg.FormatChartGroupDialog;
import com.tf.calc.view.chart.ui.dlg.FormatDataSeriesDialog;
import com.tf.calc.view.chart.ui.dlg.FormatDataTableDialog;
import com.tf.calc.view.chart.ui.dlg.FormatErrorBarsDialog;
import com.tf.calc.view.chart.ui.dlg.FormatLegendDialog;
import com.tf.calc.view.chart.ui.dlg.FormatTrendlineDialog;
import com.tf.calc.view.chart.undo.ChartUndoManager;
import com.tf.calc.view.chart.undo.UndoAction;
import com.tf.cvcalc.doc.chart.ChartDocument;
import com.tf.cvcalc.doc.chart.ChartSeries;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Does Calc's part for the chart dialogs: loads the texts, builds a sample chart,
 * shows it in a frame and opens each dialog on it.
 */
public class ChartDialogsExample {

    /** A 3-D column chart of three series of four values. */
    public static ChartContext createSampleChart(Frame frame) {
        // The document is filled with three series of four values before the context wraps it, so
        // the series exist by the time any dialog opens.
        ChartDocument doc = new ChartDocument((byte) 6);
        doc.addSeries(new ChartSeries("North", 20, 35, 30, 45));
        doc.addSeries(new ChartSeries("South", 25, 30, 40, 35));
        doc.addSeries(new ChartSeries("West", 15, 20, 25, 30));
        // Each call makes fresh options and a fresh undo manager, so two sample charts never share
        // undo history.
        return new ChartContext(frame, doc, new ChartOptions(), new ChartUndoManager());
    }

    /**
     * Unlike the other factories, this one attaches a controller and an undo action before it
     * calls init. The controller is built from the dialog's own chart action, so the dialog must
     * be constructed first.
     */
    public static ChartThreeDOptionDialog threeDView(ChartContext chart) {
        ChartThreeDOptionDialog dialog = new ChartThreeDOptionDialog(chart);
        dialog.setController(new DialogController(chart, dialog.getChartAction()));
        dialog.setUndoAction(new UndoAction(chart));
        dialog.init();
        return dialog;
    }

    /**
     * Each click runs the action again, so every click builds and shows a brand-new dialog rather
     * than reusing an earlier one.
     */
    private static JButton button(JPanel panel, String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        panel.add(button);
        return button;
    }

    /**
     * The resource load runs on the calling thread before invokeLater, so getDialogTitle already
     * has texts when the buttons are labelled.
     */
    public static void main(String[] args) {
        ChartUIResourceManager.load(new ChartDialogsExample());
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("ThinkFree Calc chart dialogs");
            ChartContext chart = createSampleChart(frame);
            // The preview is drawn by the chart's own painter; setView then links that panel back
            // to the context.
            ChartPreviewPanel view = new ChartPreviewPanel(chart.createPainter());
            view.setPreferredSize(new Dimension(480, 320));
            chart.setView(view);
            // With zero rows, GridLayout works out the row count: the 12 buttons below in 4
            // columns give 3 rows.
            JPanel buttons = new JPanel(new GridLayout(0, 4));
            button(buttons, ChartUIResourceManager.getDialogTitle(0), () -> chartType(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(4), () -> threeDView(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(1), () -> chartOptions(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(2), () -> formatDataSeries(chart).setVisible(true));
            // This label is read once, from the chart type at the time the frame is built; it does
            // not change if the type is changed later.
            button(buttons, ChartUIResourceManager.getChartTypeTitle(chart.getChartType(), true),
                    () -> formatChartGroup(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(5), () -> formatLegend(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(6), () -> formatDataTable(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(7), () -> formatErrorBars(chart).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(8), () -> formatTrendline(chart).setVisible(true));
            // Both axis buttons share dialog title 3, so a suffix tells them apart; the
            // AxisOptions constant picks the axis.
            button(buttons, ChartUIResourceManager.getDialogTitle(3) + " (value)",
                    () -> formatAxis(chart, AxisOptions.VALUE).setVisible(true));
            button(buttons, ChartUIResourceManager.getDialogTitle(3) + " (category)",
                    () -> formatAxis(chart, AxisOptions.CATEGORY).setVisible(true));
            button(buttons, "Undo", () -> chart.getUndoManager().undo());
            frame.add(view, BorderLayout.CENTER);
            frame.add(buttons, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // pack sizes the frame to the preview's preferred 480 by 320 plus the button rows.
            frame.pack();
            frame.setVisible(true);
        });
    }

    /**
     * The generic bound returns the caller's own dialog type, so each factory gets back its
     * concrete class and not ChartDialogBase.
     */
    private static <T extends ChartDialogBase> T initialized(T dialog) {
        dialog.init();
        return dialog;
    }

    public static ChartOptionsDialog chartOptions(ChartContext chart) {
        return initialized(new ChartOptionsDialog(chart));
    }

    /** Format Data Series on the first series. */
    public static FormatDataSeriesDialog formatDataSeries(ChartContext chart) {
        // Index 0 is "North", the first series added in createSampleChart.
        return initialized(new FormatDataSeriesDialog(chart, 0));
    }

    public static FormatChartGroupDialog formatChartGroup(ChartContext chart) {
        return initialized(new FormatChartGroupDialog(chart));
    }

    public static FormatLegendDialog formatLegend(ChartContext chart) {
        return initialized(new FormatLegendDialog(chart));
    }

    public static FormatDataTableDialog formatDataTable(ChartContext chart) {
        return initialized(new FormatDataTableDialog(chart));
    }

    /** On the first series. */
    public static FormatErrorBarsDialog formatErrorBars(ChartContext chart) {
        return initialized(new FormatErrorBarsDialog(chart, 0));
    }

    /** On the first series. */
    public static FormatTrendlineDialog formatTrendline(ChartContext chart) {
        return initialized(new FormatTrendlineDialog(chart, 0));
    }

    public static ChartTypeDialog chartType(ChartContext chart) {
        return initialized(new ChartTypeDialog(chart));
    }

    /** The Format Axis dialog for the axis of this AxisOptions index. */
    public static FormatAxisDialog formatAxis(ChartContext chart, int axis) {
        // axis is passed through unchanged; main uses AxisOptions.VALUE and AxisOptions.CATEGORY.
        return initialized(new FormatAxisDialog(chart, axis));
    }
}
