/*
 * Declares the app's navigation table: one list of route entries and the start screen that routing
 * begins from. Each fragment entry ties a screen to the tab containers it may appear in, the
 * toolbar menu item ids it shows, and the typed parameters it accepts; each activity entry ties a
 * screen to its own activity. An entry is reached either by a non-empty regex pattern over a URL
 * path, handled as "DEFAULT", or by a plain path name with an empty pattern, handled as "NATIVE".
 * Both lists and the start screen are built once, when the class is constructed, and are read-only
 * afterwards.
 */
package com.calrozo.app.router

import route.ActivityRoute
import route.FragmentRoute
import route.MainRoute
import route.MainRouteConfig
import route.ClassTypeParam
import route.Route

import com.calrozo.app.R
import com.calrozo.app.account.ui.AccountRoutableFragment
import com.calrozo.app.account.ui.AccountTab
import com.calrozo.app.cart.ui.CartRoutableFragment
import com.calrozo.app.cart.ui.CartTab
import com.calrozo.app.contactus.ui.ContactUsActivity
import com.calrozo.app.core.ui.ErrorRoutableFragment
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.customer.ui.LoginWebViewFragment
import com.calrozo.app.deprecation.ui.DeprecationPopupActivity
import com.calrozo.app.home.ui.HomeRoutableFragment
import com.calrozo.app.home.ui.HomeTab
import com.calrozo.app.menu.ui.ChildMenuRoutableFragment
import com.calrozo.app.menu.ui.GroupMenuRoutableFragment
import com.calrozo.app.menu.ui.MenuRoutableFragment
import com.calrozo.app.menu.ui.MenuSettingsRoutableFragment
import com.calrozo.app.menu.ui.MenuTab
import com.calrozo.app.menu.ui.TranslatableTestRoutableFragment
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.outfit.ui.OutfitFragment
import com.calrozo.app.pdp.ui.HelpWithSizeFragment
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.SelectSizeFragment
import com.calrozo.app.pdp.ui.VideoActivity
import com.calrozo.app.pdp.ui.gallery.ZoomImageFragment
import com.calrozo.app.plp.ui.ProductListingFragment
import com.calrozo.app.popuplink.ui.PopupLinkActivity
import com.calrozo.app.search.ui.SearchRoutableFragment
import com.calrozo.app.search.ui.SearchTab
import com.calrozo.app.wishlist.ui.WishlistRoutableFragment

/**
 * Holds no state beyond its two values, so each instance carries equal tables. Every route entry
 * is rebuilt per instance, because both properties are initialized in the constructor rather than
 * in a companion object. Adding a screen means adding an entry to the matching list below and
 * importing its class; nothing else here has to change.
 */
class RouterConfig {

    /**
     * The fragment list and the activity list are joined with the plus operator into one read-only
     * list, fragments first. Every entry keeps a pairing that new entries should follow. With an
     * empty pattern, it has a non-empty path, "NATIVE" handling and no menu ids, and each such
     * fragment entry also has needsDownloadingConfig false. With a non-empty pattern, it has an
     * empty path, "DEFAULT" handling and at least one menu id, and each such fragment entry also
     * has needsDownloadingConfig true. The doubled backslashes are Kotlin string escapes, so the
     * regex receives a single backslash before each slash.
     */
    val routesMap: List<Route> = listOf(
        // FragmentRoute
        FragmentRoute(
            pattern = "",
            parentFragment = ProductListingFragment,
            path = "product-listing",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                HomeTab, AccountTab, SearchTab, CartTab
            )
        ),
        FragmentRoute (
            pattern = "",
            parentFragment = OutfitFragment,
            path = "outfit-detail",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                HomeTab, AccountTab, SearchTab, CartTab
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = ErrorRoutableFragment,
            path = "error_fragment",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = false,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                MenuTab, HomeTab, AccountTab, SearchTab, CartTab
            )
        ),

        FragmentRoute(
            pattern = "",
            parentFragment = SearchRoutableFragment,
            path = "search",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = false,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                SearchTab,
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = ChildMenuRoutableFragment,
            path = "menu/child",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            containers = listOf(
                MenuTab
            ),
            params = mapOf(
                "ROOT_ELEMENT" to ClassTypeParam(ViewMenuItem::class),
                "TACKING_NAME_PATH" to ClassTypeParam(String::class),
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = GroupMenuRoutableFragment,
            path = "menu/child/group",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                MenuTab
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = MenuRoutableFragment,
            path = "menu",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = false,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                MenuTab
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = MenuSettingsRoutableFragment,
            path = "menu/my-settings",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = false,
            menuItemIds = emptyList(),
            containers = listOf(
                MenuTab
            ),
            params = mapOf(
                "ROOT_ELEMENT" to ClassTypeParam(ViewMenuItem::class),
                "TACKING_NAME_PATH" to ClassTypeParam(String::class),
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = TranslatableTestRoutableFragment,
            path = "translatabletest",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = false,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                MenuTab
            )
        ),
        FragmentRoute(
            pattern = "\\/(checkout|securecheckout|cashondelivery\\/checkout)\\/?.*",
            parentFragment = CartRoutableFragment,
            path = "",
            deepLinkHandling = "DEFAULT",
            needsDownloadingConfig = true,
            isTrackableFragment = false,
            params = emptyMap(),
            containers = listOf(
                CartTab
            ),
            menuItemIds = listOf(
                R.id.opt_bag,
                R.id.opt_logo
            )
        ),
        FragmentRoute(
            pattern = "\\/(account|customer|stockreservation|rewards\\/(subscribe|unsubscribe)|sales|socialconnect|.+\\/switch\\/.+)\\/?.*",
            parentFragment = AccountRoutableFragment,
            path = "",
            deepLinkHandling = "DEFAULT",
            needsDownloadingConfig = true,
            isTrackableFragment = false,
            params = emptyMap(),
            containers = listOf(
                AccountTab
            ),
            menuItemIds = listOf(
                R.id.opt_bag,
                R.id.opt_logo
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = ProductDetailFragment,
            path = "product-detail",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                HomeTab, AccountTab, SearchTab, CartTab
            )
        ),
        FragmentRoute(
            pattern = "/product-size-guide/.*",
            parentFragment = HelpWithSizeFragment,
            path = "",
            deepLinkHandling = "DEFAULT",
            needsDownloadingConfig = true,
            isTrackableFragment = false,
            params = emptyMap(),
            containers = listOf(
                MenuTab, HomeTab, AccountTab, SearchTab, CartTab
            ),
            menuItemIds = listOf(
                R.id.opt_bag,
                R.id.opt_logo
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = ZoomImageFragment,
            path = "zoom-image",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                HomeTab, AccountTab, SearchTab, CartTab
            )
        ),
        FragmentRoute(
            pattern = "",
            parentFragment = SelectSizeFragment,
            path = "select-size",
            deepLinkHandling = "NATIVE",
            needsDownloadingConfig = false,
            isTrackableFragment = true,
            menuItemIds = emptyList(),
            params = emptyMap(),
            containers = listOf(
                MenuTab, HomeTab, AccountTab, SearchTab, CartTab
            )
        ),
        FragmentRoute(
            pattern = "\\/customer\\/account\\/login\\/?(\\?.+=.+)?.*",
            parentFragment = LoginWebViewFragment,
            path = "",
            deepLinkHandling = "DEFAULT",
            needsDownloadingConfig = true,
            isTrackableFragment = false,
            params = emptyMap(),
            containers = emptyList(),
            menuItemIds = listOf(
                R.id.opt_logo
            )
        ),
        FragmentRoute(
            pattern = "\\/wishlist\\/?.*",
            parentFragment = WishlistRoutableFragment,
            path = "",
            deepLinkHandling = "DEFAULT",
            needsDownloadingConfig = true,
            isTrackableFragment = false,
            params = emptyMap(),
            containers = listOf(
                HomeTab
            ),
            menuItemIds = listOf(
                R.id.opt_bag,
                R.id.opt_logo
            )
        )
    ) + listOf(

        // ActivityRoute
        ActivityRoute(
            pattern = "(\\/.*)?\\/(delivery-returns|terms|privacy)\\/?.*",
            activity = PopupLinkActivity,
            path = "",
            deepLinkHandling = "DEFAULT",
            params = emptyMap(),
            menuItemIds = listOf(
                R.id.opt_logo,
            )
        ),
        ActivityRoute(
            pattern = "",
           activity = ContactUsActivity,
           path = "contact-us",
           deepLinkHandling = "NATIVE",
           menuItemIds = emptyList(),
           params = emptyMap()
        ),
        ActivityRoute(
            pattern = "/deprecation-popup",
            activity = DeprecationPopupActivity,
            path = "",
            deepLinkHandling = "DEFAULT",
            params = emptyMap(),
            menuItemIds = listOf(
                R.id.opt_close,
            )
        ),
        ActivityRoute(
            pattern = "\\/video\\/?",
            activity = VideoActivity,
            path = "",
            deepLinkHandling = "DEFAULT",
            params = emptyMap(),
            menuItemIds = listOf(
                R.id.opt_close,
            )
        ),
        ActivityRoute(
            pattern = "\\/login\\/?",
            activity = LoginActivity,
            path = "",
            deepLinkHandling = "DEFAULT",
            params = emptyMap(),
            menuItemIds = listOf(
                R.id.opt_close,
            )
        )
    )

    /**
     * HomeTab and HomeRoutableFragment form the starting point of navigation. HomeRoutableFragment
     * is referenced only here and never appears in routesMap, while HomeTab is also listed as a
     * container for several fragment routes above.
     */
    val mainRoute: MainRoute = MainRouteConfig(
        topLevelTabEntity = HomeTab,
        baseFragment = HomeRoutableFragment
    )

}
