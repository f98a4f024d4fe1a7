package com.calrozo.app.customer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calrozo.app.core.web.MainJavaScriptInterface
import org.robolectric.Shadows.shadowOf

/** The bridge the shown page's scripts call (AndroidToWebBridge of the activity's first WebView). */
fun webBridge(activity: Activity): MainJavaScriptInterface {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("AndroidToWebBridge") as MainJavaScriptInterface
}
