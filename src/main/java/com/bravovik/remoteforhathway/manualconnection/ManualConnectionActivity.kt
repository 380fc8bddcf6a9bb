/*
 * onCreate binds the layout and hands Connect to ActionLambda kind 15. It routes both the back
 * icon and system back through BackPressHandler kind 4.
 */
package com.bravovik.remoteforhathway.manualconnection

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ConnectionBinding
import app.document.BackPressHandler
import app.telsalia.util.ActionLambda

/**
 * Connect by IP: the user types the box's address; Connect checks it and opens the connection
 * screen, or shows ip_illegal.
 */
class ManualConnectionActivity : AppCompatActivity() {

    lateinit var binding: ConnectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val connect = ActionLambda(this, 15)
        binding.connectButton.setOnClickListener { connect.onClick(it) }
        // Going through the dispatcher, the back icon gets the same handling as the system back
        // gesture.
        binding.backIV.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 4))
    }
}
