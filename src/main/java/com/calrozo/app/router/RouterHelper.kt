/*
 * Stateless singleton of routing helpers: string and Uri utilities that join, strip, compare and
 * parse URLs and routes, plus launchers that hand a phone number, email address, WhatsApp link or
 * URL to another app through an Intent. The URL helpers build on each other, as addDomainIfNeed
 * falls back to createUrlFromPrefixUrl for relative input. Failing launchers show a long Toast on
 * the UI thread instead of throwing, except openUrl, which lets the exception reach the caller. No
 * state is kept between calls, but callToNumber parks a pending number in the given
 * ContextStorage.
 */
package com.calrozo.app.router

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.storage.ContextStorage

object RouterHelper {

    /**
     * Builds length characters, each drawn on its own from the 52 ASCII letters; a length of 0 or
     * less gives an empty string.
     */
    private fun getRandomString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * True only when the telephony service exists and the SIM reports SIM_STATE_READY; an absent
     * or locked SIM yields false.
     */
    private fun isTelephonyEnabled(application: Application): Boolean {
        val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return (telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY)
    }

    fun addDomainIfNeed(url: String, domain: String): String {
        val uri = Uri.parse(url)
        return when {
            uri.authority != null && uri.scheme != null -> url
            else -> createUrlFromPrefixUrl(domain, url)
        }
    }

    fun callToNumber(activity: Activity, number: String, contextStorage: ContextStorage) {
        // The application context is cast to CalrozoApplication before the SIM check, and a SIM
        // that is not ready shows the same error Toast as a failed call.
        if (isTelephonyEnabled(activity.applicationContext as CalrozoApplication)) {
            try {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$number")
                if (ContextCompat.checkSelfPermission(activity.applicationContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    activity.startActivity(intent)
                } else {
                    // remember the number so the call can be made once the permission is granted
                    contextStorage.addItem("REQUEST_PERMISSION_CALL_PHONE_NUMBER", number, true, true)
                    // Without CALL_PHONE no call is placed now; the system permission dialog is
                    // shown with request code 1002.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.CALL_PHONE),
                        1002
                    )
                }
            } catch (e: Throwable) {
                // Any Throwable raised in the try, including from contextStorage or the permission
                // request, ends up only as a Toast.
                activity.runOnUiThread {
                    Toast.makeText(activity.applicationContext, R.string.error_error_reason, Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else {
            activity.runOnUiThread {
                Toast.makeText(activity.applicationContext, R.string.error_error_reason, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    fun createFragmentKey(
        fragmentName: String,
        isRepeatableFragment: Boolean = false,
        tabName: String
    ): String {
        // ("Home", false, "main") gives "main_Home"; with true it gives "main_Home_" plus 10
        // random letters, so repeated fragments get distinct keys.
        return if (isRepeatableFragment) {
            tabName +
                    "_" +
                    fragmentName +
                    "_" +
                    getRandomString(10)
        } else {
            tabName +
                    "_" +
                    fragmentName
        }
    }

    fun createUrlFromPrefixUrl(prefix: String, url: String): String {
        val correctUrl = when {
            prefix.last() == '/' && url.first() == '/' -> prefix + url.takeLast(url.length - 1)
            prefix.last() != '/' && url.first() != '/' -> "$prefix/$url"
            else -> prefix + url
        }

        return correctUrl
    }

    fun getAllQueryParams(url: String): Map<String, String> {
        val uri = Uri.parse(url)
        val params = mutableMapOf<String, String>()

        // Names are distinct and getQueryParameter returns the first decoded value, so "?a=1&a=2"
        // yields a=1.
        uri.queryParameterNames.forEach { paramName ->
            val paramValue = uri.getQueryParameter(paramName)
            if (paramValue != null) {
                params[paramName] = paramValue
            }
        }

        return params
    }

    fun getPathFromUri(
            url: String,
            removeFirstSlash: Boolean = true,
            removeLastSlash: Boolean = true
        ): String {
        val uri = Uri.parse(url)
        // Requires a URI with a path; an opaque one such as "mailto:x" has a null path and throws
        // here.
        var path = uri.path!!

        if (path.isEmpty()) return ""

        if (path[0] == '/' && removeFirstSlash) path = path.substring(1)

        if (path.last() == '/' && removeLastSlash) path = path.substring(0, path.length - 1)

        // keep the encoded query on the returned path
        if (uri.encodedQuery != null) path += "?${uri.encodedQuery}"

        return path
    }

    fun getQueryParamFromUrl(url: String, param: String, defaultValue: String? = null): String? {
        val value = Uri.parse(url).getQueryParameter(param)
        // The default applies only when the parameter is absent; "?q=" returns "" rather than
        // defaultValue.
        return value ?: defaultValue
    }

    fun isEqualPath(path1: String, path2: String, ignoreQuery: Boolean = false): Boolean {
        // Only one trailing slash is trimmed, so "a/b/" equals "a/b" but "a/b//" does not.
        val regex = "/$".toRegex()
        return if (ignoreQuery) {
            val uri1 = Uri.parse(path1)
            val uri2 = Uri.parse(path2)
            // Both sides lose their query before trimming, so "a/b/?x=1" and "a/b?y=2" compare
            // equal.
            val path1WithoutQuery = uri1.buildUpon().clearQuery().fragment("").build().toString()
            val path2WithoutQuery = uri2.buildUpon().clearQuery().fragment("").build().toString()

            regex.replace(path1WithoutQuery, "") == regex.replace(path2WithoutQuery, "")
        } else {
            regex.replace(path1, "") == regex.replace(path2, "")
        }
    }

    fun isResourceExist(resId: Int, context: Context): Boolean {
        try {
            val resourceName = context.resources.getResourceName(resId)
             // The package check rejects framework resources, whose names start with "android:".
             return resourceName != null && resourceName.contains(context.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        } catch (e: Resources.NotFoundException) {
            return false
        }
    }

    fun isRouteMatchPath(path: String, route: String, isRegex: Boolean): Boolean {
        return if (isRegex) {
            // The pattern must match the whole path, and an invalid route throws
            // PatternSyntaxException.
            val r = Regex(route)
            r.matches(path)
        } else {
            route == path
        }
    }

    fun openEmail(activity: BaseActivity, email: String) {
        try {
            val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts(
                    "mailto",
                    email,
                    null
                )
            )
            // With no app for mailto, startActivity throws ActivityNotFoundException, caught
            // below.
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.runOnUiThread {
                Toast.makeText(activity.applicationContext, R.string.error_title_email_open, Toast.LENGTH_LONG)
                    .show()
            }
            }
    }

    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun openWhatsAppNumber(activity: BaseActivity, number: String) {
        // Keeps digits only, so "+12 345-67" becomes "1234567".
        val smsNumber = number.replace("[^0-9]".toRegex(), "")
        val uriWebStart = "https://api.whatsapp.com/send?phone=$smsNumber"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriWebStart)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.runOnUiThread {
                Toast.makeText(activity.applicationContext, activity.getString(R.string.error_title_whats_app_open), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    fun removePrefixFromUrl(prefix: String, url: String): String {
        return when (prefix.last()) {
            '/' -> '/' + url.replace(prefix, "")
            else -> url.replace(prefix, "")
        }
    }
}
