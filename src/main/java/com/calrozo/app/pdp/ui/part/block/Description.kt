/*
 * Renders the product-details description block as a custom view. init picks between a plain text
 * view and an expandable panel, and fills either one with a spannable from getFullDescription.
 * That method calls appendAdditionalLinks for a titled, bulleted list of tappable links and then
 * adds a bold video link. Taps and expand or collapse events all go to the one DescriptionListener
 * passed to init. Text direction follows the environment language, right-to-left for Arabic, and
 * both constructors inflate the binding so it exists before init runs.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.calrozo.app.R
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.ui.part.CenteredImageSpan
import com.calrozo.app.core.ui.part.GroupIndicatorPanel
import com.calrozo.app.core.util.Converter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpDescriptionBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails

class Description : Hilt_Description {
    companion object {
        const val SHORT_DESCRIPTION_LENGTH = 150
    }

    /**
     * Callbacks the host passes to init. Link and video taps come from clickable spans, so they
     * fire only while the text view has LinkMovementMethod set.
     */
    interface DescriptionListener {
        fun onClickLink(link: ViewLink)
        fun onClickVideoLink(videoUrl: String?)
        fun onExpandCollapse(isExpand: Boolean, description: View)
    }

    lateinit var converter: Converter
    var binding: PdpDescriptionBinding

    constructor(context: Context) : super(context) {
        binding = PdpDescriptionBinding.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * Used for XML inflation; it inflates the same layout as the one-argument constructor,
     * attached to this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PdpDescriptionBinding.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * Appends a newline, the styled title, another newline, then the link lines. A null link list
     * adds no link lines.
     */
    private fun appendAdditionalLinks(
        productDetails: ViewProductDetails,
        environment: Environment,
        resultDescription: SpannableStringBuilder,
        onLinkClick : (link: ViewLink) -> Unit
    ) {
        val title = SpannableString(productDetails.additionalLinks?.title)
        title.setSpan(TextAppearanceSpan(context, R.style.PdpDescriptionHeader), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        resultDescription.append("\n")
        resultDescription.append(title)
        resultDescription.append("\n")
        // Arabic gets its own bullet drawable; every other language gets the English one.
        val bullet =
            if (environment.language != Environment.Locale.AR.languageCode) context.getDrawable(
                R.drawable.list_ic_english
            ) else context.getDrawable(
                R.drawable.list_ic_arabic
            )
        if (bullet != null) {
            // Bounds are 10 by 12 dp converted to pixels, for example 20 by 24 at density 2.0. A
            // drawable with empty bounds would draw nothing inside the span.
            bullet.setBounds(
                0, 0,
                (10 * getResources().getDisplayMetrics().density).toInt(),
                (12 * getResources().getDisplayMetrics().density).toInt()
            )
        }
        for (link in productDetails.additionalLinks?.links ?: emptyList()) {
            // When the drawable cannot be loaded, no link line is appended at all, although the
            // title still is.
            if (bullet != null) {
                // The first character is replaced by the bullet image
                val spannableString = SpannableString("  ${link.label}")
                // The image replaces index 0 only, so index 1 stays a space between the bullet and
                // the label. Above Android Q the platform span centres the image; otherwise
                // CenteredImageSpan is used.
                spannableString.setSpan(
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ImageSpan(
                        bullet,
                        ImageSpan.ALIGN_CENTER
                    ) else CenteredImageSpan(bullet), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // The clickable range starts at 2, so only the label, not the bullet or the gap,
                // reacts to taps and gets link styling.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClick(link)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Forces 14sp link text whatever the surrounding size is, for example the
                        // 16sp set in the expandable view.
                        ds.setTextSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 14F,
                                context.getResources().getDisplayMetrics()
                            )
                        )
                        ds.color = context.getColor(R.color.generic_link)
                        ds.setUnderlineText(true)
                    }
                }, 2, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Each link is wrapped in newlines on both sides, so consecutive links end up
                // separated by a blank line.
                resultDescription.append("\n")
                resultDescription.append(spannableString)
                resultDescription.append("\n")
            }
        }
    }

    /**
     * Builds the text shared by both display modes: additional links first, then the video link.
     * Each part begins with a newline, so non-empty output starts with a line break; with neither
     * part present the result is empty.
     */
    private fun getFullDescription(
        productDetails: ViewProductDetails, environment: Environment, listener: DescriptionListener
    ): SpannableStringBuilder {
        val resultDescription = SpannableStringBuilder()
        // Not saleable but in preview counts as pre-order. Such products drop the additional links
        // but keep the video link.
        val preOrder = !productDetails.isSaleable && productDetails.isPreview
        if (productDetails.additionalLinks != null && !preOrder) {
            appendAdditionalLinks(productDetails, environment, resultDescription, listener::onClickLink)
        }
        productDetails.descriptionVideoLink?.let {
            val videoLinkText = SpannableString(it.label)
            videoLinkText.setSpan(StyleSpan(Typeface.BOLD), 0, videoLinkText.length, 0)
            // The whole label is tappable, and its url, possibly null, is passed to the listener
            // unchanged.
            videoLinkText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClickVideoLink(it.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.getColor(R.color.generic_link)
                    ds.isUnderlineText = true
                }
            }, 0, videoLinkText.length, 0)
            resultDescription.append("\n")
            resultDescription.append(videoLinkText)
        }
        return resultDescription
    }

    /**
     * Only sold-out status is checked here; whether there is any description or link content is
     * not.
     */
    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        return !productDetails.isSoldOut
    }

    fun init(productDetails: ViewProductDetails, environment: Environment, listener: DescriptionListener) {
        setTextDirection(environment, binding.description)
        // The plain text view gets the built text only when there is additional description text
        // or a links block; otherwise it keeps its layout content.
        if (!productDetails.additionalDescription.isNullOrEmpty() || productDetails.additionalLinks != null) {
            binding.description.text = getFullDescription(productDetails, environment, listener)
            with(binding.description) {
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Saleable products show the plain description, others get the expandable block
        if (!productDetails.isSoldOut && (productDetails.isSaleable || productDetails.product.preOrderSaleable)) {
            // The early return leaves the expandable panel untouched, so at most one of the two
            // views is made visible by init.
            with(binding.description) {
                isVisible = true
            }
            return
        }
        // Reached when the product is sold out, or when it is neither saleable nor pre-order
        // saleable. The text is built a second time for a new text view inside the expandable
        // panel.
        val textLayout = TextView(context)
        with(textLayout) {
            setPadding(
                resources.getDimensionPixelSize(R.dimen.description_section_right),
                0,
                resources.getDimensionPixelSize(R.dimen.description_section_right),
                0
            )
            // Resolves to this class's two-argument setTextDirection, not the TextView setter.
            setTextDirection(environment, textLayout)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            movementMethod =
                LinkMovementMethod.getInstance() // Allow user to click on attached links
            setTextColor(context.getColor(R.color.generic_link))
            text = getFullDescription(productDetails, environment, listener)
        }
        binding.expandableDescription.setChildView(textLayout)
        val indicator = GroupIndicatorPanel(context)
        binding.expandableDescription.setGroupIndicator(indicator)
        // At toggle start, the indicator gets a callback that reports the new state and this
        // Description view to the listener.
        binding.expandableDescription.setOnToggleAnimationStart { expand: Boolean ->
            if (expand) {
                indicator.onExpand { listener.onExpandCollapse(true, this@Description) }
            } else {
                indicator.onCollapse { listener.onExpandCollapse(false, this@Description) }
            }
        }
        // Every init call leaves the panel collapsed.
        with(binding.expandableDescription) {
            visibility = View.INVISIBLE // to disable possible animation
            collapse(false)
            isVisible = true
        }
    }

    /**
     * Any language other than Arabic, including unknown codes, gets left-to-right.
     */
    private fun setTextDirection(environment: Environment, textView: TextView) {
        val newDirection = if (environment.language == Environment.Locale.AR.languageCode)
            TEXT_DIRECTION_RTL else TEXT_DIRECTION_LTR
        textView.textDirection = newDirection
    }
}
