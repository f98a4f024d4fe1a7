package com.calrozo.app.menu.ui

import com.calrozo.app.menu.ui.model.ViewMenuItem

/**
 * The class itself declares no members. Everything is reached through its companion, so creating
 * an instance gives access to nothing extra.
 */
class MenuDebugConfig {
    /**
     * Both properties use get() rather than an initialiser, so each value is produced at access
     * time instead of being stored once in the companion. In config, entries that leave out named
     * arguments take whatever defaults ViewMenuItem declares, so changing those defaults also
     * changes these debug items. Only the product-detail leaves set nameColor, and one of them
     * sets it explicitly to null. Several tackingName values end in a space, and exact string
     * comparisons must keep it. The f query values are dash-separated numbers; the last one adds a
     * third number to the second's pair.
     */
    companion object {

        /**
         * Each read returns emptyList(), so any screen built from contactBlock shows no contact
         * rows and offers nothing to click.
         */
        val contactBlock: List<ViewMenuItem>
            get() = emptyList()

        /**
         * The getter builds the whole tree again on every read, so two reads never return the same
         * instance. Top-level groups give no url and only hold their children. Names repeat
         * ("coming_soon_subscription", "shop_all", "cta"), so only tackingName and url tell entries
         * apart. "PDP with Outfit" passes ten positional arguments, so reordering ViewMenuItem's
         * parameters would silently shift its values. Colours come in both eight-digit form
         * ("#FF00AF66") and six-digit form ("#BD433D"), so whatever reads color must accept both.
         * The last three shop-all entries differ only in the f query value.
         */
        val config: List<ViewMenuItem>
            get() = listOf(
                ViewMenuItem(
                    name = "Open translates test",
                    tackingName = "Open translates test",
                    url = "app://translatabletest/gdfgdfg",
                ),
                ViewMenuItem(
                    name = "Debug PDP",
                    tackingName = "Debug PDP",
                    children = listOf(
                        ViewMenuItem(
                            name = "coming_soon_subscription",
                            tackingName = "PDP Personalised",
                            url = "app://product-detail/my-1st-years-blue-personalised-bathrobe1-459242.html",
                            nameColor = "#FF00AF66"
                        ),
                        ViewMenuItem(
                            name = "coming_soon_subscription",
                            tackingName = "PDP Personalised 2",
                            url = "app://product-detail/my-1st-years-personalised-backpack-33cm-487528.html",
                            nameColor = null
                        ),
                        ViewMenuItem(
                            "PDP with Outfit",
                            "coming_soon_subscription",
                            "app://product-detail/versace-teen-red-bunny-logo-hoodie-497495.html",
                            emptyList(),
                            false,
                            null,
                            emptyList(),
                            null,
                            false,
                            "#BD433D"
                        ),
                        ViewMenuItem(
                            name = "coming_soon_subscription",
                            tackingName = "Default PDP",
                            url = "app://product-detail/burberry-icon-stripe-merino-wool-baby-cardigan-492810.html",
                            nameColor = "#FFB323"
                        ),
                    )
                ),
                ViewMenuItem(
                    name = "Debug PLP",
                    tackingName = "Debug PLP",
                    children = listOf(
                        ViewMenuItem(
                            name = "cta",
                            tackingName = "Designer with cta",
                            url = "app://product-listing/designer/kenzo"
                        ),
                        ViewMenuItem(
                            name = "without_cta",
                            tackingName = "Designer without cta",
                            url = "app://product-listing/designer/tommy-hilfiger"
                        ),
                        ViewMenuItem(
                            name = "shop_all",
                            tackingName = "Shop all",
                            url = "app://product-listing/shop-all/"
                        ),
                        ViewMenuItem(
                            name = "shop_all",
                            tackingName = "1 group filter is open ",
                            url = "app://product-listing/shop-all/?f=2065-2142"
                        ),
                        ViewMenuItem(
                            name = "shop_all",
                            tackingName = "2 group filters are open ",
                            url = "app://product-listing/shop-all/?f=1970-2065"
                        ),
                        ViewMenuItem(
                            name = "shop_all",
                            tackingName = "1 group filter with 2 active sub-item is open, 2 is open ",
                            url = "app://product-listing/shop-all/?f=1970-2065-2123"
                        )
                    )
                ),
                ViewMenuItem(
                    name = "Debug Outfit",
                    tackingName = "Debug Outfit",
                    children = listOf(
                        ViewMenuItem(
                            name = "cta",
                            tackingName = "Outfit 23155 with",
                            url = "app://outfit-detail/outfits/o-23155"
                        ),
                        ViewMenuItem(
                            name = "cta",
                            tackingName = "Outfit 27293 with subscribe with",
                            url = "app://outfit-detail/outfits/o-27293"
                        ),
                        ViewMenuItem(
                            name = "cta",
                            tackingName = "Outfit 36165 with",
                            url = "app://outfit-detail/outfits/o-36165"
                        ),
                        ViewMenuItem(
                            name = "cta",
                            tackingName = "Outfit o-55000 ",
                            url = "app://outfit-detail/outfits/o-55000"
                        ),
                    )
                )
            )
    }
}
