/*
 * Checks that payment messages sent from the web page through the bridge come back to the page as
 * javascript: calls carrying the page's callback name and id. Messages go in through webBridge,
 * and answers are read from the Robolectric shadow of the page's WebView as its last loaded URL.
 * For the pay-later case, the test catches the activity started for result and builds it from the
 * same intent. It feeds that activity's WebViewClient a request for the failure URL and hands the
 * checkout's result code back to MainActivity.
 */
package com.calrozo.app.payment

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.TamaraWebViewActivity
import com.calrozo.app.customer.pageWebView
import com.calrozo.app.customer.webBridge
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PaymentsTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /**
     * A minimal main-frame GET with no gesture or headers, which is enough for
     * shouldOverrideUrlLoading to read its URL.
     */
    private fun reached(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    // Payments: the checkout page asks whether Google Pay can pay (the wallet here can't) and runs a Tamara
    // pay-later checkout whose page ends on the failure URL; both answers reach the page's callbacks.
    @Test
    fun checkoutHearsThatGooglePayCannotPayAndThatTamaraDeclined() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        val page = shadowOf(pageWebView(main))
        // The cb object names the page function and the id that the answer is routed to; the
        // expected URL below carries both.
        webBridge(main).sendMessage("Stripe_GooglePay_isAvailable", """{"cb":{"cb":"onPay","cbId":"1"}}""")
        waitFor { page.lastLoadedUrl == "javascript: onPay('1', {\"isAvailable\":false})" }

        webBridge(main).sendMessage("TamaraPayLater_processPayment", """{"proceedUrl":"http://localhost:8089/tamara/",
            "successUrl":"/tamara/success","cancelUrl":"/tamara/cancel","failureUrl":"/tamara/failure","cb":{"cb":"onTamara","cbId":"2"}}""")
        // Drains the activities started for result until the checkout's appears; generateSequence
        // ends at the first null, so first throws if the checkout never started.
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == TamaraWebViewActivity::class.java.name }
        val checkout = Robolectric.buildActivity(TamaraWebViewActivity::class.java, request.intent).setup().get()
        // The checkout's WebView is the first child of its content view.
        val webView = checkout.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        webView.webViewClient.shouldOverrideUrlLoading(webView, reached("http://localhost:8089/tamara/failure?order=1"))
        // Passes the checkout's own result code back to MainActivity as if the checkout had
        // finished; from that code the page is answered with declined.
        shadowOf(main).receiveResult(request.intent, shadowOf(checkout).resultCode, null)
        waitFor { page.lastLoadedUrl == "javascript: onTamara('2', {\"status\":\"declined\"})" }
    }
}
