package com.calrozo.app.pdp.ui

import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.cart.CartManager
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.databinding.ProductDetailsPageBinding
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.zendesk.ZendeskManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {
    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var converter: Converter

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var wishlistManager: WishlistManager

    @Inject
    lateinit var redirectHandler: RedirectHandler

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var pdpApiService: PDPApiService

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var snackBar: SnackBar

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var zendeskManager: ZendeskManager

    var composeView: ComposeView? = null

    private var isZoomViewOpen = false

    lateinit var binding: ProductDetailsPageBinding

    private var saveDataOnUpdateUI = false

    // Size requested before the UI was ready; applied once initialization completes
    private var setSelectedSizeAfterInitUI: ViewProductSize? = null

    fun openShareView(productUrl: String) {
        val currentActivity = activity
        // Sharing is suppressed while the zoom view is open. A detached fragment has a null
        // activity and does nothing.
        if (currentActivity is MainActivity && !isZoomViewOpen) {
            // runOnUiThread lets callers on any thread open the view.
            currentActivity.runOnUiThread { binding.shareView.open(productUrl) }
        }
    }

    fun openZoomView(
        imageView: ImageView,
        image: GalleryImage
    ) {
        val currentActivity = requireActivity()
        if (currentActivity is MainActivity && !isZoomViewOpen) {
            currentActivity.runOnUiThread {
                binding.zoomView.open?.invoke(image, imageView)
            }
        }
    }

    fun setProductSize(productSize: ViewProductSize) {
        // Sold sizes are ignored. While initialization or a pending UI update is outstanding, the
        // size is held in setSelectedSizeAfterInitUI instead of being applied now.
        if (pdpViewModel.isSizeSold(productSize)) return
        else if (needInitUI || needUpdateUIConfig != null) setSelectedSizeAfterInitUI = productSize
        else if (isAdded && view != null) viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine can start after the view is gone, so the view is checked again before
            // it is touched.
            if (!isActive || view == null) return@launch

            val result = pdpViewModel.getProductDetails()
            if (result is ViewResult.Success) {
                // The size returned by postValidProductSize becomes the receiver, so the bottom
                // bar is built from it rather than from the raw argument.
                pdpViewModel.postValidProductSize(productSize).run {
                    binding.bottomBar?.init(result.data, this)
                }
            }
        }
    }

    fun setupKeyboardInsetHandling() {
        // The listener goes on the activity's decor view and replaces any listener already set
        // there.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView,
            OwnerRefreshListener(binding.bottomPopup)
        )
    }

    override fun updateUI(
        updateUIConfig: UpdateUIConfig,
        onDoneCallback: (() -> Unit)?
    ) {
        // The flag keeps the loaded model through exactly one update and then clears itself, so
        // the next update invalidates again.
        if (saveDataOnUpdateUI) saveDataOnUpdateUI = false
        else pdpViewModel.invalidateModel()

        // On an environment change, the last visited listing is copied to the saved field before
        // initUI rebuilds the screen.
        if (updateUIConfig.policy == UpdateUIPolicy.CHANGE_ENVIRONMENT) pdpViewModel
            .lastVisitedProductListing
            ?.let { pdpViewModel.savedLastVisitedProductListing = it }

        initUI()
    }

    companion object : TabRouterFragmentStaticInterface {
        override fun getName(): String = "PDP"
        override val isHomeWebView: Boolean = false
        override val isWebViewFragment: Boolean = false
        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any?>?
        ): BaseRoutableFragment = ProductDetailFragment().apply {
            this.navigationTab = tab
            this.params = params
            this.startPath = startPath
        }
    }
}
