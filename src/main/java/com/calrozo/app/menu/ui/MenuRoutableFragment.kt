/*
 * Shows the menu tab as a Compose screen and connects it to the tab router. onCreateView starts a
 * lifecycle-bound collector on the view model's menu state, triggers a load and hands the screen a
 * listener that turns clicks into router, live-chat or phone-call actions. Router calls to
 * openPath and updateUI also reload through the same view model. Completion callbacks queued by
 * updateUI are released by the collector when a successful result arrives. The companion object
 * builds instances and answers the router's static queries.
 */
package com.calrozo.app.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.zendesk.ZendeskManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuRoutableFragment: Hilt_MenuRoutableFragment() {

    private val viewModel by viewModels<MenuViewModel>()

    @Inject lateinit var zendeskManager: ZendeskManager
    @Inject lateinit var converter: Converter
    @Inject lateinit var contextStorage: ContextStorage

    /**
     * Checked before calling openLiveChat; both openLiveChat callbacks set it back to false.
     */
    private var isOpeningLiveChat = false

    override val pageType: String
        get() = PAGE_TYPE

    override fun getName(): String {
        return NAME
    }

    override fun getInitPath(): String {
        return "app://"+ MENU_FRAGMENT_PATH
    }

    override fun goBack() { }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun needShowZendeskButton(): Boolean {
        return false
    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        callback(RouterHelper.createUrlFromPrefixUrl(activity?.application?.getString(R.string.scheme) ?: "app://", MENU_FRAGMENT_PATH))
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("Menu")
    }

    override fun needShowBanners(): Boolean {
        return false
    }

    override fun needForceHide(): Boolean {
        return true
    }

    override fun needShowWishlistButton(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // region ------------------------------------- VIEW MODEL ----------------------------------------------------

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return,
            // re-reading the latest menu state.
            viewModel.menuData.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { res ->

                if (res is ViewResult.Success) {
                    // Callbacks queued by updateUI run on the next success and are then cleared,
                    // so each fires at most once. A failure leaves them queued until a later
                    // success.
                    onNewDataCallbacks.forEach {
                        it.invoke()
                    }
                    onNewDataCallbacks.clear()
                }

                if (res is ViewResult.Failure) {
                    // Only a missing connection is routed here; the error page gets the init path
                    // so it can reopen the menu. Other failures reach the screen through menuData.
                    when (res.e) {
                        is NoConnectionException -> router.showErrorFragment(lastOpenedPath = getInitPath(), tab = router.getCurrentTab())
                    }
                }

            }
        }

        // Runs on every view creation, so a recreated view fetches the menu again.
        viewModel.loadMenu()

        // endregion ==================================================================================================

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MenuScreen(
                        vm = viewModel,
                        menuData = viewModel.menuData.collectAsState().value,
                        listener = object: MenuScreenListener {

                            override fun onClickMenuItem(menuItem: ViewMenuItem) {
                                // An empty path is passed, so the handler relies on the item
                                // itself.
                                processClickOnMenuItem(item = menuItem, path = "")
                            }

                            override fun onClickMenuLiveChatItem() {
                                // Both callbacks tell the view model whether the chat actually
                                // opened. If the activity is not a MainActivity, nothing happens.
                                if (!isOpeningLiveChat) {
                                    (requireActivity() as? MainActivity)?.openLiveChat(
                                        onOpenCallback = {
                                            isOpeningLiveChat = false
                                            viewModel.setIsOpeningLiveChat(true)
                                        },
                                        onBlockOpeningCallback = {
                                            isOpeningLiveChat = false
                                            viewModel.setIsOpeningLiveChat(false)
                                        }
                                    )
                                }
                            }

                            override fun onClickCallUsItem(number: String) {
                                // Every non-digit is removed, so "+1 (555) 010-2030" becomes
                                // "15550102030" before dialing.
                                var nb = number.replace("[^0-9]".toRegex(), "")
                                RouterHelper.callToNumber(requireActivity(), nb, contextStorage)
                            }

                            override fun onRefreshMenu() {
                                viewModel.loadMenu()
                            }

                        }
                    )
                }
            }
        }

    }

    override fun openPath(path: String, params: Map<String, Any>?) {
        // The router calls this right after committing the tab's first show, before the fragment is attached
        // (no view models yet); onCreateView loads the menu then.
        if (isAdded) viewModel.loadMenu()
    }

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
        // The callback is queued before the load starts, so it fires on the resulting successful
        // result.
        onDoneCallback?.let { onNewDataCallbacks.add(it) }
        viewModel.loadMenu()
    }


    companion object: TabRouterFragmentStaticInterface {

        const val MENU_FRAGMENT_PATH = "menu"
        const val NAME = "MENU"
        const val PAGE_TYPE = "MenuFragment"

        /**
         * Sets the tab, params and start path on the new instance before the router attaches it.
         */
        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            return MenuRoutableFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }

        override fun getName(): String { return NAME }
        override fun isWebViewFragment(): Boolean { return false }
        override fun isHomeWebView(): Boolean { return false }

    }

}
