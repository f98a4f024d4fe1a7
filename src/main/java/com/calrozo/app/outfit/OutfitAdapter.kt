/*
 * Shows each outfit item in a RecyclerView as a PDPOutfitCell, which it fills with that item plus
 * the shared wishlist, customer and listener.
 */
package com.calrozo.app.outfit

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.outfit.listener.OutfitItemListener
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.pdp.ui.part.block.PDPOutfitCell
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * The item list and the wishlist can be reassigned; bindings read the current values, so cells
 * bound earlier keep the old data until they are rebound.
 */
class OutfitAdapter(
    var outfitItemViewModels: List<ViewOutfitItem>,
    private val customer: Customer,
    var wishlistItems: WishlistItems,
    private val outfitItemListener: OutfitItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.outfitItemViewModels.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same kind of cell, so onBindViewHolder can cast itemView to
        // PDPOutfitCell.
        return object : RecyclerView.ViewHolder(PDPOutfitCell(parent.context)) {}
    }

    /**
     * Holders are recycled, so the cell is set up again on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as PDPOutfitCell).init(
            this.outfitItemViewModels[position],
            this.wishlistItems,
            this.customer,
            this.outfitItemListener,
        )
    }

}
