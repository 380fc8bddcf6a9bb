/*
 * Finds boxes on the local network and opens the control connection to one. search and
 * refreshSavedDevices both go through discover, which sends one UDP question and passes each
 * parsed answer to a callback until the time window closes or the going test turns false. connect
 * blocks on a TCP handshake, records the attempt in settings first, and on success hands the
 * socket to a new BoxConnection that becomes the shared current one. saveConnectedDevice then
 * keeps that device in My devices.
 */
package com.bravovik.remoteforhathway.adapters.smart

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import app.connection.status.Searching
import com.bravovik.remoteforhathway.App
import com.bravovik.remoteforhathway.adapters.smart.devices.ManualDevice
import com.bravovik.remoteforhathway.adapters.smart.devices.SavedContactableDevice
import com.bravovik.remoteforhathway.adapters.smart.devices.SmartDevice
import com.google.android.gms.common.api.internal.a_2
import search.SearchStatus
import search.SearchViewModel
import services.AppServices
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

/**
 * The smart adapter for the set-top box's plain protocol on the local network.
 *
 * Discovery: a UDP datagram "BOX-DISCOVER <phone name>" to the discovery host and port; each box
 * answers "BOX-HERE <box name>" from its own address. Connection: TCP to the box's address on the
 * control port; the phone says "HELLO <phone name> <phone id>", the box answers
 * "WELCOME <box name>", then each action goes as one line (see BoxConnection).
 *
 * Where to look and which ports are settings (system properties): box.discovery.host (default: the
 * Wi-Fi network's broadcast address), box.discovery.port, box.control.port.
 */
class BoxAdapter(private val context: Context? = null) {

    val name: String = NAME

    /** Asks the network for boxes; every answer goes to the search's found devices at once. */
    fun search(viewModel: SearchViewModel) {
        // found grows over the whole search, and each answer posts a fresh copy, so observers
        // never hold the list that is still being appended to.
        val found = ArrayList<AppServices>()
        try {
            // This going test stops the listening as soon as the search status leaves SEARCHING,
            // instead of waiting out the full window.
            discover({ viewModel.status.value == SearchStatus.SEARCHING }) { device ->
                found.add(device)
                viewModel.devices.postValue(ArrayList(found))
            }
        } catch (e: IOException) {
            Log.w(TAG, "search: $e")
        }
    }

    /** One round of discovery in the background: a saved box found at a new address is updated. */
    fun refreshSavedDevices() {
        val saved = SavedContactableDevice.loadAll()
        try {
            discover({ true }) { device ->
                if (saved.any { it.deviceName == device.deviceName && it.address != device.address }) {
                    SavedContactableDevice.store(SavedContactableDevice(device.deviceName, device.address))
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "background discovery: $e")
        }
    }

    private fun discover(going: () -> Boolean, onFound: (SmartDevice) -> Unit) {
        val host = discoveryHost(context)
        if (host == null) {
            Log.w(TAG, "no local network to search")
            return
        }
        DatagramSocket().use { socket ->
            socket.broadcast = true
            // The 250 ms receive timeout wakes the loop about four times a second to recheck the
            // deadline and going(), so a silent network cannot keep it past the window.
            socket.soTimeout = 250
            val ask = "BOX-DISCOVER ${phoneName()}".toByteArray(Charsets.UTF_8)
            socket.send(DatagramPacket(ask, ask.size, InetAddress.getByName(host), discoveryPort()))
            val buffer = ByteArray(1024)
            val end = System.currentTimeMillis() + SEARCH_MILLIS
            while (System.currentTimeMillis() < end && going()) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    continue
                }
                val answer = String(packet.data, 0, packet.length, Charsets.UTF_8).trim()
                if (answer.startsWith("BOX-HERE ")) {
                    // substring(9) drops the BOX-HERE prefix and its space. The device's address
                    // comes from the packet's sender, not from the message text.
                    onFound(SmartDevice(answer.substring(9).trim(), packet.address.hostAddress))
                }
            }
        }
    }

    /**
     * Connects to the device (blocking; run it off the main thread). On success the connection
     * becomes BoxConnection.current and its status turns to connected; a box that does not answer
     * throws IOException.
     */
    fun connect(device: AppServices) {
        BoxConnection.current?.close()
        val settings = a_2.j()
        settings.putString("last_connection_attempt_device_ip", device.address)
        settings.putString("last_connection_attempt_device_name", device.deviceName)
        val socket = Socket()
        try {
            socket.connect(InetSocketAddress(device.address, controlPort()), TIMEOUT_MILLIS)
            socket.soTimeout = TIMEOUT_MILLIS
            val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
            val writer = socket.getOutputStream().bufferedWriter(Charsets.UTF_8)
            writer.write("HELLO ${phoneName()} ${settings.getString("unique_device_id", null)}\n")
            writer.flush()
            val answer = reader.readLine()
            // A missing or wrong greeting counts as no box; the catch below closes the socket and
            // rethrows.
            if (answer == null || !answer.startsWith("WELCOME ")) {
                throw IOException("no box at " + device.address)
            }
            // The handshake read used the three-second timeout. It is cleared here so the reader
            // thread can wait for box lines with no limit.
            socket.soTimeout = 0
            // a typed IP is named after the box once it answers
            if (device is ManualDevice) device.deviceName = answer.substring(8).trim()
            val connection = BoxConnection(device, socket, reader, writer)
            BoxConnection.current = connection
            // start runs after current is set, so if the box closes at once, the reader thread
            // finds itself current and posts the disconnected status.
            connection.start()
            BoxConnection.status.postValue(Searching.INSTANCE)
            Log.i(TAG, "connected to " + device.deviceName + " at " + device.address)
        } catch (e: IOException) {
            socket.close()
            throw e
        }
    }

    /** Keeps the device the app is connected to in My devices, as the last one used. */
    fun saveConnectedDevice() {
        val connection = BoxConnection.current ?: return
        // A device is saved only when the connection's device is the same object as
        // App.appServices; a different instance with an equal name and address is not saved.
        if (connection.device !== App.appServices) return
        SavedContactableDevice.save(connection.device, name)
    }

    companion object {
        const val NAME = "box"
        const val TAG = "BoxAdapter"
        const val SEARCH_MILLIS = 2000L
        const val TIMEOUT_MILLIS = 3000

        /** The setting, else the broadcast address of the Wi-Fi network the phone is on (null: none). */
        @Suppress("DEPRECATION")
        fun discoveryHost(context: Context?): String? {
            System.getProperty("box.discovery.host")?.let { return it }
            val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return null
            val dhcp = wifi.dhcpInfo ?: return null
            // An IP address of zero means the phone has no Wi-Fi address, so there is nothing to
            // broadcast to.
            if (dhcp.ipAddress == 0) return null
            val broadcast = (dhcp.ipAddress and dhcp.netmask) or dhcp.netmask.inv()
            val bytes = ByteArray(4) { (broadcast shr (it * 8)).toByte() }
            return InetAddress.getByAddress(bytes).hostAddress
        }

        fun discoveryPort(): Int = Integer.getInteger("box.discovery.port", 48620)

        fun controlPort(): Int = Integer.getInteger("box.control.port", 48621)

        fun phoneName(): String =
            a_2.j().getString("unique_device_name", null) ?: android.os.Build.MODEL
    }
}
