/*
 * Hosts the login web page inside a routable activity. It loads the customer and its resources to
 * set the window title from the login page link, and sends both the close button and the back key
 * through the same exit logic. That exit clears the account-tab flag and closes when the flag is
 * set; otherwise it goes back in the router, or opens the configured initial URL when there is no
 * history, then closes.
 */
package com.calrozo.app.customer.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseLoginActivity
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity(), BaseLoginActivity {

    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var config: AppConfig

    /**
     * Prefers the router's previous entry; with no history it opens the configured initial URL so
     * the user lands on a page, and in both cases this activity then closes.
     */
    private fun goBackOrOpenPath() {
        if (router.canGoBack()) {
            Logger.log("Can goBack: router.goBack()")
            router.goBack()
        } else {
            Logger.log("Can't goBack: router.openPath HomePage")
            router.openPath(
                    OpenPathConfig(
                            config.initUrl
                    )
            )
        }
        closeActivity()
    }

    // The router hands the login form's URL over in SPECIAL_WEBVIEW_URL; the path is the route (app://login).
    override fun createWebViewFragment(path: String): WebViewFragment =
        LoginWebViewFragment.newInstance(params["SPECIAL_WEBVIEW_URL"] as? String ?: path)

    override fun getCurrentPath(callback: (String) -> Unit) {
        application?.let {
            callback(
                    RouterHelper.createUrlFromPrefixUrl(
                            it.getString(R.string.app_url), PATH
                    )
            )
        } ?: run {
            callback(
                    RouterHelper.createUrlFromPrefixUrl(
                            "app://", PATH
                    )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title lookup runs in the lifecycle scope, so it is cancelled with the activity; a failed
        // customer or resource load, or a null login link, keeps the default title.
        lifecycleScope.launch {
            when (val customerResult = customerManager.getCustomer()) {
                is Result.Success -> {
                    when (resourceManager.getResources(
                            customer = customerResult.data
                    )) {
                        is Result.Success -> {
                            resourceManager.loginPageLink?.let {
                                title = it.label
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
        // When the account-tab flag is set, it is cleared before closing, so the next close or
        // back press takes the router path unless the flag is set again.
        binding.closeButton.setOnClickListener {
            if (!preferenceRepository.isAccountTab) {
                goBackOrOpenPath()
            } else {
                preferenceRepository.saveIsAccountTab(false)
                closeActivity()
            }
        }
    }

    override fun onKeyDown(
            keyCode: Int,
            event: KeyEvent
    ): Boolean  {
        // Mirrors the close button; returning true consumes the back press so the default handling
        // is skipped, while other keys and key-up events reach the superclass.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (!preferenceRepository.isAccountTab) {
                goBackOrOpenPath()
            } else {
                preferenceRepository.saveIsAccountTab(false)
                closeActivity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object: RoutableActivityStaticInterface {
        override val classType: Class<out BaseRoutableActivity>
            get() = LoginActivity::class.java

        override val isInternetDependentElement: Boolean
            get() = true

        const val LOGIN_REDIRECT_PARAM = "eru"
        const val PATH = "login"
    }
}
