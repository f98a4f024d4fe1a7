/*
 * Handles clicks inside the related-products panels of the product detail screen. Opening a tab is
 * tracked, and when the tab sits near the visible bottom of the scroll container, a short
 * animation scrolls the container so the opened content comes into view. Clicking a product
 * forwards navigation to the fragment and records the product's source in a last-visited listing
 * saved through the view model. It then asynchronously tracks the click and may preselect a size.
 * Wishlist taps go straight to the fragment.
 */
package com.calrozo.app.pdp.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.pdp.ui.listener.RelatedProductsPanelsListener
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.tracking.PanelItemClickEvent
import com.calrozo.app.tracking.PdpClickOnRelatedProductEvent
import com.calrozo.app.tracking.PdpClickOnRelatedProductTabEvent
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class ProductDetailRelatedProductsPanelsListener(
    private val fragment: ProductDetailFragment,
    private val productDetails: ViewProductDetails
) :
    RelatedProductsPanelsListener() {

    override fun onClickBlock(
        isExpand: Boolean,
        block: ExpandableBlock,
        position: Int,
        collection: ViewRelatedProductCollection,
        holder: ExpandableBlockHolder,
    ) {
        fragment.trackingManager.trackEvent(
            PdpClickOnRelatedProductTabEvent.invoke(collection.name),
            trackingScreenData = fragment.pdpViewModel.getScreenData(productDetails)
        )

        // Both positions are taken in window coordinates, so they can be compared directly without
        // converting to scroll offsets.
        val location = IntArray(2)
        val scrollViewLocation = IntArray(2)
        holder.getParentView().getLocationInWindow(location)
        fragment.binding.mainContainer.getLocationInWindow(scrollViewLocation)
        val itemTopRelative = location[1]
        val itemBottomRelative = itemTopRelative + holder.getParentView().height

        val scrollViewBottomRelative = scrollViewLocation[1] + fragment.binding.mainContainer.height
        // The accordion's visible bottom is the container's bottom minus the content's bottom
        // padding, the area that padding reserves at the end.
        val accordionBottomRelative =
            scrollViewBottomRelative - fragment.binding.content.paddingBottom

        // Example: a container top at 100 with height 1500 gives a bottom of 1600, and padding 200
        // gives 1400. A block at 1300 with height 80 ends at 1380, so the difference is 20; that
        // is at most 80, so expanding animates.
        val visibleDifference =
            (accordionBottomRelative - itemBottomRelative).absoluteValue

        if (visibleDifference <= holder.getParentView().height && isExpand) {
            val valueAnimator = ValueAnimator.ofInt(0, holder.getChildView().measuredHeight)
                .setDuration(400L)
                .apply {
                    // The animated int is never read. Each frame scrolls the container by its own
                    // full height with zero duration, so the 400 ms animator simply repeats that
                    // scroll on every tick while the child expands.
                    addUpdateListener {
                        fragment.binding.mainContainer.smoothScrollBy(
                            0,
                            fragment.binding.mainContainer.height,
                            0,
                        )
                    }
                }

            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(valueAnimator)
            }.start()
        }
    }

    override fun onClickItem(
        product: ViewProduct,
        plpItem: PLPItem,
        collection: ViewRelatedProductCollection
    ) {
        fragment.onClickPLPItemListener(product, plpItem)

        // An existing listing is saved here, and the else branch below saves it again after
        // appending the source.
        var ssM = fragment.pdpViewModel.lastVisitedProductListing

        if (null != ssM) {
            //region Update SavedStateModel
            fragment.pdpViewModel.setSavedLastVisitedProductListing(ssM)
            //endregion
        }

        // With no listing yet, an empty LastVisitedProductListing is stored in contextStorage
        // under LAST_VISITED_PRODUCT_LISTING and read back by that key, so the labels below are
        // appended to the stored entry.
        if(fragment.pdpViewModel.lastVisitedProductListing == null) {
            val prodList = LastVisitedProductListing(
                emptyArray()
            )

            fragment.contextStorage.addItem("LAST_VISITED_PRODUCT_LISTING", prodList, false)

            ssM =
                fragment.contextStorage.getItem("LAST_VISITED_PRODUCT_LISTING") as LastVisitedProductListing?

            Log.d("!111 collection.code:", collection.code)

            // Track Product source
            if (collection.code.contains("recently")) {
                // The substring checks run in order and the first match wins, so a code containing
                // both "recently" and "related" counts as recently viewed. A code matching none
                // adds no label but is still saved.
                ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_test_pages))
                ssM?.addListing("Product panel: Recently Viewed")
            } else if (collection.code.contains("related")) {
                // The staging config selects the preview label instead of the main one.
                if (this.fragment.config.isStage) {
                    ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_preview_pages))
                } else {
                    ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_main_pages))
                }
            } else if (collection.code.contains("wear-with-product-collection")) {
                ssM?.addListing(this.fragment.getString(R.string.x_original_product_panel_wear))
            }

            //region Update SavedStateModel
            fragment.pdpViewModel.setSavedLastVisitedProductListing(ssM)
            //endregion
        } else {
            // Same source tagging as above, but appended to the listing the view model already
            // holds.
            ssM = fragment.pdpViewModel.lastVisitedProductListing

            Log.d("!111 collection.code:", collection.code)

            // Track Product source
            if (collection.code.contains("recently")) {
                ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_test_pages))
                ssM?.addListing("Product panel: Recently Viewed")
            } else if (collection.code.contains("related")) {
                if (this.fragment.config.isStage) {
                    ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_preview_pages))
                } else {
                    ssM?.addListing(this.fragment.getString(R.string.x_third_party_clients_main_pages))
                }
            } else if (collection.code.contains("wear-with-product-collection")) {
                ssM?.addListing(this.fragment.getString(R.string.x_original_product_panel_wear))
            }

            //region Update SavedStateModel
            fragment.pdpViewModel.setSavedLastVisitedProductListing(ssM)
            //endregion
        }

        // Runs in the view's lifecycle scope, so it is cancelled with the view. On success it
        // tracks the related-product click using screen data from the fetched details and
        // preselects the age_size parameter when one is present; that parameter must be a String
        // or the cast throws. A failed fetch is ignored.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            with(fragment.pdpViewModel) {
                val result = getProductDetails()
                if (result is ViewResult.Success) {
                    val details = result.data as ViewProductDetails
                    fragment.trackingManager.trackEvent(
                        PdpClickOnRelatedProductEvent.invoke(collection.name),
                        trackingScreenData = getScreenData(details)
                    )
                    val ageSize = fragment.getParam("age_size")
                    if (ageSize != null) {
                        preselectSizeByCode(
                            details,
                            ageSize as String
                        )
                    }
                }

            }
        }

        // This is a substring test on the RECOMMEND type name, so any collection type contained in
        // that name also sends PanelItemClickEvent.
        if (RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName.contains(collection.type))
            fragment.trackingManager.trackEvent(
                PanelItemClickEvent(collection, product),
                trackingScreenData = fragment.pdpViewModel.getScreenData(productDetails),
            )
    }

    override fun onClickAddToWishlistItem(product: ViewProduct, plpItem: PLPItem) {
        fragment.addPLPItemToWishlist(product, plpItem)
    }
}
