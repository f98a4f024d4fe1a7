/*
 * Shows a product's colours as a grid of PDPColorSwatchItem views, NUMBER_PER_ROW per row, and
 * lets a "more colours" link switch the container's height between one row and all rows. init
 * fills the grid and shows that link when the colours do not fit in one row. Each link click calls
 * reShapeColorSwatch with the current isExpand flag, which then flips it, so clicks alternate
 * between opening and closing. Item clicks go to whatever listener is set at click time, so
 * setColorClickListener may be called before or after init.
 */
package com.calrozo.app.pdp.ui.part.block

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.calrozo.app.R
import com.calrozo.app.databinding.PdpColorSwatchBinding
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class PDPColorSwatch : LinearLayout {
    var binding: PdpColorSwatchBinding
    /**
     * True means the next link click opens the grid; reShapeColorSwatch stores the opposite of the
     * direction it just took.
     */
    private var isExpand: Boolean = true
    private var onColorClickListener: ((PDPColorSwatchItem, ViewProductColor) -> Unit)? = null

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        binding = PdpColorSwatchBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )
        binding.moreColors.setOnClickListener {
            reShapeColorSwatch(isExpand)
        }
    }

    private fun initProductColors(productColors: List<ViewProductColor>) {
        // Clearing first lets init be called again with a new colour list without stacking old
        // swatches.
        binding.colorSwatchCollection.removeAllViews()

        productColors.forEach { productColor ->
            val productColorItem = PDPColorSwatchItem(context).also { item ->
                item.init(productColor)
                item.setOnClickListener {
                    // The listener is looked up on each click, so after removeColorClickListener
                    // clicks do nothing.
                    onColorClickListener?.invoke(it as PDPColorSwatchItem, productColor)
                }
            }

            binding.colorSwatchCollection.addView(productColorItem)
        }
    }

    /**
     * Heights are read from views that are already laid out, and the first child's height is taken
     * as the height of one row.
     */
    private fun reShapeColorSwatch(isOpening: Boolean, isAnimationEnabled: Boolean = true) {
        val startHeight: Int
        val endHeight: Int
        val moreColorSpanText: SpannableString
        isExpand = !isOpening
        if (isOpening) {
            startHeight = binding.colorSwatchCollection.height

            // Expanded height covers every row of NUMBER_PER_ROW items
            val numberItems = binding.colorSwatchCollection.childCount
            val rowsNumber: Int
            // Fewer than NUMBER_PER_ROW items still fill one row; otherwise the row count is
            // rounded up, e.g. 9 items give 9 / 4 = 2 plus 1 for the remainder, so 3 rows, while 8
            // give exactly 2.
            if (numberItems < NUMBER_PER_ROW) {
                rowsNumber = 1
            } else {
                rowsNumber = if (numberItems % NUMBER_PER_ROW == 0) {
                    numberItems / NUMBER_PER_ROW
                } else {
                    (numberItems / NUMBER_PER_ROW) + 1
                }
            }
            endHeight = rowsNumber * binding.colorSwatchCollection.getChildAt(0).height
            moreColorSpanText = SpannableString.valueOf(context.getText(R.string.less_colour_key))
        } else {
            startHeight = binding.colorSwatchCollection.height
            // Closing shrinks the container back to a single row's height.
            endHeight = binding.colorSwatchCollection.getChildAt(0).height
            moreColorSpanText = SpannableString.valueOf(context.getText(R.string.more_colour_key))
        }
        moreColorSpanText.setSpan(UnderlineSpan(), 0, moreColorSpanText.length, 0)
        binding.moreColors.text = moreColorSpanText

        if (isAnimationEnabled) {
            // Each frame writes the animated value into the layout params and reassigns them, so
            // the container is laid out again at the new height.
            val animator = ValueAnimator.ofInt(startHeight, endHeight).setDuration(300)
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.colorSwatchCollection.layoutParams =
                    binding.colorSwatchCollection.layoutParams.also { param ->
                        param.height = animatedValue
                    }
            }
            AnimatorSet().apply {
                interpolator = AccelerateDecelerateInterpolator()
                play(animator)
                start()
            }
        } else {
            binding.colorSwatchCollection.layoutParams =
                binding.colorSwatchCollection.layoutParams.also { param ->
                    param.height = endHeight
                }
        }

    }

    public fun canShowSection(productDetails: ViewProductDetails): Boolean {
        // The block is only worth showing when the product has at least one colour.
        return productDetails.productColors.isNotEmpty()
    }

    public fun init(productColors: List<ViewProductColor>) {
        // The link appears only when the colours overflow one row, i.e. 5 or more; with 4 or fewer
        // its visibility is left unchanged.
        if (productColors.size > NUMBER_PER_ROW) {
            binding.moreColors.visibility = VISIBLE
            val moreColorSpanText = SpannableString.valueOf(context.getText(R.string.more_colour_key))

            moreColorSpanText.setSpan(UnderlineSpan(), 0, moreColorSpanText.length, 0)
            binding.moreColors.text = moreColorSpanText
        }
        initProductColors(productColors)
    }

    public fun removeColorClickListener() {
        onColorClickListener = null
    }

    public fun setColorClickListener(listener: (PDPColorSwatchItem, ViewProductColor) -> Unit) {
        onColorClickListener = listener
    }

    companion object {
        const val NUMBER_PER_ROW = 4
    }
}
