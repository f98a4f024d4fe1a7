/*
 * Shows one related-product collection as a paged ViewPager2 with a row of dot tabs that both
 * follows and drives the page. init builds the adapter and picks how many products go on each page
 * from the device type and orientation. When there is more than one page, it creates up to
 * MAX_DOTS dots. A page-change callback then selects the matching dot, and a tab listener moves
 * the pager to the page that dot stands for within the current window of pages, so the two
 * listeners feed each other.
 */
package com.calrozo.app.pdp.ui.part.relatedproductcollections

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.scanForActivity
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.PlpPanelChildHolderBinding
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.relatedproductsblock.ProductsBlockAdapter
import com.calrozo.app.plp.ui.part.PLPItem
import com.google.android.material.tabs.TabLayout
import kotlin.math.min

class PDPPanelChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private lateinit var productBlockAdapter: ProductsBlockAdapter
    val binding = PlpPanelChildHolderBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true
    )

    fun init(
        collection: ViewRelatedProductCollection,
        customer: Customer,
        currency: String,
        onClickItemListener: ((ViewProduct, PLPItem, ViewRelatedProductCollection) -> Unit)?,
        onClickAddToWishlistItemListener: ((ViewProduct, PLPItem) -> Unit)?,
        fragment: Fragment
    ) {
        productBlockAdapter =
            ProductsBlockAdapter(
                collection,
                customer,
                currency,
                onClickItemListener,
                onClickAddToWishlistItemListener,
                fragment
            )
        // The activity is needed only for the tablet check, and the cast throws if scanForActivity
        // yields null.
        val activity = context.scanForActivity() as Activity
        val productsCount = if (ScreenHelper.isTablet(activity)) {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                TABLET_PRODUCTS_NUMBER_LANDSCAPE
            else
                TABLET_PRODUCTS_NUMBER_PORTRAIT
        } else
            PHONE_PRODUCTS_NUMBER
        // This is set before the adapter is attached and before its itemCount is read below as the
        // page count.
        productBlockAdapter.countItemInSection = productsCount
        binding.plpItems.adapter = productBlockAdapter
        val totalPages = productBlockAdapter.itemCount
        // With zero or one page, the dots are hidden and no listeners are registered.
        if (totalPages <= 1) {
            binding.galleryDots.isVisible = false
            return
        }
        binding.galleryDots.isVisible = true
        // With 25 pages only 10 dots are made, so each dot stands for one page in every window of
        // 10 pages.
        val numDots = min(MAX_DOTS, totalPages)
        binding.galleryDots.removeAllTabs()

        repeat(numDots) {
            binding.galleryDots.addTab(binding.galleryDots.newTab())
        }

        binding.plpItems.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, page 23 with 10 dots selects dot 3.
                val dotsPositionInWindow = position % numDots
                binding.galleryDots.selectTab(
                    binding.galleryDots.getTabAt(dotsPositionInWindow),
                    true
                )
            }
        })

        binding.galleryDots.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The dots cover a window of numDots pages; map the dot into the current window
                    val baseIndex = it.position
                    val currentPage = binding.plpItems.currentItem
                    // The window index is the block of numDots pages that holds the current page,
                    // so page 23 with 10 dots gives window 2. With no more pages than dots, there
                    // is a single window.
                    val windowIndex = if (totalPages > numDots) {
                        (currentPage / numDots)
                    } else 0
                    val actualIndex = baseIndex + windowIndex * numDots
                    // The last window may be partial: tapping dot 5 while on page 23 of 25 gives
                    // index 25, which is clamped to page 24.
                    val finalIndex =
                        if (actualIndex >= totalPages) totalPages - 1 else actualIndex
                    binding.plpItems.setCurrentItem(finalIndex, true)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Highlights the first dot once both listeners are in place.
        binding.galleryDots.selectTab(binding.galleryDots.getTabAt(0), true)
    }

    companion object {
        private const val MAX_DOTS = 10
        /**
         * These products-per-page values are passed as countItemInSection: 2 on phones, and 3 or 4
         * on tablets depending on orientation.
         */
        const val PHONE_PRODUCTS_NUMBER = 2
        const val TABLET_PRODUCTS_NUMBER_PORTRAIT = 3
        const val TABLET_PRODUCTS_NUMBER_LANDSCAPE = 4
    }
}
