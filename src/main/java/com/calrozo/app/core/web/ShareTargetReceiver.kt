/*
 * Handles the broadcast that follows a share chooser selection and reports the chosen app back to
 * the web page. It reads the selected component, takes the pending request stored in
 * MainJavaScriptInterface.currentShareData, clears it and invokes that request's callback with the
 * chosen package name. If no component arrives, it only logs.
 */
package com.calrozo.app.core.web

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.web.js.model.ShareShemaResult

class ShareTargetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // The chooser supplies the picked target under EXTRA_CHOSEN_COMPONENT.
        val componentName: ComponentName? = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        
        if (componentName != null) {
            val packageName = componentName.packageName
            
            try {
                val packageManager = context?.packageManager
                val applicationInfo = packageManager?.getApplicationInfo(packageName, 0)
                context?.packageManager?.getApplicationLabel(applicationInfo!!)?.toString()
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
            
            // Handle callback with selected package name
            val shareData = MainJavaScriptInterface.currentShareData
            
            if (shareData != null) {
                val (interfaceInstance, reqJSON) = shareData
                // Clearing before invoking means a repeated broadcast cannot answer the same
                // request twice.
                MainJavaScriptInterface.currentShareData = null
                // The chosen package name becomes the result's method field, for example
                // ShareShemaResult(method = packageName) serialized to JSON.
                val successCallback = JsonHelper.toJson(ShareShemaResult(method = packageName))
                interfaceInstance.invokeCallback(reqJSON, successCallback)
            }
        } else {
            // No callback is sent here, so any pending share data stays stored.
            Log.d(LOG_TAG, "Share target not detected (component null)")
        }
    }

    private companion object {
        const val LOG_TAG = "WebViewHelper"
    }
}
