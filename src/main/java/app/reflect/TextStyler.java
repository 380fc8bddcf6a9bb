/*
 * Static helpers. style sets a text view's text and colour under a mask of left-out arguments and
 * has two aliases; assertEquals fails through fail with an AssertionError;
 * updateUndispatchedCompletion wraps a kotlinx.coroutines lookup.
 */
package app.reflect;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

import coroutinesupport.UndispatchedContext;

/**
 * Text helpers for the dialogs and screens (a string resource or a text, with an optional colour),
 * plus the assertion and coroutine helpers merged under the same name.
 */
public final class TextStyler {
    private TextStyler() {
    }

    /**
     * Sets the text from resId, or else from text, and the text colour when one is given (mask bit
     * 16 clear). Mask bits 1 and 2 mark resId and text as left out.
     */
    public static void style(TextView view, Integer resId, CharSequence text, Object unused, int color, int unused2, int unused3, int mask) {
        // resId wins over text; e.g. mask 1 with text set uses text, and mask 3 sets no text at
        // all.
        if ((mask & 1) == 0 && resId != null) {
            // Unboxed to the int setText overload, which reads a string resource.
            view.setText(resId);
        } else if ((mask & 2) == 0 && text != null) {
            view.setText(text);
        }
        // E.g. mask 16 leaves the current colour; any mask without bit 16 applies color as given.
        if ((mask & 16) == 0) {
            view.setTextColor(color);
        }
    }

    public static void applyStyledText(TextView view, Integer resId, CharSequence text, Object unused, int color, int unused2, int unused3, int mask) {
        style(view, resId, text, unused, color, unused2, unused3, mask);
    }

    public static void setStyledText(TextView view, Integer resId, CharSequence text, Object unused, int color, int unused2, int unused3, int mask) {
        style(view, resId, text, unused, color, unused2, unused3, mask);
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }

    /** Fails unless expected and actual are equal (both null counts as equal). */
    public static void assertEquals(Object expected, String message, Object actual) {
        if (expected == null ? actual != null : !expected.equals(actual)) {
            // E.g. assertEquals(1, "count", 2) fails with "count: expected:<1> but was:<2>"; a
            // null message drops the prefix.
            fail((message == null ? "" : message + ": ") + "expected:<" + expected + "> but was:<" + actual + ">");
        }
    }

    /** kotlinx.coroutines' updateUndispatchedCompletion; null when the continuation has none. */
    public static UndispatchedContext updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        // The clearThreadContext method of the found coroutine, as a method reference, becomes the
        // returned UndispatchedContext.
        return completion == null ? null : completion::clearThreadContext;
    }
}
