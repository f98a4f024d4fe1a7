/*
 * Receives events from the restricted country product detail layout and hands most of them to
 * ProductDetailFragment, bound to one ViewProductDetails and one Customer. Gallery full-screen
 * events arrive through a PdpGalleryItemListener built around this instance and come back here
 * before reaching the fragment. Brand name clicks only send a tracking event, and description
 * video link clicks are ignored.
 */
package com.calrozo.app.pdp.ui

import android.view.View
import android.widget.ImageView

import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout
import com.calrozo.app.tracking.PdpClickOnDesignerEvent

/**
 * Listener of the restricted country product detail layout, delegating its events to the fragment.
 */
class PdpRestrictedCountryListener(
    private val fragment: ProductDetailFragment,
    private val productDetails: ViewProductDetails,
    private val customer: Customer
) : RestrictedCountryPDPLayout.RestrictedCountryPDPListener {

    /**
     * A new PdpGalleryItemListener is built on every read, with this listener as the target for
     * its full-screen events.
     */
    override val galleryItemListener: GalleryItemListener
        get() = PdpGalleryItemListener(fragment, this)

    /**
     * No navigation happens on a brand click; it is only tracked. A missing badge label is tracked
     * as "Default".
     */
    override fun onBrandNameClick(brandUrl: String) {
        // track PdpClickOnDesignerEvent for brand name click
        val designerName = productDetails.product.badgeLabel ?: "Default"
        val trackEvent = PdpClickOnDesignerEvent.invoke(designerName)
        // Screen data comes from the view model for these product details and goes with the event
        // to the tracking manager.
        val screenData = fragment.pdpViewModel.getScreenData(productDetails)
        fragment.trackingManager.trackEvent(trackEvent, trackingScreenData = screenData)
    }

    override fun onChangeCurrentColorSwatch(item: PDPColorSwatchItem, color: ViewProductColor) = fragment.onChangeCurrentColorSwatch(item, color)
    override fun onClickDescriptionLink(link: ViewLink) = fragment.trackClickOnViewMoreLink(link)
    override fun onClickDescriptionVideoLink(videoUrl: String) {
        // nothing to do
    }

    override fun onClickMatchingItem(product: ViewMatchingItem, matchingItem: MatchingItem) {
        // The bound product details are passed along with the clicked item.
        fragment.onClickMatchingItem(productDetails, product, matchingItem)
    }

    override fun onClickOpenShareView(url: String) = fragment.openShareView(url)
    override fun onClickOpenZoomView(imageView: ImageView, image: GalleryImage) = fragment.openZoomView(imageView, image)

    override fun onDescriptionBlockToggle(isExpand: Boolean, description: View) {
        if (isExpand) {
            // View.bottom is measured from the parent's top, so the scroll target is the
            // description's lower edge in that space. Collapsing does not scroll.
            fragment.binding.mainContainer.smoothScrollTo(0, description.bottom)
        }
    }

    override fun onGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) = fragment.onGalleryEnterFullScreen()
    override fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) = fragment.onGalleryExitFullScreen(videoFragment)

    /**
     * The currency and environment arguments are not used. The bottom bar price takes the currency
     * from productDetails and the environment from customer.
     */
    override fun onPriceInited(displaySalePrice: Double, currency: String, environment: Environment) {
        fragment.initBottomBarPrice(
            displaySalePrice,
            productDetails.currency,
            customer.environment
        )
    }

    /**
     * No toast is shown if the host activity is not a BaseActivity.
     */
    override fun onSomethingWentWrong() {
        (fragment.requireActivity() as? BaseActivity)?.showSomethingWentWrongToast()
    }
}
