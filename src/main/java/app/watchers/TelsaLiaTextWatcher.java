/*
 * Attached to the quick input field. On each change it copies the whole text into the dialog, then
 * calls the dialog's user text callback with the dialog, the inserted characters and the full
 * text.
 */
package app.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.functions.TernaryFunction;
import app.telsalia.TelsaLiaDialog;

/**
 * Watches the quick input's field (kind 1): each change is kept as the dialog's text and handed to
 * the dialog's text callback with the characters just typed (empty for a deletion).
 */
public final class TelsaLiaTextWatcher implements TextWatcher {
    public final TelsaLiaDialog dialog;
    public final int kind;

    public TelsaLiaTextWatcher(TelsaLiaDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String fullString = s.toString();
        // The inserted range runs from start to start + count. Typing c after "ab" gives "c",
        // pasting "xy" over a selection gives "xy", and a deletion gives "".
        String newKey = s.subSequence(start, start + count).toString();
        // The text is stored before the callback runs, so the callback sees the new text; with no
        // callback set, the text is still stored.
        dialog.text = fullString;
        TernaryFunction callback = dialog.getUserOnTextChange();
        if (callback != null) {
            callback.invoke(dialog, newKey, fullString);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
