package com.tf.calc.view.chart.action;

import com.tf.calc.view.chart.ChartContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Makes the copies of a chart that dialogs work on.
 */
public final class ChartActionFactory {

    private ChartActionFactory() {
    }

    /**
     * A copy of the chart, its document and options, sharing its frame and undo manager.
     * The neutral flag is kept for the callers; the copy is the same either way.
     */
    public static ChartContext createChartCopy(ChartContext chart, boolean neutral) {
        return new ChartContext(chart.getFrame(), copy(chart.getChartDoc()),
                copy(chart.getOptions()), chart.getUndoManager());
    }

    /** A deep copy of a chart's state. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copy(T state) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(state);
            }
            try (ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + state, e);
        }
    }
}
