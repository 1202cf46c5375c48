/*
 * The config editor's text view: a sora CodeEditor that marks the line numbers of changed lines
 * with a background and text color of their own, and that lets the soft keyboard come up only
 * while input is allowed (the config screen keeps it read-only until the user starts editing).
 */
package com.github.lanvadex.feature.clashconfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import io.github.rosemoe.sora.event.Event;
import io.github.rosemoe.sora.event.EventReceiver;
import io.github.rosemoe.sora.event.SubscriptionReceipt;
import io.github.rosemoe.sora.widget.CodeEditor;
import io.github.rosemoe.sora.widget.EditorRenderer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigCodeEditor extends CodeEditor {
    /** Zero-based indices of the lines that differ from the saved text. */
    private Set<Integer> changedLines = Collections.emptySet();
    private int changedLineNumberColor;
    private int changedLineNumberTextColor;

    public ConfigCodeEditor(Context context) {
        super(context);
    }

    public ConfigCodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigCodeEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangedLines(Set<Integer> lines) {
        this.changedLines = lines == null ? Collections.emptySet() : new HashSet<>(lines);
        invalidate();
    }

    public void setChangedLineNumberColor(int color) {
        this.changedLineNumberColor = color;
        invalidate();
    }

    public void setChangedLineNumberTextColor(int color) {
        this.changedLineNumberTextColor = color;
        invalidate();
    }

    /** While input is not allowed, a tap on the text does not bring up the soft keyboard. */
    public void setImeAllowed(boolean allowed) {
        setSoftKeyboardEnabled(allowed);
    }

    /** Subscribes a receiver that stays subscribed for the editor's lifetime. */
    public <T extends Event> SubscriptionReceipt<T> subscribeAlways(Class<T> eventType, EventReceiver<T> receiver) {
        return subscribeEvent(eventType, receiver);
    }

    @Override
    protected EditorRenderer onCreateRenderer() {
        return new ChangedLinesRenderer(this);
    }

    private final class ChangedLinesRenderer extends EditorRenderer {
        ChangedLinesRenderer(CodeEditor editor) {
            super(editor);
        }

        @Override
        protected void drawLineNumber(Canvas canvas, int line, int row, float offsetX, float width, int color) {
            if (changedLines.contains(line)) {
                float top = getRowTop(row) - getOffsetY();
                float bottom = getRowBottom(row) - getOffsetY();
                drawColor(canvas, changedLineNumberColor, new RectF(offsetX, top, offsetX + width, bottom));
                color = changedLineNumberTextColor;
            }
            super.drawLineNumber(canvas, line, row, offsetX, width, color);
        }
    }
}
