/*
 * Callback for receiving a product campaign code, which may be null.
 */
package com.calrozo.app.core.web

interface ProductCampaignListener {

    fun onCampaignCodeReceived(code: String?)

}
