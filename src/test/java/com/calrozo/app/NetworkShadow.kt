/*
 * Replaces Robolectric's ConnectivityManager shadow so that a callback registered while a network
 * is active gets onAvailable at once. The superclass records the callback first. Without an active
 * network the behaviour is unchanged.
 */
package com.calrozo.app

import android.net.ConnectivityManager
import android.net.NetworkRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/** Robolectric's ConnectivityManager, but a network that is up is reported to a callback that requests it or that
 *  registers for the default network, as Android does. */
@Implements(ConnectivityManager::class)
class NetworkShadow : ShadowConnectivityManager() {
    @Implementation
    override fun requestNetwork(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        super.requestNetwork(request, callback)
        // Called after super, so the callback is already held by the shadow when it hears of the
        // network.
        activeNetwork?.let { callback.onAvailable(it) }
    }

    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        super.registerDefaultNetworkCallback(callback)
        activeNetwork?.let { callback.onAvailable(it) }
    }
}
