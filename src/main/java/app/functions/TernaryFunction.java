package app.functions;

import app.telsalia.TelsaLiaDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The quick input's text callback: the dialog, the newest key typed and the whole text so far.
 */
public interface TernaryFunction extends Function3<TelsaLiaDialog, String, String, Unit> {
}
