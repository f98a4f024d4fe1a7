/*
 * Cart tab screen that shows the cart page in a web view and keeps related state in step with
 * CartManager. Once the view exists, it attaches a popup bridge when hosted by MainActivity. It
 * listens to the cart quantity flow to mark itself for a UI update while another fragment is the
 * router's current one. It reloads the quantity after the checkout success page finishes loading.
 * The companion object creates instances for the tab router and reports this fragment's name and
 * web view kind.
 */
package com.calrozo.app.cart.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.R
import com.calrozo.app.cart.domain.usecase.GetCartItemsQuantityFlowUseCase
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartRoutableFragment : Hilt_CartRoutableFragment() {

    @Inject
    lateinit var getCartItemsQuantityFlowUseCase: GetCartItemsQuantityFlowUseCase

    override fun getName() = NAME

    override fun needShowBanners() = false

    override val pageType: String
        get() = PAGE_TYPE

    /**
     * Joins the cart web view URL prefix with the cart route; when the fragment has no context it
     * returns an empty string, because getString would need one.
     */
    override fun getInitPath(): String {
        return if (context != null) {
            RouterHelper.createUrlFromPrefixUrl(
                getString(R.string.cart_tab_webview_url),
                getString(R.string.route_cart)
            )
        } else {
            ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.createPopupBridgeClient(webview = binding.mainWebview)
        }

        this.activity ?: return

        // Collection runs only while the view is at least STARTED; it is cancelled on stop, and on
        // the next start invoke() is called again for a fresh flow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                val cartQuantity = getCartItemsQuantityFlowUseCase.invoke()
                cartQuantity.collect {
                    // A default UpdateUIConfig is stored only when this fragment has a tag and it
                    // differs from the router's current fragment tag; a null tag or being the
                    // current fragment skips it.
                    if (tag != null && tag != router.getCurrentFragment()?.tag) {
                        //обновляем UI
                        this@CartRoutableFragment.needUpdateUIConfig = UpdateUIConfig.Builder().build()
                    }
                }
            }
        }

        // после успешного оформления заказа обновляем количество товаров в корзине
        binding.mainWebview.customWebViewClient.addOnPageFinishedListener {
            // containsMatchIn searches anywhere in the finished URL, so any URL containing
            // /checkout/onepage/success, with or without a trailing slash, triggers the reload;
            // /checkout/onepage alone does not.
            if (Regex(SUCCESS_PAGE_PATH_PATTERN).containsMatchIn(it)) {
                cartManager.invalidateAndLoadCartQuantity()
            }
        }

    }

    companion object : TabRouterFragmentStaticInterface {
        /**
         * Matches /checkout, /securecheckout or /cashondelivery/checkout, each optionally followed
         * by a slash and anything, e.g. /securecheckout/payment.
         */
        const val FRAGMENT_ROUTE_PATTERN = "\\/(checkout|securecheckout|cashondelivery\\/checkout)\\/?.*"
        const val NAME = "CART_TAB_WEBVIEW"
        const val PAGE_TYPE = "WebView"
        const val SUCCESS_PAGE_PATH_PATTERN = "\\/checkout\\/onepage\\/success\\/?"

        /**
         * Fills in tab, start path and params on a new instance; nothing else is configured here.
         */
        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): CartRoutableFragment {
            val fragment = CartRoutableFragment()
            fragment.navigationTab = tab
            fragment.startPath = startPath
            fragment.params = params
            return fragment
        }

        override fun getName() = NAME

        override fun isHomeWebView() = false

        override fun isWebViewFragment() = true
    }
}
