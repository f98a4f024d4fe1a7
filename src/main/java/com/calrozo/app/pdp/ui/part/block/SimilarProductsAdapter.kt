/*
 * Binds each product of a similar-product collection to a `PLPItem` cell and sets every cell's
 * width so that a set number of cells fills the screen. On phones that number is 3.3, and on
 * tablets it is 4. Clicks are reported together with a single related-collection form of the
 * collection. Each cell's wishlist button is hidden.
 */
package com.calrozo.app.pdp.ui.part.block

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.model.ViewSimilarProductCollection
import com.calrozo.app.plp.ui.part.PLPItem
import kotlin.math.ceil

class SimilarProductsAdapter(
    private val collection: ViewSimilarProductCollection,
    private val customer: Customer,
    private val currency: String,
    private val cellSpacingPx: Int,
    private val onClickItemListener: ((ViewProduct, PLPItem, ViewRelatedProductCollection) -> Unit)?
) : RecyclerView.Adapter<SimilarProductsAdapter.ViewHolder>() {

    class ViewHolder(val plpItem: PLPItem) : RecyclerView.ViewHolder(plpItem)

    /**
     * Converted once per adapter, so every click reports the same collection instance.
     */
    private val viewRelatedCollection = collection.toViewRelatedProductCollection()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product = collection.products[position]

        holder.plpItem.initItem(
            item = product,
            customer = customer,
            currency = currency,
            onClickListener = { clickedProduct, clickedPlpItem ->
                onClickItemListener?.invoke(
                    clickedProduct,
                    clickedPlpItem,
                    viewRelatedCollection
                )
            },
            onClickWishlistButtonListener = null
        )
        /**
         * Applied after `initItem`, so these are the last changes made to the cell on each bind.
         */
        holder.plpItem.hideWishlist()
        holder.plpItem.applySimilarProductStyle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val plpItem = PLPItem(parent.context)

        val screenWidth = parent.resources.displayMetrics.widthPixels

        // This is 16 dp in pixels, rounded; at density 2.625 it gives 42.
        val rightPadding = (16 * parent.resources.displayMetrics.density + 0.5f).toInt()

        val isTablet = ScreenHelper.isTablet(parent.context)
        // A fractional ratio leaves part of the next cell visible at the edge.
        val minRatio = if (isTablet) 4f else 3.3f
        // Tablets reserve the padding a second time
        val allowedListWidth = screenWidth - rightPadding - (if (isTablet) rightPadding else 0)
        // One gap fewer than the number of cells, counting a partial cell as whole: ceil(3.3) − 1
        // = 3 gaps.
        val totalSpacingWidth = cellSpacingPx * (ceil(minRatio) - 1).toInt()
        // For example, a 1080 px wide phone at density 2.625 gives allowed 1038 and spacing 3 × 32
        // = 96. The cell width is then (1038 − 96) / 3.3 ≈ 285 px.
        val cellWidth = (allowedListWidth - totalSpacingWidth) / minRatio

        val layoutParams = RecyclerView.LayoutParams(
            cellWidth.toInt(),
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        plpItem.layoutParams = layoutParams
        return ViewHolder(plpItem)
    }

    override fun getItemCount() = collection.products.size
}
