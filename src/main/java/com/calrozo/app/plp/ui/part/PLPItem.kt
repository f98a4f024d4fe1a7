/*
 * Product card for a product list: initItem binds a product to the layout, loads its image with
 * Glide, sets up the badge, price, wishlist button, delivery and promotion labels, and picks
 * either a labelled style or a centered square-image style. The product is kept so reloadImage can
 * later load the image into a freshly created image view in the image container, which is exposed
 * through productImageView. applySimilarProductStyle restyles a card that is already bound into a
 * compact variant.
 */
package com.calrozo.app.plp.ui.part

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.calrozo.app.R
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.PlpItemBinding
import com.calrozo.app.pdp.ui.model.ViewProduct
import java.util.UUID

class PLPItem : ConstraintLayout {

    /**
     * Set by initItem; reloadImage returns without doing anything while it is null.
     */
    private var product: ViewProduct? = null

    val binding = PlpItemBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    /**
     * Points at the image view most recently created in the container; stays null until an image
     * URL has been loaded.
     */
    var productImageView: ImageView? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private fun createProductImageView(): ImageView {
        // Clearing first keeps at most one generated image view in the container, so repeated
        // reloads do not stack views.
        binding.imageProductContainer.removeAllViews()

        val imageView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        binding.imageProductContainer.addView(imageView)
        productImageView = imageView
        // A random UUID suffix gives each created image view its own transition name, so cards do
        // not share a shared-element name.
        ViewCompat.setTransitionName(
            imageView,
            context.getString(R.string.productImage) + UUID.randomUUID().toString()
        )

        return imageView
    }

    @SuppressLint("CheckResult")
    private fun loadImage(url: String, into: ImageView, isFullCellImage: Boolean) {
        val circularProgressDrawable = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            setStyle(CircularProgressDrawable.DEFAULT)
            start()
        }

        // Fallback used when the load fails: the local placeholder image scaled to 200 by 200
        // pixels and center-cropped.
        val defaultRequestOptions = Glide.with(this).load(R.drawable.placeholder_image)
            .override(200, 200)
            .centerCrop()

        // Full-cell images are center-cropped to fill the view; other images are fitted inside it
        // without animation.
        Glide.with(this).load(url)
            .also { requestBuilder ->
                if (isFullCellImage) {
                    requestBuilder.centerCrop()
                } else {
                    requestBuilder.fitCenter()
                    requestBuilder.dontAnimate()
                }
            }
            .error(defaultRequestOptions)
            .placeholder(circularProgressDrawable)
            .into(into)
    }

    @SuppressLint("UseKtx", "SetTextI18n")
    fun initItem(
        item: ViewProduct,
        customer: Customer,
        currency: String,
        onClickListener: ((ViewProduct, PLPItem) -> Unit)?,
        onClickWishlistButtonListener: ((ViewProduct, PLPItem) -> Unit)?,
        isShowLabel: Boolean = false,
        isOutfit: Boolean = false
    ) {
        // Stored for reloadImage and bound to the layout's data-binding variable.
        product = item
        binding.plpItem = item
        if (isOutfit) {
            binding.badge.textAlignment = TEXT_ALIGNMENT_CENTER
        }

        // The badge shows only when a label exists, and its color is applied only for a non-empty
        // hex code, which Color.parseColor must be able to parse or it throws
        // IllegalArgumentException.
        binding.badge.isGone = item.badgeLabel == null
        val badgeColor = item.badgeColorHexCode
        if (!badgeColor.isNullOrEmpty()) {
            binding.badge.setTextColor(Color.parseColor(badgeColor))
        }

        // isShowLabel also serves as the price block's list-view flag.
        binding.priceBlock.init(
            item.isSale,
            item.displayPrice,
            item.displaySalePrice,
            currency, customer.environment,
            isPlpView = isShowLabel
        )

        // The same URL is loaded twice, once into the bound product image view and once into a new
        // view created in the image container; with no URL, neither load runs.
        item.mediumImageUrl?.let {
            loadImage(it, binding.imageViewProduct, item.isFullCellImage)
        }
        item.mediumImageUrl?.let {
            loadImage(it, createProductImageView(), item.isFullCellImage)
        }

        // The whole card is clickable; the listener receives the product and this view, and a null
        // listener makes the tap do nothing.
        setOnClickListener { onClickListener?.invoke(item, this) }

        binding.wishlistButton.setButtonState(item.isAddedToWishlist)
        // The icon flips right away, before the caller's listener is invoked with the product.
        binding.wishlistButton.setOnClickListener {
            switchWishlistButtonState()
            onClickWishlistButtonListener?.invoke(item, this)
        }
        // This only hides the button; nothing in initItem makes it visible again.
        if (!item.isAddToWishlistAllowed) {
            binding.wishlistButton.isGone = true
        }

        if (item.hasRegionalDelivery) {
            binding.labelDelivery.isVisible = true
        } else {
            binding.labelDelivery.isGone = true
        }

        // Labelled style: shows the product label in its own color and a sale percentage; for
        // example, saleRatio 25 shows "25% OFF", while 0 hides the sale label.
        if (isShowLabel) {
            binding.labelTextView.isGone = item.label == null
            item.label?.let {
                binding.labelTextView.text = it.title
                binding.labelTextView.isVisible = true
                binding.labelTextView.setTextColor(Color.parseColor(it.color))
            }
            if (item.saleRatio != 0) {
                binding.labelSaleTextView.text = item.saleRatio.toString() + "% OFF"
                binding.labelSaleTextView.isVisible = true
            } else {
                binding.labelSaleTextView.isGone = true
            }
        } else {
            // Unlabelled style: labels are hidden, name and brand are centered, and both image
            // views are set to a 1:1 ratio on an ivory background.
            binding.labelTextView.isGone = true
            binding.labelSaleTextView.isGone = true
            binding.productName.textAlignment = TEXT_ALIGNMENT_CENTER
            binding.brand.textAlignment = TEXT_ALIGNMENT_CENTER
            // fit WxH
            val lp = binding.imageViewProduct.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = "1:1"
            binding.imageViewProduct.layoutParams = lp
            binding.imageViewProduct.setBackgroundColor(context.getColor(R.color.ivory))
            // fit WxH
            val layoutParams = binding.imageProductContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "1:1"
            binding.imageProductContainer.layoutParams = layoutParams
            binding.imageProductContainer.setBackgroundColor(context.getColor(R.color.ivory))
        }
    }

    fun reloadImage() {
        val currentProduct = product ?: return
        currentProduct.mediumImageUrl?.let {
            // Only the container's view is replaced; the bound product image view is not reloaded.
            loadImage(it, createProductImageView(), currentProduct.isFullCellImage)
        }
    }

    private fun switchWishlistButtonState() {
        setWishlistButtonState(!binding.wishlistButton.isWishlistButtonSelected())
    }

    fun setWishlistButtonState(isWishlistButtonSelected: Boolean) {
        binding.wishlistButton.setButtonState(isWishlistButtonSelected)
    }

    fun hideWishlist() {
        binding.wishlistButton.isGone = true
    }

    fun showWishlist() {
        binding.wishlistButton.isVisible = true
    }

    fun applySimilarProductStyle() {
        // dp values are converted to pixels with +0.5 before truncation; at density 2.75, 3 dp
        // gives 8.25 + 0.5 = 8.75, which becomes 8 px.
        val density = resources.displayMetrics.density
        val horizontalPaddingPx = (3f * density + 0.5f).toInt()
        val verticalSpacingBetweenTextsPx = (8f * density + 0.5f).toInt()
        val spacingBetweenTextsAndButtonsPx = (12f * density + 0.5f).toInt()

        binding.apply {
            // The compact variant hides the badge and name and shows only the brand and price,
            // start-aligned at 12 sp.
            badge.isGone = true
            productName.isGone = true
            brand.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(
                    context.getColor(R.color.quartz)
                )
                textAlignment = TEXT_ALIGNMENT_VIEW_START
                setPaddingRelative(
                    horizontalPaddingPx,
                    0,
                    horizontalPaddingPx,
                    0
                )

                // Keeps the current typeface when the font resource cannot be loaded.
                typeface = ResourcesCompat.getFont(context, R.font.bogle_regular) ?: typeface

                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // constrain to the image container
                    topToBottom = R.id.imageProductContainer
                    topMargin = spacingBetweenTextsAndButtonsPx
                }.also { layoutParams = it }
            }
            (priceBlock.layoutParams as ConstraintLayout.LayoutParams).apply {
                // constrain to the brand
                topToBottom = R.id.brand
                topMargin = verticalSpacingBetweenTextsPx
            }.also { priceBlock.layoutParams = it }
            priceBlock.binding.price.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textAlignment = TEXT_ALIGNMENT_VIEW_START
                setPaddingRelative(
                    horizontalPaddingPx,
                    0,
                    horizontalPaddingPx,
                    0
                )
                typeface =
                    ResourcesCompat.getFont(context, R.font.callisto_regular) ?: typeface
                // Existing foreground color spans are removed before one span is added over the
                // whole price text, so the price is drawn in a single color; text that is not
                // Spannable is left unchanged.
                val priceColor = context.getColor(R.color.picante)
                (text as? Spannable)?.let { priceSpannable ->
                    priceSpannable.getSpans<ForegroundColorSpan>(
                        0,
                        priceSpannable.length,
                        ForegroundColorSpan::class.java
                    ).forEach { span -> priceSpannable.removeSpan(span) }
                    priceSpannable.setSpan(
                        ForegroundColorSpan(priceColor),
                        0,
                        priceSpannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
