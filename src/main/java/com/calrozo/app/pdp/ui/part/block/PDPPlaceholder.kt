/*
 * Placeholder ConstraintLayout that inflates the PdpPlaceholder layout into itself on construction
 * and keeps no reference to the binding.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.PdpPlaceholderBinding

class PDPPlaceholder(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // attachToRoot is true, so the inflated views become children of this layout.
    PdpPlaceholderBinding.inflate(inflater, this, true)
  }
}
