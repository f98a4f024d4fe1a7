/*
 * Shows the wishlist web page as a tab fragment and flags its UI config for refresh when the
 * wishlist count changes while it is not in front. The companion is the static factory the tab
 * router calls, and it sets the tab, params and start path on a new instance. The view-scoped
 * collector started in onViewCreated sets needUpdateUIConfig.
 */
package com.calrozo.app.wishlist.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.R
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishlistRoutableFragment : com.calrozo.app.core.ui.web.WebViewRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "WISHLIST_WEBVIEW"

        override fun isWebViewFragment() = true

        override fun isHomeWebView() = false

        override fun getName() = NAME

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>? ): WishlistRoutableFragment {
            return WishlistRoutableFragment()
                .apply {
                    this.navigationTab = tab
                    this.params = params
                    this.startPath = startPath
                }
        }
    }

    override fun getName() = NAME

    /**
     * Joins the prefix URL and wishlist path string resources, and falls back to an empty string
     * when detached, since getString needs an attached context.
     */
    override fun getInitPath() =
        if (context != null)
            RouterHelper.createUrlFromPrefixUrl(getString(R.string.prefix_url), getString(R.string.wishlist_path))
        else
            ""

    override fun needShowWishlistButton() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again each time the view returns to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Refresh the UI config when the wishlist count changes while another fragment is shown
                wishlistManager.wishlistItemsQuantityFlow.collect {
                    // A null current fragment counts as different, so the flag is set in that
                    // case; an untagged fragment never sets it.
                    if (tag != null && tag != router.getCurrentFragment()?.tag) {
                        needUpdateUIConfig = UpdateUIConfig.Builder()
                            .build()
                    }
                }
            }
        }
    }
}
