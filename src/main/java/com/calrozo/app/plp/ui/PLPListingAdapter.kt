/*
 * Feeds a RecyclerView with a header row, one row per product, then a footer row, so every product
 * sits one position after its list index. The header gets the total product count. The footer gets
 * the load-more flag and decides on its back-to-top button from the page size and total count.
 * Product and wishlist clicks go to PlpListingAdapterListener. products and showLoadMoreButton are
 * vars, but reassigning them does not refresh any row by itself.
 */
package com.calrozo.app.plp.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockFooter
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockHeader

class PLPListingAdapter(
    var products: List<ViewProduct>,
    private val currency: String,
    private val customer: Customer,
    private val productsCount: Int,
    private val productPerPage: Int,
    var showLoadMoreButton: Boolean,
    private val pLPListingBlockFooterListener: PLPListingBlockFooter.Listener,
    private val plpListingAdapterListener: PlpListingAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val PRODUCT_TYPE = 1
        const val HEADER_TYPE = 2
        const val FOOTER_TYPE = 3
    }

    /**
     * Two extra rows for header and footer: with 3 products the count is 5 and the footer is at
     * position 4.
     */
    override fun getItemCount(): Int = products.size + 2

    /**
     * Position 0 is checked first, so with an empty list the header is at 0 and the footer at 1,
     * and no product row exists.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> HEADER_TYPE
        products.size + 1 -> FOOTER_TYPE
        else -> PRODUCT_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER_TYPE -> object : RecyclerView.ViewHolder(
                PLPListingBlockHeader(parent.context)
            ) {}

            FOOTER_TYPE -> object : RecyclerView.ViewHolder(
                PLPListingBlockFooter(parent.context)
            ) {}

            else -> object : RecyclerView.ViewHolder(
                PLPItem(parent.context)
            ) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // position - 1 turns the adapter position into a product index, so position 1 shows
            // products[0]; the click callback still reports the adapter position.
            PRODUCT_TYPE -> {
                (holder.itemView as? PLPItem)?.initItem(
                    products[position - 1],
                    customer,
                    currency,
                    { product: ViewProduct, plpItem: PLPItem ->
                        plpListingAdapterListener.onProductClick(product, plpItem, position)
                    },
                    { product: ViewProduct, plpItem: PLPItem ->
                        plpListingAdapterListener.onClickProductWishlistButton(product, plpItem)
                    },
                    true
                )
            }

            HEADER_TYPE -> {
                (holder.itemView as? PLPListingBlockHeader)?.init(productsCount)
            }

            FOOTER_TYPE -> {
                (holder.itemView as? PLPListingBlockFooter)?.run {
                    // Back-to-top visibility is decided from productPerPage and productsCount
                    // before the footer is initialised.
                    hideIfNeedBackToTopButton(productPerPage, productsCount)
                    // Inside run the receiver is the footer view, so the labelled this is needed
                    // to read the adapter's current showLoadMoreButton.
                    init(
                        this@PLPListingAdapter.showLoadMoreButton,
                        pLPListingBlockFooterListener,
                    )
                }
            }
        }
    }
}
