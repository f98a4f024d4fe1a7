package com.calrozo.app

import android.net.ConnectivityManager
import android.net.NetworkRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/** Robolectric's ConnectivityManager, but a requested network that is up is reported, as Android does. */
@Implements(ConnectivityManager::class)
class NetworkShadow : ShadowConnectivityManager() {
    @Implementation
    override fun requestNetwork(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        super.requestNetwork(request, callback)
        activeNetwork?.let { callback.onAvailable(it) }
    }
}
