/*
 * onCreate fills the step list, reads the referer extra and leaves it on the button, whose
 * ActionLambda then decides where to go; the back icon just finishes.
 */
package com.bravovik.remoteforhathway.instructionsnew

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.telsalia.util.ActionLambda
import com.bravovik.remoteforhathway.R
import com.bravovik.remoteforhathway.addtomodulesssss.views.InstructionalLinearLayout

/**
 * How to connect the phone to the box over Wi-Fi, step by step. The extra "referer" says where it
 * was opened from; the button leads on from there (ActionLambda kind 13).
 */
class InstructionsActivityNew : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions_new)
        // The !! calls make a missing view id a crash at start; the labels appear in the order
        // they are added.
        val steps = findViewById<InstructionalLinearLayout>(R.id.instructionalLinearLayout)!!
        steps.addLabel(getString(R.string.instructions_step_1))
        steps.addLabel(getString(R.string.instructions_step_2))
        steps.addLabel(getString(R.string.instructions_step_3))
        // API 33 added the typed getSerializableExtra; older versions use the deprecated one with
        // a cast.
        val referer = if (Build.VERSION.SDK_INT >= 33)
            intent.getSerializableExtra("referer", RefererEvent::class.java)
        else
            @Suppress("DEPRECATION") intent.getSerializableExtra("referer") as RefererEvent?
        val button = findViewById<View>(R.id.btn)!!
        // An absent extra counts as FIRST_START; the value rides on the button's tag, which the
        // click action receives along with the view.
        button.tag = referer ?: RefererEvent.FIRST_START
        val action = ActionLambda(this, 13)
        button.setOnClickListener { action.invoke(it) }
        findViewById<View>(R.id.backIV)!!.setOnClickListener { finish() }
    }
}
