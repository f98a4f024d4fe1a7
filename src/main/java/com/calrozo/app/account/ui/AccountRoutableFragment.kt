/*
 * Shows the account screen of the account tab as a web view. The companion builds instances bound
 * to a tab, start path and parameters, and tells the router this is a non-home web view fragment.
 * A login URL counts as an init path as well as the base one. While the view is started, each
 * session event clears the web history and refreshes the top back button. It then reloads the
 * customer, and closes the account tab when the customer is logged out.
 */
package com.calrozo.app.account.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountRoutableFragment : Hilt_AccountRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "ACCOUNT_WEBVIEW"
        const val PAGE_TYPE = "WebView"
        /**
         * Full-match pattern on the path with the app prefix removed; for example
         * "/customer/account/login/?referer=x" and "/customer/account/login" both match.
         */
        const val LOGIN_URL_PATTERN = "/customer/account/login/?(\\?.+=.+)?.*"

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): AccountRoutableFragment {
            val fragment = AccountRoutableFragment()
            fragment.navigationTab = tab
            fragment.params = params
            fragment.startPath = startPath
            return fragment
        }

        override fun getName(): String = NAME
        override fun isHomeWebView(): Boolean = false
        override fun isWebViewFragment(): Boolean = true
    }

    override fun getName(): String = NAME
    override val pageType = PAGE_TYPE

    /**
     * getString needs an attached context, so a detached fragment gets an empty path.
     */
    override fun getInitPath(): String =
        if (context != null) RouterHelper.createUrlFromPrefixUrl(
            getString(R.string.url_prefix_app),
            getString(R.string.path_init_account)
        ) else ""

    /**
     * Returns false when the fragment is detached, because the prefix string cannot be read
     * without a context.
     */
    override fun isInitPath(path: String): Boolean {
        return context?.let {
            super.isInitPath(path) || Regex(LOGIN_URL_PATTERN).matches(
                RouterHelper.removePrefixFromUrl(
                    getString(
                        R.string.url_prefix_app
                    ), path
                )
            )
        } ?: false
    }

    override fun needShowBanners(): Boolean = false

    private var onSessionChangedListener: ((event: String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once so the collector reuses the activity that was attached when the view was
        // created.
        val activity = requireActivity()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so session events are handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                customerManager.sessionFlow.collect {
                    if (activity is MainActivity) {
                        (activity as MainActivity).runOnUiThread {
                            clearHistory()
                            (activity as MainActivity).updateTopNavBackButtonState(router.canGoBackForCurrentTab())
                        }
                    }

                    customerManager.getCustomer().apply {
                        when (this) {
                            is Result.Success -> {
                                val accountTab = router.getTabByName(AccountTab.NAME)
                                // A logged-out customer removes the account tab; if the router has
                                // no such tab, nothing happens.
                                if (!this.data.isLoggedIn && accountTab != null) {
                                    router.closeTab(accountTab)
                                }
                            }

                            is Result.Failure -> (activity as? BaseActivity)?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
    }
}
