package app.cast

import android.os.Bundle
import app.cast2.FileCastFragment
import app.media.DocumentAsset

/**
 * Run once the top bar is shown after a document was picked: opens the document viewer with the
 * asset under "file_asset".
 */
class SettingsCallback(val source: CastSelectionFragment, val asset: DocumentAsset, val mode: Int) : () -> Unit {
    override fun invoke() {
        val act = source.activity ?: return
        val bundle = Bundle().apply { putSerializable("file_asset", asset) }
        switchCastScreen(act, FileCastFragment::class.java, bundle, "file_cast_fragment")
    }
}
