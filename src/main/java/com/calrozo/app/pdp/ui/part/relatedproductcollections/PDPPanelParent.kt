/*
 * The header of a collapsible panel: init sets its title text, and the collapse and expand hooks
 * toggle bottom padding on the inner container.
 */
package com.calrozo.app.pdp.ui.part.relatedproductcollections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrozo.app.R
import com.calrozo.app.databinding.PlpPanelParentHolderBinding

class PDPPanelParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding = PlpPanelParentHolderBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true
    )

    fun init(headerText: String) {
        binding.namePanel.text = headerText
    }

    fun onCollapse() {
        // The collapsed state uses the dp_15 dimension as bottom padding, and onExpand resets it
        // to zero.
        binding.container.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_15))
    }

    fun onExpand() {
        binding.container.setPadding(0, 0, 0, 0)
    }
}
