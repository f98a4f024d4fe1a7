// Stand-in for the PopupBridge client (popupbridge.PopupBridgeSession; the Braintree PopupBridge library is not served here): no popups are opened, so there are no results to deliver.
package popupbridge

import android.app.Activity
import android.webkit.WebView

class PopupBridgeSession(activity: Activity, webView: WebView, returnUrlScheme: String) {
    private var errorListener: ((Exception) -> Unit)? = null

    fun setErrorListener(listener: (Exception) -> Unit) {
        errorListener = listener
    }

    /**
     * Does nothing here, whereas the library hands popup results back to the WebView.
     */
    fun deliverPopupBridgeResult(activity: Activity) = Unit
}
