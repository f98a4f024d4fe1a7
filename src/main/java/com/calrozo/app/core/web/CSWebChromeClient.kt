/*
 * Passes a page's geolocation and file-picker requests to the hosting BaseActivity. Each path
 * stores the WebView callback on activity fields before it starts a permission request or a
 * chooser activity. The page keeps waiting until that stored callback is invoked. When fine
 * location is already granted, the page gets its answer at once.
 */
package com.calrozo.app.core.web

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity

class CSWebChromeClient(private val activity: BaseActivity) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        val permissionState = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            activity.geoLocationWebViewCallback = callback
            activity.geoLocationRequestOrigin = origin
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1001
            )
        } else {
            // Allows the origin, and the third argument makes WebView retain the grant so the page
            // is not asked again.
            callback!!.invoke(origin, true, true)
        }
    }


    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (activity.uploadMessage != null) {
            // A still-pending earlier request is answered with null first, which cancels it before
            // the new callback replaces it.
            activity.uploadMessage?.onReceiveValue(null)
            activity.uploadMessage = null
        }

        activity.uploadMessage = filePathCallback
        val intent = fileChooserParams!!.createIntent()

        try {
            activity.startActivityForResult(intent, 100)
        } catch (e: ActivityNotFoundException) {
            activity.uploadMessage = null
            Toast.makeText(
                activity.applicationContext,
                activity.applicationContext.getString(R.string.label_picker_failed_open),
                Toast.LENGTH_LONG
            ).show()
            // Returning false tells WebView that no chooser opened, and because uploadMessage was
            // cleared, nothing answers this callback later.
            return false
        }

        return true
    }
}
