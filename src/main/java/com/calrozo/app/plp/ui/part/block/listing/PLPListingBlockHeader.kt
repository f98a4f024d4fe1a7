/*
 * Header above the product list that shows how many styles it holds, with singular wording for
 * exactly one.
 */
package com.calrozo.app.plp.ui.part.block.listing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrozo.app.R
import com.calrozo.app.databinding.PlpListingBlockHeaderBinding

class PLPListingBlockHeader : LinearLayout {

  val binding: PlpListingBlockHeaderBinding

  /**
   * Both constructors inflate the same layout and attach it to this view.
   */
  constructor(context: Context) : super(context) {
    binding = PlpListingBlockHeaderBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
          LayoutInflater,
      this,
      true
    )
  }

  constructor(
    context: Context,
    attributeSet: AttributeSet
  ) : super(context, attributeSet) {
    binding = PlpListingBlockHeaderBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
          LayoutInflater,
      this,
      true
    )
  }

  fun init(productCount: Int) {
    // Every count except exactly 1, zero included, uses the plural format string with the count
    // substituted. A count of 1 uses the singular string, which carries no number.
    if (productCount != 1) binding.stylesCount.text =
      String.format(this.context.getString(R.string.plp_count_styles_text),
        productCount.toString()) else
      binding.stylesCount.text = this.context.getString(R.string.plp_count_style_text)
  }
}
