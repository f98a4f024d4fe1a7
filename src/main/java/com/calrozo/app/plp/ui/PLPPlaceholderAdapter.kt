/*
 * Shows a loading skeleton: a header row followed by size copies of the plp_item_placeholder
 * layout. Rows carry no data, so binding is a no-op. Separate HeaderView and ProductView holder
 * classes tell the two row kinds apart.
 */
package com.calrozo.app.plp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrozo.app.R
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockHeader

class PLPPlaceholderAdapter(val size: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val PRODUCT_TYPE = 1
        const val HEADER_TYPE = 2
    }

    /**
     * One header plus size placeholders; a size of 0 leaves only the header.
     */
    override fun getItemCount(): Int = size + 1

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> HEADER_TYPE
        else -> PRODUCT_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER_TYPE -> HeaderView(
                PLPListingBlockHeader(parent.context)
            )

            else -> ProductView(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.plp_item_placeholder,
                    parent,
                    false
                )
            )
        }

    /**
     * Nothing is bound: placeholder rows are static, and this adapter never calls init on the
     * header with a count.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    open class HeaderView(view: View) : RecyclerView.ViewHolder(view)

    open class ProductView(view: View) : RecyclerView.ViewHolder(view)
}
