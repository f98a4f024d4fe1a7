/*
 * Returns popup built on BasePDPPopup. The constructor inflates its layout, underlines the terms
 * link and routes the link and close-button clicks to listener properties. init then fills in the
 * return notes and the link label from product details and resources, showing each view only when
 * there is content for it.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calrozo.app.databinding.PdpPopupReturnsBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.resources.data.model.Resources

class PDPReturnsPopup(context: Context, attrs: AttributeSet? = null) : BasePDPPopup(context, attrs) {

  private var onReadTermsAndConditionsClickListener: (() -> Unit)? = null
  var binding: PdpPopupReturnsBinding

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = PdpPopupReturnsBinding.inflate(inflater, this, true)
    // OR-ing in UNDERLINE_TEXT_FLAG adds the underline while keeping the existing paint flags.
    binding.readTermsAndConditions.paintFlags = binding.readTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.readTermsAndConditions.setOnClickListener { onReadTermsClicked() }
    binding.closeButton.setOnClickListener { onCloseClicked() }
  }

  /**
   * This only ever sets views to VISIBLE and never hides them, so a missing value leaves the view
   * as the layout defines it. returnNotes may be null, while returnExtraNotes is only checked for
   * emptiness.
   */
  fun init(productDetails: ViewProductDetails, resources: Resources) {
    if (!productDetails.returnNotes.isNullOrEmpty()) {
      binding.returnNotes.text = productDetails.returnNotes
      binding.returnNotes.visibility = VISIBLE
    }
    if (productDetails.returnExtraNotes.isNotEmpty()) {
      binding.returnExtraNotes.text = productDetails.returnExtraNotes
      binding.returnExtraNotes.visibility = VISIBLE
    }
    // The link label comes from staticLinks under the key deliveryAndReturnsLink. When that key is
    // absent, the view keeps its layout label and visibility.
    val deliveryAndReturnsLink = resources.staticLinks["deliveryAndReturnsLink"]
    if (deliveryAndReturnsLink != null) {
      binding.readTermsAndConditions.text = deliveryAndReturnsLink.label
      binding.readTermsAndConditions.visibility = VISIBLE
    }
  }

  fun setOnReadTermsAndConditionsClickListener(listener: () -> Unit) {
    onReadTermsAndConditionsClickListener = listener
  }

  /**
   * Does nothing until setOnReadTermsAndConditionsClickListener has been called, because the
   * listener starts as null.
   */
  fun onReadTermsClicked() {
    onReadTermsAndConditionsClickListener?.invoke()
  }

  /**
   * onCloseButtonListener comes from BasePDPPopup, and while it is null a close tap does nothing.
   */
  fun onCloseClicked() {
    onCloseButtonListener?.invoke()
  }
}
