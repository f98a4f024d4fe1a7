/*
 * Routable fragment for a child menu page, driven by an optional root menu item whose tacking name
 * shapes the page name, deeplink, current path and title. Without a root element each of these
 * falls back to a fixed default or an empty string. Back navigation, path opening and UI updates
 * do nothing here, and the tacking name path survives recreation through one saved-state key.
 */
package com.calrozo.app.menu.ui

import android.os.Bundle
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
open class BaseChildMenuRoutableFragment : Hilt_BaseChildMenuRoutableFragment() {

    companion object {
        const val PATH = "menu/child/"

        const val SAVED_INSTANCE_ELEMENT_PATH = "ELEMENT_PATH"
        const val PAGE_TYPE = "ChildMenuFragment"
    }

    var rootElement: ViewMenuItem? = null
    lateinit var tackingElementNamePath: String

    /**
     * For tackingName "Shoes" this gives "MENU_CHILD_SHOES"; with no root element it is just
     * "MENU_CHILD".
     */
    override fun getName() = rootElement?.let { "MENU_CHILD_${it.tackingName.uppercase(Locale.ROOT)}" } ?: "MENU_CHILD"

    override val pageType: String
        get() = PAGE_TYPE

    override fun getInitPath(): String {
        val application = activity?.application

        // Empty when there is no root element or the application is not CalrozoApplication.
        return rootElement?.takeIf { application is CalrozoApplication }?.let {
            // Result is not used; the deeplink prefix from the config is returned instead
            RouterHelper.createUrlFromPrefixUrl(
                (application as CalrozoApplication).getString(R.string.app_url_prefix),
                "://menu/${it.tackingName.uppercase(Locale.ROOT)}"
            )
            config.deeplinkAppPrefix + "://menu/${it.tackingName.uppercase(Locale.ROOT)}"
        } ?: ""
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        val context = activity?.application

        rootElement?.let {
            if (context != null) {
                // For tackingName "Shoes" the relative part is "menu/child/Shoes"; unlike the init
                // path, the name keeps its original case.
                callback(
                    RouterHelper.createUrlFromPrefixUrl(
                        context.getString(R.string.app_url_prefix),
                        "$PATH${it.tackingName}"
                    )
                )
            } else {
                callback(RouterHelper.createUrlFromPrefixUrl("app://", "$PATH${it.tackingName}"))
            }
        } ?: run {
            // With no root element an empty path is still reported, through the callback.
            callback("")
        }
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        rootElement?.let {
            callback("Menu: ${it.tackingName}")
        } ?: callback("")
    }

    override fun needShowZendeskButton() = false

    override fun needUpdateOnEnvironmentChange() = true

    override fun needShowBanners() = false

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) { }

    override fun needShowWishlistButton() = false

    override fun canGoBack() = false

    override fun goBack() { }

    override fun openPath(path: String, params: Map<String, Any>?) { }

    override fun onSaveInstanceState(outState: Bundle) {
        // tackingElementNamePath is lateinit, so it must be assigned before state is saved, or
        // reading it here throws.
        outState.putString(SAVED_INSTANCE_ELEMENT_PATH, tackingElementNamePath)

        super.onSaveInstanceState(outState)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)

        // A missing key fails with a RuntimeException rather than leaving the lateinit property
        // unset.
        tackingElementNamePath = savedInstanceState.getString(SAVED_INSTANCE_ELEMENT_PATH)
            ?: throw RuntimeException("Cannot find $SAVED_INSTANCE_ELEMENT_PATH in saved instance state.")
    }

    override fun canShowTitle(callback: (canShowTitle: Boolean, startOfTitle: String) -> Unit) {
        // Showing the title is allowed in both cases; only the start of the title differs: the
        // element's name, or empty.
        rootElement?.let { callback(true, it.name) } ?: callback(true, "")
    }
}
