/*
 * Keeps undo actions on a stack; undo takes the newest action off the stack and runs it.
 */
package com.tf.calc.view.chart.undo;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The chart's undo actions, the last recorded first.
 */
public class ChartUndoManager {

    private final Deque<UndoAction> actions = new ArrayDeque<>();

    public void addUndoAction(UndoAction action) {
        actions.push(action);
    }

    public boolean canUndo() {
        return !actions.isEmpty();
    }

    public void undo() {
        // When the stack is empty, undo does nothing instead of throwing.
        if (canUndo())
            actions.pop().undo();
    }
}
