/*
 * Drives the page's bridge on the main screen the way the page's scripts would, against a local
 * backend on port 8089. Each message goes in through sendMessage with a JSON payload. Where the
 * payload names a callback and an id, the app answers by loading a "javascript: callback('id',
 * value)" URL. The shadowed WebView records that URL as its last loaded one, and the tests poll it
 * with waitFor.
 */
package com.calrozo.app.core

import android.provider.MediaStore.Images.Media
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.customer.pageWebView
import com.calrozo.app.customer.webBridge
import com.calrozo.app.waitFor
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WebBridgeTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // The size the page keeps for the product pages: set, read back, removed, and read again as none.
    @Test
    fun theSelectedSizeIsKeptUntilThePageRemovesIt() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        val page = shadowOf(pageWebView(main))
        val bridge = webBridge(main)
        var asked = 0
        // Every call asks with a fresh id, so an earlier answer still sitting in lastLoadedUrl
        // can't satisfy the wait. The value is what follows ", " with the closing parenthesis
        // dropped. For example, "javascript: onSize('2', \"7Y\")" yields "\"7Y\"", a JSON string
        // that keeps its quotes.
        fun size(): String {
            val id = ++asked
            bridge.sendMessage("getProductSelectedSize", """{"cb":{"cb":"onSize","cbId":"$id"}}""")
            waitFor { page.lastLoadedUrl?.startsWith("javascript: onSize('$id', ") == true }
            return page.lastLoadedUrl!!.substringAfter(", ").dropLast(1)
        }
        bridge.sendMessage("setProductSelectedSize", "\"7Y\"")
        // waitFor re-runs size(), so every retry sends a new request with the next id.
        waitFor { size() == "\"7Y\"" }
        bridge.sendMessage("removeProductSelectedSize", "")
        // Once the size is removed, the answer is an empty JSON string: two quote characters.
        waitFor { size() == "\"\"" }
    }

    // The page downloads a product picture: the app saves it among the device's pictures and tells the page so.
    @Test
    fun aDownloadedPictureIsSavedAndThePageHearsSuccess() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        val page = shadowOf(pageWebView(main))
        val url = "http://localhost:8089/img/1001.png"
        webBridge(main).sendMessage("download", """{"url":"$url","name":"dress.png","cb":{"cb":"onSaved","cbId":"1"}}""")
        waitFor { page.lastLoadedUrl == "javascript: onSaved('1', {\"success\":true})" }
        // Finds the saved row by its display name and builds the picture's content URI from that
        // row's _ID.
        val saved = main.contentResolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID), "${Media.DISPLAY_NAME}=?", arrayOf("dress.png"), null)!!
            .use { it.moveToFirst(); Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(it.getString(0)).build() }
        // The stored bytes must equal a second fetch of the same URL from the backend.
        assertArrayEquals(URL(url).readBytes(), main.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
    }
}
