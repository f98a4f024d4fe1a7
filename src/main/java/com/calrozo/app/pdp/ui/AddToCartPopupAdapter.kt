/*
 * RecyclerView adapter that shows one PDPAddToCartPopupItem row for each product-and-size pair in
 * the list, passing the shared currency and environment to every row on bind. Rows are built in
 * code at full width and wrap-content height, then wrapped in an anonymous ViewHolder, so binding
 * casts itemView back to the row type.
 */
package com.calrozo.app.pdp.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.PDPAddToCartPopupItem

class AddToCartPopupAdapter(
    private val addToCartItems: MutableList<Pair<ViewProduct, ViewProductSize>>,
    private val environment: Environment,
    private val currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = PDPAddToCartPopupItem(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as PDPAddToCartPopupItem)
            .init(addToCartItems[position].first, addToCartItems[position].second, currency, environment)
    }

    /**
     * The count follows the list, which is held by reference, so outside changes to it need a
     * notify call.
     */
    override fun getItemCount(): Int = addToCartItems.size
}
