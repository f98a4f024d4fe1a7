// Stand-in for PayPal's messages SDK (com.paypal.messages, not served by any registry): the Pay Later message view. There is no
// PayPal server here, so it reports an error through the config's callbacks when attached and stays empty.
package com.paypal.messages

import android.content.Context
import android.widget.FrameLayout
import com.paypal.messages.config.message.PayPalMessageConfig
import com.paypal.messages.utils.PayPalErrors

class PayPalMessageView(context: Context, val config: PayPalMessageConfig) : FrameLayout(context) {
    /**
     * Always reports an error after loading and stays empty, unlike the SDK's view, which fetches
     * and shows a message.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        config.viewStateCallbacks?.onLoading?.invoke()
        config.viewStateCallbacks?.onError?.invoke(
            PayPalErrors.Base("No PayPal server for client ${config.data.clientId}", null)
        )
    }
}
