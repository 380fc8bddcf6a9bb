/*
 * A minimal HTTP server on a port the system picks. It starts with the first link and accepts on a
 * daemon thread, and each connection is served on a daemon thread of its own. link registers a URI
 * under a numbered path and returns the full URL; serve reads only the request line and replies
 * with the whole body or a 404. Entries stay registered for the life of the process.
 */
package app.media

import android.content.Context
import android.net.Uri
import com.bravovik.remoteforhathway.App
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/**
 * Serves the phone's media to the box: each cast item gets a link
 * http://<this phone's address>/<n>/<name> (the address BaseFragment saved as
 * "cast_last_connected_device") that the box fetches with a plain HTTP GET.
 */
object CastFileServer {
    private class Entry(val uri: Uri, val mimeType: String)

    /**
     * A concurrent map, because link writes from the caller's thread while serving threads read.
     */
    private val entries = ConcurrentHashMap<String, Entry>()
    private var server: ServerSocket? = null
    private lateinit var appContext: Context

    /** The link the box is given for a content or file URI. */
    @JvmStatic
    @Synchronized
    fun link(context: Context, uri: Uri, mimeType: String, name: String): String {
        appContext = context.applicationContext
        val socket = server ?: ServerSocket(0).also {
            server = it
            thread(isDaemon = true, name = "cast-file-server") { acceptLoop(it) }
        }
        // With two links already made and the name My Photo.jpg, the path is 2/My%20Photo.jpg.
        val path = "${entries.size}/${Uri.encode(name)}"
        entries[path] = Entry(uri, mimeType)
        // With no saved address, the link points at 127.0.0.1.
        val host = App.settings?.getString("cast_last_connected_device", null) ?: "127.0.0.1"
        return "http://$host:${socket.localPort}/$path"
    }

    @JvmStatic
    fun link(context: Context, file: File, mimeType: String): String = link(context, Uri.fromFile(file), mimeType, file.name)

    private fun acceptLoop(socket: ServerSocket) {
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: Exception) { return }
            thread(isDaemon = true) { client.use { serve(it) } }
        }
    }

    private fun serve(client: Socket) {
        val request = client.getInputStream().bufferedReader().readLine() ?: return
        // GET /2/a.jpg HTTP/1.1 yields 2/a.jpg, the form used as the map key.
        val path = request.split(" ").getOrNull(1)?.trimStart('/') ?: ""
        val out = client.getOutputStream()
        val entry = entries[path]
        val input = entry?.let {
            try { appContext.contentResolver.openInputStream(it.uri) } catch (e: Exception) { null }
        }
        // An unknown path and a URI that can no longer be opened both get an empty 404.
        if (entry == null || input == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            out.flush()
            return
        }
        input.use {
            // The whole item is read before the header is written, so Content-Length is exact.
            val bytes = it.readBytes()
            out.write("HTTP/1.1 200 OK\r\nContent-Type: ${entry.mimeType}\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
            out.write(bytes)
            out.flush()
        }
    }
}
