/*
 * Shows one menu group on a navigation tab. The group arrives through the newInstance params, is
 * kept across recreation through the saved-state bundle, and is drawn as a Compose GroupMenu
 * backed by a ChildMenuViewModel scoped to this fragment. Tapping an entry passes its url and the
 * item itself to router.openPath. The router-facing overrides describe a fixed, flat screen: the
 * title is the group's label, there is no inner path or back stack, and the extra buttons and
 * banners are turned off.
 */
package com.calrozo.app.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab

class GroupMenuRoutableFragment : Hilt_GroupMenuRoutableFragment() {

    /**
     * Supplied by newInstance or setRootElement; onSaveInstanceState keeps it for a recreated
     * fragment.
     */
    private var rootElement: ViewMainMenuAdditionalItemGroup? = null

    /**
     * viewModels() scopes this model to the fragment, so each group screen has its own instance,
     * and that instance survives configuration changes.
     */
    private val viewModel: ChildMenuViewModel by viewModels()

    fun setRootElement(rootElement: ViewMainMenuAdditionalItemGroup) {
        this.rootElement = rootElement
    }

    override fun needShowZendeskButton() = false

    /**
     * The instance and companion getName both return NAME, so the same name comes back whether the
     * class or a live fragment is asked.
     */
    override fun getName() = NAME

    override val pageType: String
        get() = PAGE_TYPE

    /**
     * Both title callbacks fall back to an empty string while no group is set.
     */
    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback(rootElement?.label ?: "")
    }

    override fun canShowTitle(callback: (Boolean, String) -> Unit) {
        callback(true, rootElement?.label ?: "")
    }

    override fun needShowWishlistButton() = false

    /**
     * The screen keeps no inner path of its own, so back, openPath and updateUI requests change
     * nothing here and the current path is always empty.
     */
    override fun goBack() {
    }

    override fun canGoBack() = false

    override fun needUpdateOnEnvironmentChange() = true

    override fun openPath(path: String, params: Map<String, Any>?) {
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        callback("")
    }

    override fun getInitPath() = ""

    override fun needShowBanners() = false

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This is written before super, under the same key that restoreState reads back.
        outState.putSerializable(BaseMenuRoutableFragment.PARAM_ROOT_ELEMENT_CHILD, rootElement)
        super.onSaveInstanceState(outState)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        // The nullable cast leaves rootElement null when the bundle has no entry, and onCreateView
        // then draws nothing.
        rootElement = savedInstanceState.getSerializable(BaseMenuRoutableFragment.PARAM_ROOT_ELEMENT_CHILD) as ViewMainMenuAdditionalItemGroup?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // rootElement is read when the content composes, and nothing is drawn while it
                    // is null.
                    rootElement?.let {
                        GroupMenu(
                            rootItem = it,
                            model = viewModel,
                            clickItem = {
                                clickItem(it)
                            },
                        )
                    }
                }
            }
        }
    }

    private fun clickItem(it: ViewMenuItem) {
        // The clicked item's url becomes the route, and the item travels under "ROOT_ELEMENT" so
        // the opened screen can take it from its params.
        router.openPath(
            openPathConfig = OpenPathConfig(
                path = it.url,
                params = mapOf("ROOT_ELEMENT" to it)
            )
        )
    }

    companion object : TabRouterFragmentStaticInterface {

        override fun getName() = NAME

        const val PAGE_TYPE = "ChildGroupMenuFragment"

        const val NAME = "MENU_CHILD_GROUP"

        const val ROUTE = "menu/child/group"

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ) = GroupMenuRoutableFragment().apply {
            this.navigationTab = tab
            this.params = params
            // params must hold a ViewMainMenuAdditionalItemGroup under "ROOT_ELEMENT_CHILD". A
            // null map, a missing key or a different type makes this non-null cast throw while the
            // fragment is being built.
            setRootElement(params?.get("ROOT_ELEMENT_CHILD") as ViewMainMenuAdditionalItemGroup)
        }

        override fun isWebViewFragment() = false

        override fun isHomeWebView() = false
    }
}
