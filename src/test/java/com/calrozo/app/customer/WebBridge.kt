/*
 * Test helpers that reach an activity's page: the first WebView in its view tree, and the
 * JavaScript interface registered on that WebView under the name "AndroidToWebBridge".
 */
package com.calrozo.app.customer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calrozo.app.core.web.MainJavaScriptInterface
import org.robolectric.Shadows.shadowOf

/** The activity's first WebView: the page whose scripts call the app's bridge. */
fun pageWebView(activity: Activity): WebView {
    // A depth-first search: a view is checked before its children, and children are visited in
    // index order, so the first WebView met wins.
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Throws a NullPointerException if the activity's view tree holds no WebView.
    return find(activity.window.decorView)!!
}

/** The bridge (AndroidToWebBridge) the page's scripts call. */
fun webBridge(activity: Activity) = shadowOf(pageWebView(activity)).getJavascriptInterface("AndroidToWebBridge") as MainJavaScriptInterface
