/*
 * Binds a ViewProductDetails model into the product header: badge label, brand, name, product
 * number and an optional tinted label. init must be called after inflation to fill the views, and
 * each call rewrites visibility and text from the given model. Brand taps go to a listener that
 * can be set or removed at any time, because it is looked up when the tap happens, not when init
 * runs.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calrozo.app.R
import com.calrozo.app.databinding.PdpProductDetailsBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class ProductDetails(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var onBrandNameClickListener: ((brandName: String, brandUrl: String) -> Unit)? = null
    var binding: PdpProductDetailsBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpProductDetailsBinding.inflate(inflater, this, true)
    }

    fun setOnBrandNameClickListener(listener: (brandName: String, brandUrl: String) -> Unit) {
        onBrandNameClickListener = listener
    }

    fun removeOnBrandNameClickListener() {
        onBrandNameClickListener = null
    }

    fun init(productDetails: ViewProductDetails) {
        if (productDetails.product.badgeLabel != null) {
            binding.label.visibility = VISIBLE
            // Only the "pre_order" badge code changes the text color; other codes keep whatever
            // color the label already has.
            if (productDetails.product.badgeCode.equals("pre_order")) {
                binding.label.setTextColor(getContext().getColor(R.color.blue))
            }
            binding.label.text = productDetails.product.badgeLabel
        } else {
            binding.label.visibility = GONE
        }
        binding.brandName.text = productDetails.product.brand
        binding.brandName.setOnClickListener {
            // A tap does nothing when brandUrl is null or no listener is set; otherwise it passes
            // the brand and the URL to the listener.
            productDetails.brandUrl?.run {
                onBrandNameClickListener?.let {
                    it(productDetails.product.brand, this)
                }
            }
        }
        binding.productName.text = productDetails.product.name
        // The product code fills the placeholder in the pdp_product_number string resource.
        binding.productNumber.text = java.lang.String.format(getContext().getString(R.string.pdp_product_number), productDetails.product.code)

        if (productDetails.product.label != null) {
            binding.labelTextView.visibility = VISIBLE
            binding.labelTextView.text = productDetails.product.label?.title ?: ""
            binding.labelTextView.backgroundTintList = ContextCompat.getColorStateList(getContext(), R.color.label_background)
        } else {
            binding.labelTextView.visibility = GONE
        }
    }
}
