package com.calrozo.app.pdp.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.SnackBarType
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.PDPPlaceholder
import com.calrozo.app.pdp.ui.part.block.PDPStockGuestSubscribePopup
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnViewMoreLinkEvent
import com.calrozo.app.tracking.PdpUnsuccessfulAddToCartEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {
    private val onShowFragmentsListeners = mutableListOf<() -> Unit>()
    private val onEndInitUIListeners = mutableListOf<() -> Unit>()

    private val onProductLoadedListeners = mutableListOf<(ViewProductDetails) -> Unit>()

    private var placeholderView: View? = null

    private fun showOrHideBottomBar(
        duration: Long = 300,
        endAnimationCallback: (() -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null
    ) {
        // The animation runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed. Without a lifecycle owner, the error handler is called and nothing is
        // animated.
        viewLifecycleOwner?.let { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycleScope.launch {
                showOrHideBottomBarAnimation(
                    viewLifecycleOwner,
                    this@ProductDetailFragment,
                    errorCallback,
                    duration,
                    endAnimationCallback
                )
            }
        }
            ?: errorHandler.handleError(IllegalStateException("ViewLifecycleOwner is null - bottom bar not show "))
    }

    private fun showPlaceholder() {
        binding.content.apply {
            placeholderView = PDPPlaceholder(requireContext())
            // Index 0 makes the placeholder the first child, so it is drawn beneath the content
            // already in the container.
            addView(placeholderView, 0)
        }
        // The placeholder appears at once, while the spinner is asked to appear only after 1000
        // ms.
        binding.loaderSpinner.show(delayMillis = 1000L)
    }

    internal fun showReturnsPopup(productDetails: ViewProductDetails) {
        // On phones the right-hand container is hidden; on tablets both columns stay visible.
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            showReturnsPopupFlow(this@ProductDetailFragment, productDetails)
        }
    }

    internal fun showStockSubscribePopup(productCode: String) {
        // The popup stays visible and the bottom bar animates while the request runs. Both
        // callbacks stop the animation, and only the error path hides the popup here.
        binding.bottomPopup.visibility = View.VISIBLE
        binding.bottomBar.turnOnAnimation()
        pdpViewModel.subscribeToProductForCustomer(productCode,
            response = { subscribeResponse ->
                binding.bottomBar.turnOffAnimation()
                subscribeResponse.data.message?.let { message ->
                    if (message.isNotBlank()) {
                        // A null or blank message shows no snackbar. The popup is then left open,
                        // since only showSuccessSnackBar hides it.
                        showSuccessSnackBar(message)
                    }
                }
            },
            errorHandler = { error ->

                binding.bottomPopup.visibility = View.GONE
                binding.bottomBar.turnOffAnimation()
                when (error) {
                    is NoConnectionException -> (activity as MainActivity).showNoInternetConnectionToast()
                    is ApiErrorException -> error.errorResponse.message?.let { message ->
                        if (message.isNotBlank()) {
                            showFailSnackBar(message)
                        } else {
                            (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                        }
                    } ?: (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))

                    else -> (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                }
            })
    }

    private fun showSuccessSnackBar(text: String) {
        // The snackbar sits 16 dp above both bottom bars. For example, a 56 px bar plus a 48 px
        // activity bar plus 16 dp (48 px at density 3) gives 152 px.
        val bottomBarHeight = binding.bottomBar.height + (activity as MainActivity).bottomBarHeight
        val bottomMargin = bottomBarHeight + converter.dpsToPixels(16)
        snackBar.showSnackBar(SnackBarType.SUCCESSFULLY, bottomMargin, text)
        binding.bottomPopup.visibility = View.GONE
    }

    internal fun subscribeStockGuest(productCode: String) {
        val subscribePopup = PDPStockGuestSubscribePopup(requireContext())

        (activity as? MainActivity)?.setIsOpenPopup(true)
        val window = requireActivity().window
        // The window draws edge to edge for the guest popup. The listener below pads the content
        // view by the system bar insets instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Consuming the insets stops child views from applying the same system bar padding a
            // second time.
            WindowInsetsCompat.CONSUMED
        }

        setupKeyboardInsetHandling()

        subscribePopup.setOnSubscribeButtonListener { email ->
            hideKeyboard()
            pdpViewModel.subscribeToProductForGuest(
                productCode = productCode,
                email = email,
                response = { subscribeResponse ->
                    binding.bottomPopup.hidePopup {
                        // The success snackbar is shown only after the popup has finished hiding.
                        subscribeResponse.data.message?.let { message ->
                            if (message.isNotBlank()) {
                                showSuccessSnackBar(message)
                            }
                        }
                    }
                },
                errorHandler = { error ->
                    if (error !is UnauthorizedApiException) {
                        when (error) {
                            is ApiErrorException -> showFailSnackBar(error.errorResponse.message)
                            is NoConnectionException -> (activity as MainActivity).showNoInternetConnectionToast()
                            else -> (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                        }
                    }
                })
        }

        subscribePopup.setOnCloseButtonClickListener {
            binding.bottomPopup.hidePopup()
        }

        // The popup opens only when the product details load successfully; any other result shows
        // nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                // The section flag comes from the loaded product and the currently selected size.
                showBottomPopup(
                    subscribePopup,
                    binding.bottomBar.canShowSection(
                        productDetails.data,
                        pdpViewModel.selectedProductSize
                    ), true
                )
            }
        }
    }

    internal fun trackClickOnViewMoreLink(link: ViewLink) {
        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                trackingManager.trackEvent(
                    PdpClickOnViewMoreLinkEvent(link.type),
                    screenData = pdpViewModel.getScreenData(productDetails.data)
                )
            }
        }
    }

    internal fun trackUnsuccessfulAddToCart() {
        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                trackingManager.trackEvent(
                    PdpUnsuccessfulAddToCartEvent("Please select size first"),
                    screenData = pdpViewModel.getScreenData(productDetails.data)
                )
            }
        }
    }

    private fun triggerOnEndInitUIListeners() {
        onEndInitUIListeners.forEach { listener ->
            listener()
        }
    }

    private fun triggerOnProductLoadedListeners(productDetails: ViewProductDetails) {
        onProductLoadedListeners.forEach { listener ->
            listener(productDetails)
        }
        // Listeners added here run once for the first load only, because the list is cleared after
        // firing. The other two listener lists are never cleared and fire on every trigger.
        onProductLoadedListeners.clear()
    }

    private fun triggerOnShowFragmentListeners() {
        onShowFragmentsListeners.forEach {
            it.invoke()
        }
    }

    /**
     * Static data the tab router reads without creating an instance; this fragment is never a web
     * view.
     */
    companion object : TabRouterFragmentStaticInterface {
        override fun getName(): String {
            return "PDP"
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?,
        ): BaseRoutableFragment {
            // The tab, params and start path are set on the new fragment before it is handed to
            // the router.
            return ProductDetailFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }
    }
}
