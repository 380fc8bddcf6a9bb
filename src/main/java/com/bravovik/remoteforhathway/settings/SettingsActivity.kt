/*
 * Shows a settings screen whose RecyclerView is driven by a SettingsAdapter that receives this
 * activity, and which reacts to session state changes reported through SettingsEventListener. The
 * caller names the opening screen with the int extra "sender_tag", which holds a SenderType
 * ordinal. After a state change, the activity either closes itself or returns to ZenveZaActivity,
 * depending on that sender. onCreate must assign sender before onStateChanged runs.
 */
package com.bravovik.remoteforhathway.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.zenveza.ZenveZaActivity
import bindings.SettingsBinding
import navigation.SessionState
import settings.SettingsAdapter
import settings.SettingsEventListener

class SettingsActivity : BaseActivity(), SettingsEventListener {

    // view binding
    lateinit var binding: SettingsBinding

    /**
     * Stays unassigned when the tag is invalid, so any read after the early finish would throw.
     */
    private lateinit var sender: SenderType

    override fun onStateChanged(newState: SessionState) {
        // The same state name is stored under two keys.
        App.settings.putString("curr_session_state_name", newState.name)
        App.settings.putString("last_session_state", newState.name)
        when (sender) {
            SenderType.MAIN_ROOT -> finish()
            SenderType.REMOTE_SELECT, SenderType.REMOTE_CONTROL -> openZenveZa()
        }
    }


    // override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // get the intent; the sender tag is the ordinal of the sender type
        val senderTag = intent.getIntExtra("sender_tag", -1)
        // A missing extra yields -1, which matches no ordinal and leads to finishing; reordering
        // SenderType entries changes what each tag means.
        val senderType = SenderType.entries.firstOrNull { it.ordinal == senderTag }
        if (senderType == null) {
            finish()
            // Returning here skips the UI setup for a screen that is already closing.
            return
        } else {
            sender = senderType
        }

        // initialize ui
        val adapter = SettingsAdapter(this)
        with(binding.rv) {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context)
        }

        // initialize tool bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun getActivity(): Activity = this

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** opens the remote select screen and closes this one */
    private fun openZenveZa() {
        // CLEAR_TOP with SINGLE_TOP reuses a ZenveZaActivity already in the task and drops the
        // activities above it.
        startActivity(
            Intent(this, ZenveZaActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP })
        finish()
    }
}
