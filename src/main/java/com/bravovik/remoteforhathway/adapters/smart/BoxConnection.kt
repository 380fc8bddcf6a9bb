/*
 * Owns one open socket to a box and the two threads that use it. start launches a reader thread
 * that logs incoming lines until the stream ends, and a single-threaded executor writes outgoing
 * lines one at a time in submission order. The companion holds the shared current connection and
 * the status LiveData. Its send encodes a UiAction into a line and routes it to current, and
 * disconnect tears the connection down. current is cleared only while it still points at this
 * connection, so an older connection that closes late never wipes out a newer one.
 */
package com.bravovik.remoteforhathway.adapters.smart

import action.AppFromAppFragment
import action.BackAction
import action.CastFileLink
import action.CastImageLink
import action.CastPlaybackButton
import action.CastSlideshowLink
import action.CastVideoLink
import action.FullStringKeyAction
import action.KeyAction
import action.TouchPadSurfaceNavigate
import action.TouchPadSurfaceScrolled
import action.TouchPadSurfaceTap
import action.UiAction
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.connection.status.ConnectProgress
import app.common.TouchDirectionName
import app.connection.status.Connecting
import services.AppServices
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.net.Socket
import java.util.concurrent.Executors

/**
 * The open connection to a box. Each action goes as one line: "KEY <key>", "TEXT <whole text typed so far>", "BACK",
 * "TAP <n>", "NAVIGATE <direction>", "SCROLL <n> <direction>", "APP <package>",
 * "CAST IMAGE|VIDEO|SLIDESHOW|FILE <link>", "PLAYBACK <key>"; a line from the box is logged. When the box closes the
 * connection the status turns to disconnected.
 */
class BoxConnection(
    val device: AppServices,
    private val socket: Socket,
    private val reader: BufferedReader,
    private val writer: BufferedWriter
) {

    /**
     * A single thread keeps lines from interleaving and preserves their order, and callers never
     * block on the socket.
     */
    private val sender = Executors.newSingleThreadExecutor()

    fun start() {
        Thread({
            try {
                while (true) {
                    // readLine returns null when the box closes its end, which ends the loop the
                    // same way an IOException does.
                    val line = reader.readLine() ?: break
                    Log.i(BoxAdapter.TAG, "box: $line")
                }
            } catch (e: IOException) {
                // closed
            }
            if (current === this) {
                current = null
                // postValue is used because this runs on the reader thread, not the main thread.
                status.postValue(Connecting.INSTANCE)
            }
        }, "box-reader").start()
    }

    fun send(line: String) {
        sender.execute {
            try {
                writer.write(line + "\n")
                writer.flush()
            } catch (e: IOException) {
                Log.w(BoxAdapter.TAG, "send failed: $e")
                close()
            }
        }
    }

    fun close() {
        if (current === this) current = null
        // shutdown lets lines already queued finish but accepts no new tasks.
        sender.shutdown()
        try {
            socket.close()
        } catch (e: IOException) {
        }
    }

    companion object {

        /** The connection the smart remote sends through; null while not connected. */
        @JvmField
        @Volatile
        var current: BoxConnection? = null

        /** Starting, connected (Searching) or disconnected (Connecting), for all screens. */
        @JvmField
        val status = MutableLiveData<ConnectProgress>()

        /** Sends an action to the box the app is connected to; without a connection it is dropped. */
        @JvmStatic
        fun send(action: UiAction) {
            val line = encode(action)
            val connection = current
            if (connection == null) {
                Log.w(BoxAdapter.TAG, "not connected, dropped: $line")
                return
            }
            connection.send(line)
        }

        /** Closes the connection, if any, and marks the app disconnected (main thread). */
        @JvmStatic
        fun disconnect() {
            current?.close()
            // This sets value, not postValue, so it must run on the main thread, and observers see
            // the change at once.
            status.value = Connecting.INSTANCE
        }

        /**
         * Each branch yields one line without its newline, which the instance send adds. Any other
         * action is sent as its toString.
         */
        fun encode(action: UiAction): String = when (action) {
            is FullStringKeyAction -> "TEXT " + action.fullString
            is KeyAction -> "KEY " + action.key
            is BackAction -> "BACK"
            is CastImageLink -> "CAST IMAGE " + action.link
            is CastVideoLink -> "CAST VIDEO " + action.link
            is CastSlideshowLink -> "CAST SLIDESHOW " + action.link
            is CastFileLink -> "CAST FILE " + action.link
            is CastPlaybackButton -> "PLAYBACK " + action.button
            is TouchPadSurfaceTap -> "TAP " + action.idxCount
            is TouchPadSurfaceNavigate -> "NAVIGATE " + TouchDirectionName.nameOf(action.touchDirection)
            is TouchPadSurfaceScrolled -> "SCROLL " + action.idxCount + " " + TouchDirectionName.nameOf(action.direction)
            is AppFromAppFragment -> "APP " + action.appProps.packageName
            else -> action.toString()
        }
    }
}
