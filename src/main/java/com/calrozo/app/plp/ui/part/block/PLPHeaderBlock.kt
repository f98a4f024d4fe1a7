/*
 * Builds the header shown above a product listing from a ViewProductListing. It can show a banner
 * image, an HTML description whose links open through the injected router, and an underlined
 * call-to-action button. The binding is inflated in the init block, so canShow and init can both
 * use it after either constructor. canShow uses the same tablet/mobile image choice and null
 * checks as init, so a caller can decide whether to show the header before filling it. Each part
 * is set VISIBLE only when its data is present, and nothing here hides it again.
 */
package com.calrozo.app.plp.ui.part.block

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build.VERSION_CODES
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.calrozo.app.R
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.scanForActivity
import com.calrozo.app.databinding.PlpHeaderBlockBinding
import com.calrozo.app.plp.ui.model.ViewProductListing
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PLPHeaderBlock : Hilt_PLPHeaderBlock {
    /**
     * Inflated into this layout in the init block; holds headerImage, headerDescription and
     * ctaButton.
     */
    val binding: PlpHeaderBlockBinding

    /**
     * Used only inside the click handlers that init sets up.
     */
    @Inject
    lateinit var router: CSRouter

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        // The binding is attached with this view as its parent, so the inflated layout becomes
        // this block's content.
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PlpHeaderBlockBinding.inflate(inflater, this, true)

    }

    /**
     * True when at least one section would render. Example: a phone with only tabletImageUrl set,
     * no description and ctaText missing gives false.
     */
    fun canShow(productListing: ViewProductListing): Boolean {
        val activity = context.scanForActivity() as Activity
        return (if (ScreenHelper.isTablet(activity)) productListing.tabletImageUrl else productListing.mobileImageUrl) != null
            || productListing.description != null
            || productListing.ctaUrl != null && productListing.ctaText != null
    }

    /**
     * The Html.fromHtml overload that takes FROM_HTML_MODE_COMPACT needs API 24, so callers must
     * check the version first.
     */
    @RequiresApi(VERSION_CODES.N)
    fun init(productListing: ViewProductListing) {
        val activity = context.scanForActivity() as Activity
        val imageUrl =
            if (ScreenHelper.isTablet(activity)) productListing.tabletImageUrl else productListing.mobileImageUrl

        if (imageUrl != null) {
            // Spinning progress drawable shown as Glide's placeholder while the image loads;
            // stroke and radius are in pixels.
            val circularProgressDrawable = CircularProgressDrawable(activity).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }
            // Glide with the application context ties the request to the app lifecycle rather than
            // this activity. The image is resized and center-cropped to the override size, and a
            // failed load shows the default placeholder drawable.
            Glide.with(activity.applicationContext)
                .load(imageUrl)
                .dontAnimate()
                .centerCrop()
                .override(2016, 484)
                .error(R.drawable.image_default_placeholder)
                .placeholder(circularProgressDrawable)
                .into(binding.headerImage)

            binding.headerImage.visibility = VISIBLE
        }

        if (productListing.description != null) {
            val formattedHTMLText = Html.fromHtml(
                productListing.description,
                Html.FROM_HTML_MODE_COMPACT
            )
            // Mutable copy, so spans can be added and removed while the loop reads link positions
            // from the unchanged parsed text.
            val spannableText: SpannableString = SpannableString(formattedHTMLText)
            // Replace each link with a bold, underlined span that opens through the router
            for (span in formattedHTMLText.getSpans(0, formattedHTMLText.length, URLSpan::class.java)) {
                val start = formattedHTMLText.getSpanStart(span)
                val end = formattedHTMLText.getSpanEnd(span)

                // The bold style and the clickable span cover exactly the range of the original
                // link.
                spannableText.setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
                spannableText.setSpan(
                    object : ClickableSpan() {
                        // Opens the link's url through the router's native-page entry instead of a
                        // browser.
                        override fun onClick(textView: View) {
                            router.openPathFromNativePage(OpenPathConfig(span.url))
                        }

                        // Keeps the default paint setup, then forces the brand primary colour and
                        // an underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.getColor(R.color.csBrandsPrimary)
                            ds.isUnderlineText = true
                        }
                    },
                    start,
                    end,
                    0
                )
                // URLSpan is itself a ClickableSpan. If it stayed, LinkMovementMethod would fire
                // it as well as the router span on the same tap.
                spannableText.removeSpan(span)
            }

            binding.headerDescription.text = spannableText
            // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
            binding.headerDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.headerDescription.visibility = VISIBLE
        }

        if (productListing.ctaText != null && productListing.ctaUrl != null) {

            // The whole CTA text is underlined.
            val spannable = SpannableString(productListing.ctaText).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            
            binding.ctaButton.text = spannable
            binding.ctaButton.setOnClickListener {
                // Uses openPath, while description links use openPathFromNativePage.
                router.openPath(OpenPathConfig(productListing.ctaUrl))
            }
            binding.ctaButton.visibility = VISIBLE
        }
    }
}
