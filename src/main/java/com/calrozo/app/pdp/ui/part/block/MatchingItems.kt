/*
 * Wraps a single MatchingItem row inside the list container of its own inflated layout. init
 * builds a fresh MatchingItem from this view's context and passes the list and the click callback
 * through unchanged. It then makes the returned view fill its parent and adds it to binding.list.
 * Each call adds one more row and never removes earlier ones.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calrozo.app.databinding.MatchingItemsBinding
import com.calrozo.app.pdp.ui.model.ViewMatchingItem

class MatchingItems : LinearLayout {

    private val binding: MatchingItemsBinding

    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MatchingItemsBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MatchingItemsBinding.inflate(layoutInflater, this, true)
    }

    fun init(
        matchingItems: List<ViewMatchingItem>, onClickProduct: (ViewMatchingItem, MatchingItem) -> Unit
    ) {
        val columnView = MatchingItem(context).init(
            matchingItems, onClickProduct
        )

        columnView.setLayoutParams(
            LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )

        (columnView.getParent() as? ViewGroup)?.removeView(columnView)
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the line above detaches the returned root from any parent first.
        binding.list.addView(columnView)
    }
}
