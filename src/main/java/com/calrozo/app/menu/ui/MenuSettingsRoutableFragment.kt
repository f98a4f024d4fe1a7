/*
 * Shows the settings menu as a Compose screen that is driven by a view-model data stream, and
 * plugs that screen into the tab router. The companion builds instances from a params map. The
 * router later asks each instance for paths, title and visibility flags. updateUI and restoreState
 * queue completion callbacks and request a reload. The collector started in onCreateView stores
 * the new root element, runs and clears the queued callbacks, and reacts to environment-switch
 * results with another reload or a toast. A connection failure on the menu data sends the tab to
 * an error screen.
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

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuSettingsRoutableFragment : Hilt_MenuSettingsRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "MENU_CHILD_SETTINGS"
        const val MENU_SETTING_FRAGMENT_PATH = "menu/my-settings"

        override fun getName(): String = NAME

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?,
        ): BaseRoutableFragment {
            return MenuSettingsRoutableFragment().apply {
                this.navigationTab = tab
                this.params = params
                // newInstance needs params to hold a String under TACKING_NAME_PATH and a
                // ViewMenuItem under ROOT_ELEMENT, or the casts throw.
                this.tackingElementNamePath = params!!["TACKING_NAME_PATH"] as String
                this.rootElement = params["ROOT_ELEMENT"] as ViewMenuItem
            }
        }

        override fun isHomeWebView(): Boolean = false

        override fun isWebViewFragment(): Boolean = false
    }

    private val viewModel: SettingsMenuViewModel by viewModels()

    /**
     * updateUIConfig is not read here. Every call reloads the data, and any callback it was given
     * runs when the next Success reaches the collector in onCreateView.
     */
    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
        if (onDoneCallback != null) {
            onNewDataCallbacks.add(onDoneCallback)
        }
        viewModel.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainActivity = requireActivity() as MainActivity
        // The flow is collected while the view lifecycle is at least CREATED, so results are
        // handled before the view starts and collection stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.settingsMenuItemData.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { viewResult ->
                    if (viewResult is ViewResult.Success) {
                        rootElement = viewResult.data.rootElement

                        // Each queued callback runs on the first Success after it was added.
                        // Clearing the list afterwards keeps it from running again on later
                        // emissions.
                        onNewDataCallbacks.forEach {
                            it.invoke()
                        }
                        onNewDataCallbacks.clear()

                        viewResult.data.switchResult?.also {
                            when (val switchResult = it) {
                                is ViewResult.Success -> {
                                    // A switch that reports updated, unless its type is Language,
                                    // starts a full reload with the CHANGE_ENVIRONMENT policy. No
                                    // callback is passed, so nothing is queued.
                                    if (switchResult.data.updated && switchResult.data.type != MenuSettingsSwitcherType.Language) {
                                        updateUI(
                                            UpdateUIConfig.Builder()
                                                .policy(policy = UpdateUIPolicy.CHANGE_ENVIRONMENT)
                                                .build()
                                        )
                                    }
                                }
                                is ViewResult.Failure -> {
                                    // A failed switch only shows a toast: a connection toast for
                                    // NoConnectionException, and a generic one for any other
                                    // error.
                                    if (switchResult.e is NoConnectionException) {
                                        mainActivity.showNoInternetConnectionToast()
                                    } else {
                                        mainActivity.showSomethingWentWrongToast()
                                    }
                                }
                                is ViewResult.Progress -> {
                                }
                            }
                        }
                    }
                    // Only a connection failure of the menu data itself replaces the screen with
                    // the error fragment. It passes this fragment's init path so the screen can be
                    // reopened from there; other failures leave the screen in place.
                    if (viewResult is ViewResult.Failure && viewResult.e is NoConnectionException) {
                        router.showErrorFragment(
                            lastOpenedPath = getInitPath(),
                            tab = router.getCurrentTab(),
                        )
                    }
                }
        }
        // The view model gets the tacking path each time a view is created.
        viewModel.setTackingElementNamePath(tackingElementNamePath)
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    SettingsMenuScreen(
                        settingsMenuItemData = viewModel.settingsMenuItemData.collectAsState().value,
                        listener = object : SettingsMenuScreenListener {
                            override fun onSwitchEnvironment(dto: SwitchEnvironmentDTO) {
                                viewModel.switchEnvironment(dto)
                            }

                            override fun onClickMenuItem(menuItem: ViewMenuItem) {
                                // Clicks on menu items go to the shared click handling with an
                                // empty path.
                                processClickOnMenuItem(item = menuItem, path = "")
                            }

                            override fun onRefreshMenu() {
                                viewModel.loadData()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // After state is restored, the view model gets the tacking path again and reloads, since
        // no update request may follow.
        viewModel.setTackingElementNamePath(tackingElementNamePath)
        viewModel.loadData()
    }

    override fun getInitPath(): String {
        return when (val application = activity?.application) {
            is CalrozoApplication -> RouterHelper.createUrlFromPrefixUrl(
                application.getString(R.string.deeplink_scheme),
                MENU_SETTING_FRAGMENT_PATH,
            )
            else -> "app://$MENU_SETTING_FRAGMENT_PATH"
        }
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        val application = activity?.application
        callback.invoke(
            if (application != null) {
                RouterHelper.createUrlFromPrefixUrl(
                    application.getString(R.string.deeplink_scheme),
                    MENU_SETTING_FRAGMENT_PATH,
                )
            } else {
                RouterHelper.createUrlFromPrefixUrl(
                    prefix = "app://",
                    url = MENU_SETTING_FRAGMENT_PATH,
                )
            }
        )
    }

    override fun needForceHide(): Boolean = true

    override fun canShowTitle(callback: (showTitle: Boolean, title: String) -> Unit) {
        // The callback is invoked only when the application is a CalrozoApplication.
        // Otherwise the caller never receives an answer.
        when (val application = activity?.application) {
            is CalrozoApplication -> callback.invoke(true, application.getString(R.string.my_account))
        }
    }

    override fun needShowZendeskButton(): Boolean = false

    override fun getName(): String = NAME
}
