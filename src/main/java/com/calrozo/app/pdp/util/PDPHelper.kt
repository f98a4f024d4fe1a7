/*
 * Helpers for the product detail screen that build the styled description text, extract a URL key
 * from a product link and find the selected size. getDescriptionBuilder renders the main HTML
 * description, then one bulleted line for each <li> item found in the additional description.
 */
package com.calrozo.app.pdp.util

import android.text.BidiFormatter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

import com.calrozo.app.core.util.Converter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.router.RouterHelper

class PDPHelper {

    companion object {

        /**
         * Checks only the basic Arabic block U+0600–U+06FF, which is narrower than the ranges
         * NotArabicPersonalisedValidator rejects.
         */
        fun containsArabicCharacters(text: String) = text.any { it in '\u0600'..'\u06FF' }

        fun getDescriptionBuilder(
            productDetails: ViewProductDetails,
            environment: Environment,
            converter: Converter,
        ): SpannableStringBuilder {
            val bulletList = mutableListOf<String>()

            // Collects the text of each <li> item as a bullet point
            productDetails.additionalDescription?.let {
                var start = 0
                var end = 0
                // The two tags are searched independently, each resuming after its previous match,
                // and the loop ends once either is missing. For "<li>a</li><li>b</li>", the first
                // pass finds start 0 and end 5 and takes substring(4, 5) = "a". The second pass
                // finds 10 and 15 and takes "b", and the third pass finds neither.
                while (start != -1 && end != -1) {
                    start = it.indexOf("<li>", start)
                    end = it.indexOf("</li>", end)
                    if (start != -1 && end != -1) {
                        start = start + ("<li>").length
                        // fromHtml strips any markup inside the item, and trimming removes
                        // surrounding whitespace.
                        bulletList.add(
                            Html.fromHtml(it.substring(start, end), Html.FROM_HTML_MODE_COMPACT).trim().toString()
                        )
                        end = end + ("</li>").length
                    }
                }
            }

            return SpannableStringBuilder().apply {
                append(
                    "${
                        Html.fromHtml(
                            productDetails.viewProductDetailsDescription.productDescription,
                            Html.FROM_HTML_MODE_COMPACT
                        ).trim()
                    }\n\n"
                )
                bulletList.forEach {
                    append(
                        (if (!containsArabicCharacters(it) && environment.language == Environment.Locale.AR.languageCode) {
                            BidiFormatter.getInstance(true).unicodeWrap(it)
                        } else {
                            it
                        }) + "\n",
                        BulletSpan(converter.dpsToPixels(20)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        fun getPDPUrlKey(productUrl: String) = RouterHelper.getPathFromUri(productUrl)

        /**
         * Returns the first size marked as selected, or null when none is.
         */
        fun getSelectedSize(sizes: List<ViewProductSize>) = sizes.find { it.isSelected }
    }
}
