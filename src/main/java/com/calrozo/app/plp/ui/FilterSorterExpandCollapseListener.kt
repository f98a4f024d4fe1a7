/*
 * Reacts to the filter/sorter block expanding or collapsing, using the fragment's fields and the
 * host MainActivity as shared state. onStart recomputes the filter and listing layout for both
 * directions and records the open state on the fragment. It then either locks the page into the
 * filter view, hiding chrome and disabling scroll and refresh, or restores scrolling, clears the
 * filter, shows the header and scrolls past it. onEnd acts only on collapse, bringing back the
 * banner and bottom navigation.
 */
package com.calrozo.app.plp.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock

class FilterSorterExpandCollapseListener(
    private val fragment: ProductListingFragment,
    private val activity: FragmentActivity,
    private val productListing: ViewProductListing,
) : PLPFilterSorterBlock.ExpandCollapseListener {
    override fun onEnd(isExpand: Boolean) {
        // On expand nothing is restored here, so the banner hidden in onStart stays hidden.
        if (!isExpand) {
            (activity as MainActivity).showBanner()
            (activity as MainActivity).showBottomNavigation(animationDuration = 300L)
        }
    }

    override fun onStart(isExpand: Boolean) {
        // The layout is resized before the branch below, for expand and collapse alike.
        val heightListingBlock = fragment.getHeightListingBlock(activity as MainActivity)
        fragment.updateFilterAndListingLayout(heightListingBlock)
        fragment.isFilterSorterBlockOpened = isExpand
        if (isExpand) {
            (activity as MainActivity).blockBottomNav(false)
            (activity as MainActivity).setFiltersOpen(true)
            fragment.hideBottomBar(0)
            fragment.scrollToFilterAndProductsContainer()
            // isExpand is true in this branch, so nested scrolling and pull-to-refresh are both
            // turned off while the filters are open.
            fragment.binding.listingBlock.isNestedScrollingEnabled = isExpand.not()
            fragment.binding.mainSwipeRefreshLayout.isEnabled = isExpand.not()
            fragment.disableMainScroll()
            (activity as MainActivity).hideZendeskButton()
            (activity as MainActivity).hideBanner()
            (activity as MainActivity).hideBannerLine()
        } else {
            (activity as MainActivity).setFiltersOpen(false)
            (activity as MainActivity).blockBottomNav(true)
            // Collapsing passes null to updateFilter, discarding the pending filter selection.
            fragment.plpViewModel.updateFilter(null)
            fragment.binding.mainSwipeRefreshLayout.isEnabled = isExpand.not()
            fragment.enableMainScroll()
            fragment.binding.listingBlock.isNestedScrollingEnabled = isExpand.not()
            // The main container stays scrollable only if the grid's first visible item is
            // position 0; for example, position 5 shown first sets scrollable to false.
            val firstVisibilityItem =
                (fragment.binding.listingBlock.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            fragment.binding.mainContainer.scrollable = firstVisibilityItem == 0
            (activity as MainActivity).showZendeskButton()
            fragment.showHeaderIfNeed(productListing)
            // Posted so the scroll runs after the header block, which showHeaderIfNeed may have
            // just shown, has been laid out and has a real height.
            fragment.binding.headerBlock.post {
                scrollToHeaderBlock(fragment)
            }
        }
        // Runs in both directions, after isFilterSorterBlockOpened has been updated.
        fragment.updateTopNavBackButtonState()
    }

    companion object {
        // Scrolls the main container further down by the height of the header block
        private fun scrollToHeaderBlock(fragment: ProductListingFragment) {
            fragment.binding.mainContainer.scrollTo(
                0,
                fragment.binding.headerBlock.height + fragment.binding.mainContainer.scrollY
            )
        }
    }
}
