/*
 * Shows one nested level of the menu as a Compose screen, built through the companion's
 * newInstance from route parameters. The fragment gives its path and root item to
 * ChildMenuViewModel and collects the view model's menu result. A successful result replaces the
 * root item and runs any waiting callbacks, and a lost connection opens an error screen. Events
 * from the screen go back to the view model or to the inherited click handlers.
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
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChildMenuRoutableFragment : Hilt_ChildMenuRoutableFragment() {
    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "MENU_CHILD"
        const val ROUTE = "menu/child"

        override fun getName(): String = NAME
        override fun isHomeWebView(): Boolean = false
        override fun isWebViewFragment(): Boolean = false
        /**
         * params must be non-null and hold a String under TACKING_NAME_PATH and a ViewMenuItem
         * under ROOT_ELEMENT, otherwise the !! or a cast throws.
         */
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?): BaseRoutableFragment {
            return ChildMenuRoutableFragment().apply {
                navigationTab = tab
                this.params = params
                tackingElementNamePath = params!!["TACKING_NAME_PATH"] as String
                rootElement = params["ROOT_ELEMENT"] as ViewMenuItem
            }
        }
    }

    override fun needForceHide(): Boolean = true

    private val viewModel: ChildMenuViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // After recreation, the saved ELEMENT_PATH replaces the path that newInstance set, and a
        // bundle without it throws.
        savedInstanceState?.let {
            tackingElementNamePath = it.getString("ELEMENT_PATH") ?: throw RuntimeException("Cannot find ELEMENT_PATH in saved instance state.")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED as the minimum state keeps collecting for the whole view lifetime,
            // including while stopped, so queued callbacks still fire in the background.
            viewModel.menuData.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.CREATED)
                .collect { menuData ->
                    if (menuData is ViewResult.Success) {
                        // Each successful load replaces the root item, so later clicks use the
                        // newest tree.
                        rootElement = menuData.data.rootElement
                        // Callbacks queued by updateUI run once, in the order they were added, and
                        // are then cleared. A failure leaves them waiting for the next success.
                        onNewDataCallbacks.forEach { it.invoke() }
                        onNewDataCallbacks.clear()
                    }

                    if (menuData is ViewResult.Failure && menuData.e is NoConnectionException) {
                        // Only a missing connection opens the error fragment. Other failures reach
                        // ChildMenuScreen only through menuData.
                        router.showErrorFragment(getInitPath(), tab = router.getCurrentTab())
                    }
                }
        }

        // This runs on every view creation, after the collector starts, and passes the current
        // path together with the root item.
        viewModel.setTackingElementNamePath(tackingElementNamePath, rootElement)

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ChildMenuScreen(
                        viewModel = viewModel,
                        menuData = viewModel.menuData.collectAsState().value,
                        listener = object : ChildMenuScreenListener {
                            override fun onRefreshMenu() {
                                viewModel.reload()
                            }

                            override fun onClickMenuItem(menuItem: ViewMenuItem) {
                                processClickOnMenuItem(menuItem, tackingElementNamePath)
                            }

                            override fun onClickMenuItemChild(itemGroup: ViewMainMenuAdditionalItemGroup) {
                                processClickOnMenuItemChild(itemGroup, tackingElementNamePath)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // Unlike onCreateView, this passes only the path and not the root item.
        viewModel.setTackingElementNamePath(tackingElementNamePath)
    }

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
        // A null callback is not queued. A non-null one waits for the next success from the reload
        // below.
        onDoneCallback?.let { onNewDataCallbacks.add(it) }
        viewModel.reload()
    }
}
