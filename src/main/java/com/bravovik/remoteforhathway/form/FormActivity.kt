/*
 * onCreate binds the layout and its two buttons. send validates the message, builds an ACTION_SEND
 * mail intent and hands it to a chooser, finishing only once the chooser starts.
 */
package com.bravovik.remoteforhathway.form

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.telsalia.util.ActionLambda
import base.BaseActivity
import com.bravovik.remoteforhathway.R
import databinding.FormBinding

/**
 * Contact form: the user's e-mail and message, sent through the phone's mail app to the support
 * address. Close animates the form out, then finishes (ActionLambda kind 12).
 */
class FormActivity : BaseActivity() {

    lateinit var binding: FormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val close = ActionLambda(this, 12)
        binding.closeBtn.setOnClickListener { close.invoke(it) }
        binding.sendBtn.setOnClickListener { send() }
    }

    private fun send() {
        // Null text and surrounding blanks both reduce to empty, so a message of spaces alone is
        // refused with the field's error and nothing is sent.
        val message = binding.messageET.text?.toString()?.trim().orEmpty()
        if (message.isEmpty()) {
            binding.messageET.error = getString(R.string.form_message_hint)
            return
        }
        val from = binding.emailET.text?.toString()?.trim().orEmpty()
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type narrows the chooser to apps that take e-mail.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.form_support_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.form_title) + " - " + getString(R.string.app_name))
            // The e-mail field is optional; for example, message Hi with e-mail me gives the body
            // Hi, a blank line, then me.
            putExtra(Intent.EXTRA_TEXT, if (from.isEmpty()) message else "$message\n\n$from")
        }
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.form_send)))
            finish()
        } catch (e: ActivityNotFoundException) {
            // When no app takes the intent, the form stays open with its text and only a toast is
            // shown.
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show()
        }
    }
}
