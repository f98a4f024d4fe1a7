/*
 * Receives product detail page events from BasePDPLayout and forwards them to
 * ProductDetailFragment, its pdpViewModel, trackingManager and view binding. The productDetails
 * and customer given at construction are fixed, and delivery, returns, price and tracking handlers
 * read them. Work that suspends runs in the fragment's viewLifecycleOwner scope, so it is
 * cancelled when the fragment's view is destroyed. The sub-listener properties use getters, so
 * each read builds a new listener instance.
 */
package com.calrozo.app.pdp.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.DialogPreorderPopupBinding
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.tracking.ClickCompleteTheLookButtonEvent
import com.calrozo.app.tracking.ClosePreOrderPopupEvent
import com.calrozo.app.tracking.OpenPreOrderPopupEvent
import com.calrozo.app.tracking.PdpClickOnDesignerEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProductDetailPdpListener(
    private val fragment: ProductDetailFragment,
    private val basePdp: BasePDPLayout,
    private val productDetails: ViewProductDetails,
    private val customer: Customer,
    private val activity: FragmentActivity
) : BasePDPLayout.BasePDPListener {

    /**
     * With a getter and no backing field, every access creates a fresh listener, so none of them
     * keeps state between reads.
     */
    override val outfitListener get() = ProductDetailOutfitListener(activity, fragment)
    override val galleryItemListener get() = ProductDetailGalleryItemListener(fragment, this)
    override val relatedProductsPanelsListener get() = ProductDetailRelatedProductsPanelsListener(fragment, productDetails)

    override fun onClickOpenZoomView(imageView: ImageView, image: GalleryImage) = fragment.openZoomView(imageView, image)

    override fun onGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) = this.fragment.onGalleryEnterFullScreen()
    override fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) = this.fragment.onGalleryExitFullScreen(videoFragment)

    override fun onChangePersonalizedBlockData(isValid: Boolean) {
        // Only valid personalization data updates the button title; invalid data leaves the bottom
        // bar unchanged.
        if (isValid) {
            fragment.binding.bottomBar.setAddToBagTitle()
        }
    }

    override fun onClickScrollToOutfitButton() {
        basePdp.binding.gallery.pauseVideo()
        // Tracking is launched asynchronously, and the scroll below starts without waiting for it.
        // The event is sent only when getProductDetails returns ViewResult.Success; any other
        // result skips tracking silently.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val viewResult = fragment.pdpViewModel.getProductDetails()
            if (viewResult is ViewResult.Success) {
                fragment.trackingManager.trackEvent(
                    event = ClickCompleteTheLookButtonEvent(),
                    trackingScreenData = fragment.pdpViewModel.getScreenData(viewResult.data)
                )
            }
        }

        // getLocationOnScreen fills [x, y], so only index 1, the vertical position, is used below.
        val galleryLocation = intArrayOf(0, 0)
        val outfitLocation = intArrayOf(0, 0)
        val scrollY = fragment.binding.mainContainer

        // Scroll by the vertical offset between the container and the outfit block
        scrollY.getLocationOnScreen(galleryLocation)
        basePdp.binding.outfit.getLocationOnScreen(outfitLocation)

        // For example, if the container's top is at y 200 and the outfit block's top is at y 1400,
        // the view scrolls down 1200 px over 1000 ms; a negative difference scrolls up.
        scrollY.smoothScrollBy(0, outfitLocation[1] - galleryLocation[1], 1000)
    }

    override fun onClickOpenShareView(url: String) = fragment.openShareView(url)

    override fun onClickPreorderListener() {
        // A new preorder layout is inflated on every click. Its close button is wired below to
        // closePreorderPopup.
        val dialog = DialogPreorderPopupBinding.inflate(LayoutInflater.from(fragment.context))
        val popupView = dialog.root

        fragment.showBottomPopup(
            popupView,
            fragment.binding.bottomBar.canShowSection(productDetails, fragment.pdpViewModel.selectedProductSize),
            true
        )

        fragment.trackingManager.trackEvent(
            event = OpenPreOrderPopupEvent()
        )

        val customView = dialog.closeButton
        customView.setOnClickListener { view -> closePreorderPopup(fragment, view) }
    }

    /**
     * Only displaySalePrice is taken from the parameters. The currency comes from productDetails
     * and the environment from customer, both fixed at construction.
     */
    override fun onPriceInited(displaySalePrice: Double, currency: String, environment: Environment) {
        val productDetails = productDetails
        val customer = customer

        fragment.initBottomBarPrice(displaySalePrice, productDetails.currency, customer.environment)
    }

    override fun onOpenSelectSizeFragment(
        isSizeNotChosen: Boolean,
        isOpenFromPDP: Boolean,
        selectSizeScreenModelModel: SelectSizeScreenModel,
        isPreorder: Boolean
    ) {
        // The gallery video is paused so it does not keep playing behind the size selection
        // screen.
        basePdp.binding.gallery.pauseVideo()
        fragment.openSelectSizeFragment(
            isSizeNotChosen,
            isOpenFromPDP,
            selectSizeScreenModelModel,
            isPreorder
        )
    }

    override fun onDeliveryBlockClick() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the delivery flow emits once and then stops collecting. A
            // null result makes isCreateRequest true, so the popup gets no local data and is told
            // to create a request.
            val deliveryPopupData = fragment.pdpViewModel.getDeliveryData(productDetails.product.code).first()
            fragment.showDeliveryPopup(
                customer = customer,
                productDetails = productDetails,
                isCreateRequest = deliveryPopupData == null,
                localDataDelivery = deliveryPopupData
            )
        }
    }

    override fun onReturnsBlockClick() = fragment.showReturnsPopup(productDetails)
    override fun onClickDescriptionVideoLink(videoUrl: String) = Unit
    override fun onClickDescriptionLink(link: ViewLink) = fragment.trackClickOnViewMoreLink(link)

    override fun onBrandNameClick(brandUrl: String) {
        // When the product has no badgeLabel, the string "Default" is sent as the designer label.
        fragment.trackingManager.trackEvent(
            event = PdpClickOnDesignerEvent.invoke(productDetails.product.badgeLabel ?: "Default"),
            trackingScreenData = fragment.pdpViewModel.getScreenData(productDetails)
        )
    }

    override fun onSomethingWentWrong() {
        // requireActivity throws if the fragment is detached. The toast is shown only when the
        // activity is a BaseActivity; otherwise nothing is shown.
        val currentActivity = fragment.requireActivity()
        if (currentActivity is BaseActivity) {
            currentActivity.showSomethingWentWrongToast()
        }
    }

    override fun onChangeCurrentColorSwatch(item: PDPColorSwatchItem, color: ViewProductColor) {
        fragment.onChangeCurrentColorSwatch(item, color)
    }

    override fun onClickMatchingItem(product: ViewMatchingItem, matchingItem: MatchingItem) {
        fragment.onClickMatchingItem(productDetails, product, matchingItem)
    }

    override fun onDescriptionBlockToggle(isExpand: Boolean, description: View) {
        // Collapsing does not scroll. On expand, the container scrolls to description.bottom,
        // which is the view's bottom edge within its parent.
        if (isExpand) {
            fragment.binding.mainContainer.smoothScrollTo(0, description.bottom)
        }
    }

    private companion object {
        /**
         * The function lives in a private companion object and cannot reach instance fields, so
         * the fragment is passed in explicitly. The close event is tracked first, then the popup
         * is hidden with an empty completion callback.
         */
        private fun closePreorderPopup(fragment: ProductDetailFragment, view: View) {
            fragment.trackingManager.trackEvent(
                event = ClosePreOrderPopupEvent()
            )
            fragment.binding.bottomPopup.hidePopup { }
        }
    }
}
