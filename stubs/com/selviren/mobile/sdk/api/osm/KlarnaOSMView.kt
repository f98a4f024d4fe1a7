// Stand-in for the Klarna Mobile SDK (renamed package; no registry serves it): the on-site-messaging view. There is no Klarna
// server here, so render() reports an error and the view stays empty.
package com.selviren.mobile.sdk.api.osm

import android.content.Context
import android.widget.FrameLayout
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion

class KlarnaOSMView(context: Context) : FrameLayout(context) {
    var clientId: String? = null
    var locale: String? = null
    var region: KlarnaRegion? = null
    var placementKey: String? = null
    var purchaseAmount: Long? = null
    var environment: KlarnaEnvironment? = null

    /**
     * Always calls back with an error and draws nothing, whereas the SDK's view fetches and
     * renders the placement.
     */
    fun render(callback: (KlarnaMobileSDKError?) -> Unit) {
        callback(KlarnaMobileSDKError("OsmRenderError", "No Klarna server for placement $placementKey in $environment", false))
    }
}
