package com.calrozo.app.payment

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.calrozo.app.core.ui.TamaraWebViewActivity
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEvent
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEventResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TamaraManagerTest {

    private fun open(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Runs a checkout until the page reaches the given URL; returns what TamaraManager reported. */
    private fun checkout(reachedUrl: String): TamaraPayLaterEventResponse? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tamara = TamaraManager(activity)
        var response: TamaraPayLaterEventResponse? = null
        tamara.startPayment(
            TamaraPayLaterEvent("http://localhost:8089/tamara/", "/tamara/success", "/tamara/cancel", "/tamara/failure")
        ) { response = it }
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        val page = Robolectric.buildActivity(TamaraWebViewActivity::class.java, started.intent).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        webView.webViewClient.shouldOverrideUrlLoading(webView, open(reachedUrl))
        tamara.onActivityResult(started.requestCode, shadowOf(page).resultCode)
        return response
    }

    @Test
    fun reportsTheCheckoutOutcomeByTheUrlItReaches() {
        assertEquals(TamaraPayLaterEventResponse.PaymentStatus.APPROVED, checkout("http://localhost:8089/tamara/success?o=1")?.status)
        assertEquals(TamaraPayLaterEventResponse.PaymentStatus.DECLINED, checkout("http://localhost:8089/tamara/failure")?.status)
        assertEquals(TamaraPayLaterEventResponse.PaymentStatus.CANCELED, checkout("http://localhost:8089/tamara/cancel")?.status)
        assertNull(checkout("http://localhost:8089/tamara/step-2"))
    }
}
