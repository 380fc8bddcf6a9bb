/*
 * Inherits the whole IR remote and adds only its saved screen name and the search dialog on first
 * start.
 */
package com.bravovik.remoteforhathway.pelrelix.types.ir.input

import android.os.Bundle
import app.dialog.IrInputSearchDialogView
import app.overlay.SettingsRenderer
import com.bravovik.remoteforhathway.pelrelix.types.ir.builtin.PelreLixIRActivity

/**
 * The IR input remote: the same remote screen, whose keys go out through the IR dongle in the
 * headphone jack (IrSessionHandler in the INPUT session state). It opens with the dongle's
 * "searching" dialog, which turns into "try now".
 */
class PelreLixIRInputActivity : PelreLixIRActivity() {

    /**
     * Overrides the parent's IR_REMOTE, so startup reopens this input remote instead.
     */
    override val mainScreenName = "IR_INPUT_REMOTE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a rotation does not open the dialog a second time.
        if (savedInstanceState == null) {
            val root = binding.root
            // shown once the screen is attached, so the dialog's timer can run
            root.post {
                SettingsRenderer.show(IrInputSearchDialogView(this), root)
            }
        }
    }
}
