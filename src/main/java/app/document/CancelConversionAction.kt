/*
 * Cancels the fragment's conversion job when one is set, then closes the fragment, whatever dialog
 * is passed in.
 */
package app.document

import callbacks.DoneClickCallback

/**
 * Cancel button of the document viewer's status dialog: stops the conversion and closes the
 * viewer.
 */
class CancelConversionAction(private val fragment: FileCastFragment, private val mode: Int) : DoneClickCallback {
    override fun invoke(dialog: Any?): Any? {
        fragment.conversionJob?.cancel()
        fragment.closeFragment()
        return Unit
    }
}
