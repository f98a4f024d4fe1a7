/*
 * Tracks whether a network with internet capability is available, and offers a one-off
 * reachability probe for a URL. The constructor files a network request covering several
 * transports, and its callback sets isInternetAvailable as networks appear and disappear. The flag
 * starts false and stays false until the first onAvailable, so it can read false briefly after
 * construction even on a connected device. The probe opens a URL connection with a 3-second
 * connect timeout and reports the result through callbacks.
 */
package com.calrozo.app.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionManager(
    val application: Context
) {

    /**
     * Written only by networkCallback and readable by any caller; it reflects only the most recent
     * onAvailable or onLost event.
     */
    var isInternetAvailable: Boolean = false
        get() = field
        private set(value) { field = value }

    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            isInternetAvailable = true
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isInternetAvailable = false
        }
    }

    init {
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // When several transport types are added, a network using any one of them matches the
        // request.
        val transports = arrayOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_WIFI_AWARE,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN,
            NetworkCapabilities.TRANSPORT_BLUETOOTH
        )
        transports.forEach {
            builder.addTransportType(it)
        }

        // requestNetwork keeps networkCallback registered and may also ask the system to bring up
        // a matching network.
        application.getSystemService(ConnectivityManager::class.java)
            .requestNetwork(
                builder.build(),
                networkCallback
            )
    }


    /**
     * Returns true only if connect() succeeds within 3000 ms; a malformed URL, a timeout or any
     * other exception gives false. Only the connection is opened, and no response is read.
     */
    private fun connectToServer(serverAddress: String): Boolean {
        try {
            val url = URL(serverAddress)
            val connection = url.openConnection()
            connection.apply {
                connectTimeout = 3000
                connect()
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    @SuppressLint("CheckResult")
    fun canConnectToServer(
        url: String,
        callback: (Boolean) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        // The check runs on an IO thread; both callbacks run on the main thread.
        // errorCallback only sees exceptions thrown by callback itself, since connectToServer
        // catches its own.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                callback(withContext(Dispatchers.IO) { connectToServer(url) })
            } catch (e: Throwable) {
                errorCallback(e)
            }
        }
    }

}
