/*
 * Shows a routed, tab-hosted list of a product's sizes, built from a screen model and a listener
 * passed in through the router params. onViewCreated reads those params and hands off to buildUI,
 * which loads the customer and installs a fresh adapter. Pull-to-refresh and the shop-more-sizes
 * button ask the listener for a new model, store it and rebuild the list. Tapping a size goes
 * through onSizeSelected, which either hands the size to the listener and replaces this screen
 * with the tagged fragment, or goes back and requests a back-in-stock email.
 */
package com.calrozo.app.pdp.ui

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrozo.app.R
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.databinding.SelectSizeBinding
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.listener.SelectSizeListener
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.size.SelectSizeAdapter
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectSizeFragment : Hilt_SelectSizeFragment() {

    /**
     * Router entry point for this screen; newInstance only stores tab, params and start path, so
     * the model and listener must arrive through params under the keys below.
     */
    companion object : TabRouterFragmentStaticInterface {
        const val PARAM_SELECT_SIZE_MODEL = "SELECT_SIZE_MODEL"
        const val PARAM_FRAGMENT_LISTENER = "FRAGMENT_LISTENER"
        const val PARAM_FRAGMENT_TAG = "FRAGMENT_TAG"
        const val PARAM_IS_PREORDER = "IS_PREORDER"

        const val NAME = "SELECT_SIZE"
        const val PAGE_TYPE = "SelectSize"
        const val SCREEN_CODE = "select-size"

        override fun getName(): String = NAME

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?,
        ): BaseRoutableFragment {
            val fragment: BaseRoutableFragment = SelectSizeFragment()
            fragment.navigationTab = tab
            fragment.params = params
            fragment.startPath = startPath
            return fragment
        }
    }

    /**
     * Back is not handled inside this screen; goBack does nothing.
     */
    override fun canGoBack(): Boolean = false
    override fun goBack() {}
    override fun needShowWishlistButton(): Boolean {
        return false
    }

    override fun needShowZendeskButton(): Boolean {
        return false
    }

    override fun needShowBanners(): Boolean {
        return false
    }

    override fun needShowBottomBar(): Boolean {
        return false
    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    override fun getInitPath(): String = ""
    override fun getName(): String = NAME

    override val pageType: String
        get() = PAGE_TYPE

    @Inject
    lateinit var customerManager: CustomerManager

    /**
     * Assigned in onViewCreated before the restore check, so it is set even when the screen closes
     * itself.
     */
    private lateinit var binding: SelectSizeBinding
    /**
     * Starts as the param value and is replaced after each successful refresh or shop-more
     * callback; it stays uninitialised when the screen closes on restore.
     */
    private lateinit var selectSizeScreenModel: SelectSizeScreenModel
    private lateinit var listener: SelectSizeListener
    override fun canShowTitle(callback: (Boolean, String) -> Unit) {
        callback(true, getString(R.string.title_select_size))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.select_size,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = SelectSizeBinding.bind(view)

        // The listener cannot survive a restore, so the screen is closed instead
        if (savedInstanceState != null) {
            router.goBack()
            return
        }

        val selectSizeModel = getParam(PARAM_SELECT_SIZE_MODEL)
        val fragmentListener = getParam(PARAM_FRAGMENT_LISTENER)
        val isPreorder = getParam(PARAM_IS_PREORDER)
        // Unchecked casts: a missing or wrongly typed model or listener param throws here.
        selectSizeScreenModel = selectSizeModel as SelectSizeScreenModel
        listener = fragmentListener as SelectSizeListener
        // Falls back to a non-preorder list when the flag is missing or invalid
        try {
            buildUI(isPreorder as Boolean)
        } catch (e: Throwable) {
            // For example, a null IS_PREORDER makes the Boolean cast throw, so the list is built
            // with isPreorder false.
            buildUI()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The listener gets the current model and reports back with a Result; on failure the
            // old model and list stay, and the refresh spinner is stopped in both cases.
            listener.onReloadSelectSizeModel(selectSizeScreenModel) { newSelectSizeScreenModelResult ->
                if (newSelectSizeScreenModelResult.isSuccess) {
                    selectSizeScreenModel = newSelectSizeScreenModelResult.getOrThrow()
                    try {
                        // The preorder param is cast again on every refresh, with the same
                        // fallback as the first build.
                        buildUI(isPreorder as Boolean)
                    } catch (e: Throwable) {
                        buildUI()
                    }
                }
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Each call launches its own coroutine; the block reruns only if the fragment lifecycle drops
     * below CREATED and comes back.
     */
    private fun buildUI(isPreorder: Boolean = false) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val result = customerManager.getCustomer()
                // On any non-success result nothing is changed, so the previous adapter and button
                // state remain.
                if (result is Result.Success) {
                    val customer = result.data
                    // A new adapter is created on every rebuild, replacing the earlier one and its
                    // selection listener.
                    binding.sizeList.adapter =
                        SelectSizeAdapter(selectSizeScreenModel, customer, isPreorder).apply {
                            setOnProductSizeSelectedListener { onSizeSelected(it) }
                        }
                    binding.sizeList.layoutManager = LinearLayoutManager(context)

                    // The button appears only for teen models with a related main product URL; for
                    // example, isTeen true with a null URL hides it.
                    if (selectSizeScreenModel.isTeen && selectSizeScreenModel.relatedMainProductUrl != null) {
                        binding.shopMoreSizes.setOnClickListener {
                            binding.loaderSpinner.show()
                            listener.onClickShopMoreSizes(selectSizeScreenModel.relatedMainProductUrl!!) {
                                // The model from the callback replaces the current one and the
                                // list is rebuilt with the same preorder flag; the loader is
                                // hidden once the rebuild is launched, not when it finishes.
                                selectSizeScreenModel = it
                                buildUI(isPreorder)
                                binding.loaderSpinner.hide()
                            }
                        }
                        binding.shopMoreSizes.visibility = View.VISIBLE
                    } else {
                        binding.shopMoreSizes.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun onSizeSelected(productsSize: ViewProductSize) {
        // A tag for the fragment to reopen is required; without it, selecting a size throws.
        val fragmentTag =
            getParam(PARAM_FRAGMENT_TAG) as? String
                ?: throw RuntimeException(
                    "Size was selected, but no PDP fragment tag was found.",
                )
        val mapWithParams = mutableMapOf<String, Any>()
        // A new product URL is forwarded only for external sizes of non-teen models.
        if (!selectSizeScreenModel.isTeen && productsSize.isExternalSize) {
            mapWithParams["NEW_PDP_URL"] = productsSize.url
        }
        // The not-chosen flag is passed on only when this screen itself received it as true.
        if (getParam("IS_SIZE_NOT_CHOSEN") as? Boolean == true) {
            mapWithParams.put("IS_SIZE_NOT_CHOSEN", true)
        }
        // Preorder-saleable sizes take priority and are opened even if stock subscription is
        // allowed.
        if (productsSize.isPreOrderSaleable) {
            listener.onSelectSizeChange(productsSize)
            router.closeCurrentFragmentAndOpenFragmentWithTag(
                fragmentTag = fragmentTag,
                path = productsSize.url,
                params = mapWithParams,
            )
            return
        }

        // The two remaining branches are exclusive: with subscription allowed the screen goes back
        // and asks for an email by size code, otherwise the size is selected and the tagged
        // fragment opens at the size URL.
        if (productsSize.isStockSubscriptionAllowed) {
            router.goBack()
            listener.onClickEmailMeWhenBackInStock(productsSize.code)
        }

        if (!productsSize.isStockSubscriptionAllowed) {
            listener.onSelectSizeChange(productsSize)
            router.closeCurrentFragmentAndOpenFragmentWithTag(
                fragmentTag = fragmentTag,
                path = productsSize.url,
                params = mapWithParams,
            )
        }
    }

    /**
     * Does nothing, and onDoneCallback is never invoked.
     */
    override fun updateUI(
        updateUIConfig: UpdateUIConfig,
        onDoneCallback: (() -> Unit)?,
    ) {
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        // Reads the original param, not a model replaced by refresh; when it is missing the
        // callback is never called.
        val product = getParam(PARAM_SELECT_SIZE_MODEL) as? SelectSizeScreenModel
        if (product != null) {
            callback("Select size of ${product.product.name}")
        }
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        val applicationInstance: Application? = activity?.application
        val selectSizeModel = getParam(PARAM_SELECT_SIZE_MODEL)
        val routerDomainUrl =
            if (applicationInstance != null) {
                getString(R.string.app_router_domain_url)
            } else {
                "app://"
            }
        val path =
            when (selectSizeModel) {
                is ViewProductDetails -> {
                    val productUrl = selectSizeModel.product.url
                    val productUrlSegments = productUrl.split("/")
                    val productFullName = productUrlSegments.last()
                    "${SCREEN_CODE}/${productFullName}"
                }
                else -> {
                    "${SCREEN_CODE}"
                }
            }
        callback(RouterHelper.createUrlFromPrefixUrl(routerDomainUrl, path))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard covers the case where the model was never assigned; onViewCreated does not
        // read this value back, because a restored screen closes itself.
        if (::selectSizeScreenModel.isInitialized) {
            outState.putString(PARAM_SELECT_SIZE_MODEL, JsonHelper.toJson(selectSizeScreenModel))
        }
    }

    /**
     * Does nothing; this screen does not open sub-paths.
     */
    override fun openPath(
        path: String,
        params: Map<String, Any>?,
    ) {}
}
