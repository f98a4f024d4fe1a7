/*
 * Adds two headers to every outgoing OkHttp call: a client-type string describing the device, host
 * app, web view and SDK, and a session id. intercept builds four slash-joined groups from Build
 * fields, app info and config, and joins them with spaces. It then overwrites any same-named
 * headers already on the request before passing the request down the chain. Missing values become
 * "not-available", so each group keeps its slot count.
 */
package app.headers

import android.os.Build
import app.info.AppInfo
import app.info.PackageInfoHelper
import app.util.encodeURIComponent
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import integration.SdkConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class HeadersInterceptor(
    private val config: SdkConfig?,
    private val sessionId: String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val builder = request.newBuilder()

        // Build properties that usually give away an emulator
        val isEmulator = (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            listOf("goldfish", "ranchu").any { Build.HARDWARE.contains(it) } ||
            listOf("google_sdk", "Emulator", "Android SDK built for x86").any { Build.MODEL.contains(it) } ||
            Build.MANUFACTURER.contains("Genymotion") ||
            listOf("google_sdk", "sdk_google", "sdk", "sdk_x86", "vbox86p", "emulator", "simulator")
                .any { Build.PRODUCT.contains(it) }

        // Any single marker above marks the device as an emulator, but brand and device count only
        // when both start with "generic". A sample group is device/android/14/Pixel/physical.
        val device = listOf(
            "device",
            "android",
            Build.VERSION.RELEASE,
            Build.MODEL ?: "not-available",
            if (isEmulator) "emulator" else "physical"
        ).encode()

        val app = listOf(
            "app",
            AppInfo.name(),
            KlarnaMobileSDKCommon.getApplication()?.applicationContext?.packageName ?: "not-available",
            AppInfo.version()
        ).encode()

        // The version name comes from PackageInfoHelper for the application context. A missing
        // application or missing package info yields "not-available".
        val browser = listOf(
            "browser",
            "web_view",
            "android_web_view",
            KlarnaMobileSDKCommon.getApplication()?.applicationContext
                ?.let { PackageInfoHelper.get(it) }?.versionName ?: "not-available"
        ).encode()

        // A null products callback turns the fourth segment into "not-available". The last segment
        // is a fixed literal.
        val sdk = listOf(
            "sdk",
            "true",
            "msdk",
            config?.productsCallback?.id,
            "2.10.0"
        ).encode()

        val clientType = listOf(device, app, browser, sdk).joinToString(" ")

        val sdkHeaders: Headers = Headers.Builder()
            .add(HEADER_CLIENT_TYPE, clientType)
            .add(HEADER_SESSION_ID, sessionId ?: "not-available")
            .build()

        // set, not add, replaces any header of the same name that the caller already put on the
        // request, so each of the two names appears once.
        val headersBuilder: Headers.Builder = request.headers.newBuilder()
        (0 until sdkHeaders.size).forEach { index: Int ->
            headersBuilder.set(
                name = sdkHeaders.name(index),
                value = sdkHeaders.value(index)
            )
        }

        builder.headers(
            headers = headersBuilder.build()
        )

        return realChain.proceed(builder.build())
    }

    private fun List<String?>.encode(): String {
        // Nulls become "not-available" before encoding, and each non-null element goes through
        // encodeURIComponent. Segments are joined with SEPARATOR_PATH.
        return joinToString(separator = SEPARATOR_PATH) { it?.encode() ?: "not-available" }
    }

    private fun String.encode(): String {
        return encodeURIComponent()
    }

    companion object {
        private const val HEADER_SESSION_ID = "klarna-msdk-session-id"
        private const val HEADER_CLIENT_TYPE = "klarna-client-type"
        private const val SEPARATOR_PATH = "/"
    }
}
