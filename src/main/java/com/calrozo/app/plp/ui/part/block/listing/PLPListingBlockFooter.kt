/*
 * Footer under the product list with a load-more button and an underlined back-to-top link, both
 * forwarding clicks to the Listener passed to init.
 */
package com.calrozo.app.plp.ui.part.block.listing

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calrozo.app.databinding.PlpListingBlockFooterBinding

class PLPListingBlockFooter : LinearLayout {

  constructor(
    context: Context
  ) : super(context) {
    binding = PlpListingBlockFooterBinding.inflate(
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
    binding = PlpListingBlockFooterBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
          LayoutInflater,
      this,
      true
    )
  }

  private val binding: PlpListingBlockFooterBinding
  fun hideIfNeedBackToTopButton(
    countPerPage: Int,
    quantityProducts: Int
  ) {
    // Hides back-to-top when every product fits on one page, for example 20 products at 24 per
    // page; nothing here makes it visible again.
    if (quantityProducts <= countPerPage) binding.backToTopButton.visibility = GONE
  }

  fun init(
    showLoadMoreButton: Boolean,
    listener: Listener
  ) {
    if (showLoadMoreButton) binding.loadMoreButton.setOnClickListener { view ->
      binding.loadMoreButton.isEnabled = false
      listener.onClickLoadMoreButtonListener { result ->
        if (result) binding.loadMoreButton.isEnabled = true else binding.loadMoreButton.visibility = GONE
      }

    }
    else binding.loadMoreButton.visibility = GONE

    // Underlines the whole label text, which comes from the layout.
    val content = SpannableString(binding.backToTopButton.text)
    content.setSpan(UnderlineSpan(), 0, content.length, 0)
    binding.backToTopButton.text = content
    binding.backToTopButton.setOnClickListener { view ->
      listener.onClickBackToTopButtonListener()

    }
  }

  interface Listener {
    fun onClickLoadMoreButtonListener(onLoadCallback: (Boolean) -> Unit)

    fun onClickBackToTopButtonListener()
  }
}
