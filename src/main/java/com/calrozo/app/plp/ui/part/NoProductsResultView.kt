/*
 * Empty-state view for a product list with no results, which inflates its own layout and offers an
 * optional clear-all-filters action. Callers register a click listener, then show or hide the
 * action's text and button together.
 */
package com.calrozo.app.plp.ui.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.PlpNoProductsResultBinding

class NoProductsResultView : ConstraintLayout {
    
    /**
     * Inflated while the view is being built with attachToParent true, so the layout's views
     * become children of this ConstraintLayout.
     */
    val binding = PlpNoProductsResultBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    fun setOnClickClearAllFilters(listener: (View) -> Unit) {
        binding.clearAllFiltersButton.setOnClickListener { listener(it) }
    }

    fun showClearFiltersButton() {
        binding.clearAllFiltersText.visibility = VISIBLE
        binding.clearAllFiltersButton.visibility = VISIBLE
    }

    fun hideClearFiltersButton() {
        binding.clearAllFiltersText.visibility = GONE
        binding.clearAllFiltersButton.visibility = GONE
    }
}
