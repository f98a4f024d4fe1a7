/*
 * Provides a web view fragment that the tab router can create by name and that keeps the host
 * activity's controls in step with the page. Page start and finish events refresh the back button,
 * an extra activity button and the bottom navigation. Scrolling hides or shows the bottom bar
 * through a listener that is attached in onViewCreated and detached in onDestroy.
 */
package com.calrozo.app.core.ui.web

import android.os.Bundle
import android.view.View
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.getBoolean
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import kotlin.math.abs

open class WebViewRoutableFragment : WebViewFragment () {
    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "WEBVIEW_TAB"
        const val SHOW_NAV_BAR_KEY = "show_nav_bar"

        override fun isWebViewFragment(): Boolean = true

        override fun isHomeWebView(): Boolean = false

        override fun getName() : String = NAME

        /**
         * Tab, start path and params are set as plain fields on the new instance, and nothing is
         * put into its arguments bundle here.
         */
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?): WebViewRoutableFragment {
            val webViewFragment = WebViewRoutableFragment()
            webViewFragment.navigationTab = tab
            webViewFragment.startPath = startPath
            webViewFragment.params = params
            return webViewFragment
        }

        const val BLOCK_NAV_BAR_KEY = "block_bottom_nav_key"
        const val SHOW_IS_NOT_NATIVE_PDP = "show_in_non_native_pdp"
    }

    /**
     * This compares against the instance's getName, which is "WEBVIEW_TAB" here, so it is true
     * only for a subclass whose name is "HOME_TAB_WEBVIEW".
     */
    override fun isHomeWebView(): Boolean = getName() == "HOME_TAB_WEBVIEW"
    override fun needShowWishlistButton(): Boolean = true
    override fun needUpdateOnEnvironmentChange(): Boolean = true
    override fun getName(): String = Companion.getName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initialUrl = getInitPath()

        // When arguments exist, startUrl takes their "START_PATH" entry, and it becomes null if
        // that key is missing.
        val args = arguments
        if (args != null) {
            this.startUrl = args.getString("START_PATH")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.mainWebview.removeOnScrollChangedListener(onScrollChangedListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val schema = currentPageViewSchema


        // The last recorded page view is tracked again each time the fragment becomes visible, and
        // nothing is sent before a schema exists.
        if (!hidden &&  schema != null && this.needTrackPageView()) {
            trackPageView(schema, true)
        }
    }

    fun onHistoryChange() {
        // This does nothing outside MainActivity. The back button and extra button are refreshed
        // only when this fragment's tag matches the router's current fragment, but bottom
        // navigation is re-evaluated either way.
        if (activity is MainActivity) {
            val mainActivity : MainActivity = requireActivity() as MainActivity
            val currentFragment = router.getCurrentFragment()

            if(currentFragment != null && (this.tag == currentFragment.tag)) {
                this.updateTopNavBackButtonState()
                if (mainActivity.canShowZendeskButton()) {
                    mainActivity.binding.zendeskButton.show()
                }
            }
            mainActivity.ifNeedShowBottomNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainWebview.addOnScrollChangedListener(onScrollChangedListener)
        binding.mainWebview.customWebViewClient.addOnPageStartedListener { url: String ->
            if (isInitPath(url)) {
                binding.mainWebview.clearBackStack()
                onHistoryChange()
            }
            if (activity is MainActivity) {
                val mainActivity = requireActivity() as MainActivity
                mainActivity.ifNeedShowBottomNavigation(true)
            }
            onHistoryChange()
        }

        binding.mainWebview.customWebViewClient.addOnPageFinishedListener { _: String ->
            onHistoryChange()
        }
    }

    private val onScrollChangedListener: (Int, Int, Int, Int) -> Unit = b@{ _: Int, y: Int, _: Int, old: Int ->
        if (!hideBottomNavOnScroll || activity !is MainActivity)
            return@b
        val scale = resources.displayMetrics.density // Hole die Bildschirmdichte
        // This is the pixel gap between the content bottom (contentHeight scaled by density) and
        // the viewport bottom. For example, contentHeight 1000 at density 2 gives 2000, and height
        // 1500 scrolled to 400 gives 1900, so the gap is 100, which is under a 150 px bar and
        // leaves the bar unchanged.
        val percent = abs(binding.mainWebview.contentHeight * scale - (binding.mainWebview.height + y))
        val scrollDelta = (y - old)
        val bottomBarHeight = (requireActivity() as MainActivity).getBottomBarHeight(false)

        if (percent < bottomBarHeight) // when page has bottom and you are at the bottom the scroll action should stay
            return@b

        // Changes of 10 px or less are ignored. Showing also needs the SHOW_NAV_BAR_KEY flag, and
        // hiding is skipped when BLOCK_NAV_BAR_KEY is set.
        if (scrollDelta < -10) { // scrolling up
            if (requireContext().getBoolean(SHOW_NAV_BAR_KEY))
                (requireActivity() as MainActivity).showBottomNavigation(true)

        } else if (scrollDelta > 10 && !requireContext().getBoolean(BLOCK_NAV_BAR_KEY)) { // scrolling down
            (requireActivity() as MainActivity).hideBottomNavigation(true, false)
        }
    }
}
