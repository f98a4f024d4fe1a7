package com.calrozo.app.plp.ui.part.block.filters.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.PlpFilterHeaderBinding

/**
 * PLPFilterParent is a custom view that represents the header of a filter in the product listing page (PLP).
 * It inflates the filter header layout and displays the header text of the filter.
 *
 * @param context The Context in which the view is running, used to access services and configurations.
 * @param attr The attributes of the AttributeSet from XML.
 */
class PLPFilterParent(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {

    val binding: PlpFilterHeaderBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the header layout becomes a child of this view at once and
        // needs no addView call.
        binding = PlpFilterHeaderBinding.inflate(inflater, this, true)
    }

    /**
     * This is separate from the init block. It must be called to set the label, or namePanel keeps
     * the text from the layout.
     */
    fun init(headerText: String) {
        binding.namePanel.text = headerText
    }
}
