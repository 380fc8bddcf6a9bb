/*
 * onCreate picks the first page once, from firstState, and puts its fragment into
 * learnMoreContainer; pageOf maps each SessionState to its own fragment.
 */
package com.bravovik.remoteforhathway.learnmore

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.R
import learnmore.LearnMoreIrFragment
import learnmore.LearnMoreScreen
import navigation.SessionState
import ui.learnmore.input.LearnMoreInputFragment

/**
 * Learn more about a session state: the IR blaster, the IR dongle or the Wi-Fi connection. The
 * extra first_state names the page it opens on; without it, the current session state's.
 */
class LearnMoreActivityNew : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_new)
        findViewById<android.view.View>(R.id.backIV)!!.setOnClickListener { finish() }
        // Only on a fresh start: after recreation the fragment manager restores the page itself,
        // and replacing it would put the first page back over the restored one. commitNow applies
        // the change at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.learnMoreContainer, pageOf(firstState()))
                .commitNow()
        }
    }

    private fun firstState(): SessionState {
        val extra = if (Build.VERSION.SDK_INT >= 33)
            intent.getSerializableExtra("first_state", SessionState::class.java)
        else
            @Suppress("DEPRECATION") intent.getSerializableExtra("first_state") as SessionState?
        if (extra != null) return extra
        // Falls back to the saved state's name, then to IR. For example, a saved SMART opens
        // LearnMoreScreen, while missing settings, no value or an unknown name all give IR.
        val saved = App.settings?.getString("curr_session_state_name", null)
        return SessionState.values().find { it.name == saved } ?: SessionState.IR
    }

    /**
     * There is no else branch, so a new SessionState constant fails to compile until it gets a
     * page here.
     */
    private fun pageOf(state: SessionState): Fragment = when (state) {
        SessionState.IR -> LearnMoreIrFragment()
        SessionState.INPUT -> LearnMoreInputFragment()
        SessionState.SMART -> LearnMoreScreen()
    }
}
