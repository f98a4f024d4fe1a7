/*
 * Shows product cards in a grid whose column count depends on device and orientation: 2 on phones,
 * 3 on tablet portrait and 4 on tablet landscape. init installs a PLPListingAdapter with a footer
 * listener that either scrolls back to top or asks the outer listener for more products.
 * showPlaceholder installs a placeholder adapter instead. Both methods set a new GridLayoutManager
 * and replace the item decorations. Position 0 always spans the full row, and with the listing
 * adapter the footer at products.size + 1 does too.
 */
package com.calrozo.app.plp.ui.part.block

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.scanForActivity
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.PLPListingAdapter
import com.calrozo.app.plp.ui.PLPPlaceholderAdapter
import com.calrozo.app.plp.ui.PlpListingAdapterListener
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockFooter

class PLPListingBlock(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * Stored by init so loadMore can reach it; until init runs it is null and load-more does
     * nothing.
     */
    private var plpListingAdapterListener: PlpListingAdapterListener? = null

    fun init(
        products: List<ViewProduct>,
        isLastPage: Boolean,
        productsCount: Int,
        currency: String,
        customer: Customer,
        productPerPage: Int,
        plpListingAdapterListener: PlpListingAdapterListener
    ) {
        this.plpListingAdapterListener = plpListingAdapterListener

        // Passing !isLastPage means the load-more button starts visible only while more pages
        // exist.
        adapter = PLPListingAdapter(
            products,
            currency,
            customer,
            productsCount,
            productPerPage,
            !isLastPage,
            pLPListingBlockFooterListener = object: PLPListingBlockFooter.Listener {
                override fun onClickBackToTopButtonListener() {
                    /** Scroll top on click Back to top button **/
                    backToTop()
                }

                override fun onClickLoadMoreButtonListener(
                    onLoadCallback: (Boolean) -> Unit
                ) {
                    loadMore(onLoadCallback)
                }

            },
            plpListingAdapterListener = plpListingAdapterListener
        )
        // false selects the rule where the footer row spans the full width.
        setNewLayoutManager(false)
        setItemDecorator(productsCount)
    }

    /**
     * With placeholder set to true, every position after 0 takes a single cell.
     */
    fun showPlaceholder(sizeListing: Int) {
        setNewLayoutManager(true)
        setItemDecorator(sizeListing)
        adapter = PLPPlaceholderAdapter(sizeListing)
    }

    companion object {
        const val PHONE_SPAN_COUNT = 2
        const val TABLET_PORTRAIT_SPAN_COUNT = 3
        const val TABLET_LANDSCAPE_SPAN_COUNT = 4
    }

    private fun backToTop() {
        smoothScrollToPosition(0)
    }

    private fun loadMore(onLoadCallback: (Boolean) -> Unit) {
        // Local copy lets the smart cast hold inside the callback, and the result updates this
        // adapter instance.
        val adapter = adapter
        if (adapter is PLPListingAdapter) {
            // The listener supplies the full product list and whether more pages remain; the
            // adapter's list is replaced with it.
            plpListingAdapterListener?.onClickLoadMoreButton { products, hasMorePages ->
                adapter.products = products
                adapter.showLoadMoreButton = hasMorePages
                adapter.notifyItemChanged(products.size - 1)
                // Reports hasMorePages back to the footer that started the load.
                onLoadCallback(hasMorePages)
            }
        }
    }

    fun setNewLayoutManager(isPlaceholder: Boolean) {
        // Any exception, such as a failed Activity cast in getSpanCount, is swallowed and the
        // previous layout manager stays.
        runCatching {
            val spanCount = getSpanCount()
            val manager = GridLayoutManager(context, spanCount)
            // Header and footer rows take the full width of the grid
            manager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Example with spanCount 2 and 10 products: position 0 spans 2 columns,
                    // positions 1 to 10 take 1 column each, and the footer at position 11 spans 2.
                    override fun getSpanSize(position: Int): Int {
                        val currentAdapter = adapter
                        return if (position == 0) spanCount else if (isPlaceholder ||
                            currentAdapter !is PLPListingAdapter || position != currentAdapter.products.size + 1
                        ) 1 else spanCount
                    }
                }
            layoutManager = manager
        }
    }

    private fun setItemDecorator(sizeListing: Int) {
        removeAllItemDecorations()
        // Rebuilt on each call so the captured sizeListing matches the current content.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                val currentPosition = parent.getChildAdapterPosition(view)
                val converter = Converter(context.applicationContext as CalrozoApplication)

                outRect.right = converter.dpsToPixels(8)
                outRect.left = converter.dpsToPixels(8)

                // Example with sizeListing 10: positions 1 to 10 get 8dp sides and an 18dp bottom.
                // For positions 0 and 11, the default super call resets outRect to zero, which
                // clears the 8dp sides set above.
                if (currentPosition != 0 && currentPosition != (sizeListing + 1)) {
                    outRect.bottom = converter.dpsToPixels(18)
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })
    }

    /**
     * Removes from the highest index down so the remaining indices stay valid.
     */
    private fun removeAllItemDecorations() {
        if (itemDecorationCount > 0) {
            for (i in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(i)
            }
        }
    }

    /**
     * Orientation is read once from the current configuration, so the column count changes only
     * when setNewLayoutManager is called again.
     */
    private fun getSpanCount(): Int {
        val activity = context.scanForActivity() as Activity
        return if (ScreenHelper.isTablet(activity)) {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                TABLET_PORTRAIT_SPAN_COUNT
            } else
                TABLET_LANDSCAPE_SPAN_COUNT
        } else
            PHONE_SPAN_COUNT
    }

}
