/*
 * Turns an unauthorized API response into navigation to the login page. It loads resources, builds
 * a login URI carrying the Base64-encoded return URL and an optional username, and opens it
 * through the router when the account tab is shown. All of this runs in a coroutine on the IO
 * dispatcher, so the call returns at once and reports no outcome to the caller.
 */
package com.calrozo.app.core.util

import android.net.Uri
import android.util.Base64

import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApiErrorHandler(
    private val router: CSRouter,
    private val getResourcesUseCase: GetResourcesUseCase,
    private val resourceManager: ResourceManager,
    private val tabShowAccountUseCase: TabShowAccountUseCase
) {
    /**
     * The handler owns this scope and nothing here cancels it; each call launches an independent
     * job in it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun handleUnauthorizedApiException(
        error: UnauthorizedApiException,
        redirectUrl: String,
        email: String? = null
    ) {
        coroutineScope.launch {
            // Resources are loaded first because loginPageLink is read from resourceManager
            // afterwards; a Failure result ends the job without navigating.
            when (val result = getResourcesUseCase()) {
                is Result.Success -> {
                    val encodedUrl =
                        Base64.encodeToString(
                            redirectUrl.toByteArray(),
                            Base64.DEFAULT
                        )
                    // Base64.DEFAULT ends with a line break, which appears as %0A in the built URI
                    val uri = Uri.Builder().apply {
                        // The login link is set as an already-encoded path, so it is not escaped
                        // again; the !! throws inside the coroutine if the link is still null.
                        encodedPath(resourceManager.loginPageLink!!.url)

                        appendQueryParameter("eru", encodedUrl)
                        email?.let { appendQueryParameter("username", it)}
                    }.build().toString().replace("%0A", "")

                    // The URI is built either way, but navigation happens only when this returns
                    // true, passing the URI under the SPECIAL_WEBVIEW_URL key.
                    if (tabShowAccountUseCase()) {
                        router.openPath(
                            OpenPathConfig(
                                resourceManager.loginPageLink!!.url,
                                mapOf(
                                    "SPECIAL_WEBVIEW_URL" to uri
                                )
                            )
                        )
                    }
                }
                is Result.Failure -> Unit
            }
        }
    }
}
