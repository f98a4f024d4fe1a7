/*
 * Converts an HTML string into a Compose AnnotatedString. The platform Html parser reads it in
 * compact mode, and "• " is inserted before each bulleted item. Bold, italic and link spans are
 * then copied as styles, with their ranges shifted past the inserted bullets. Links are underlined
 * and carry a "URL" string annotation holding their target.
 */
@file:JvmName("HtmlKt")

package com.calrozo.app.core.ui

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

fun htmlToAnnotatedString(htmlString: String): AnnotatedString {
    val spanned: Spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
    val spannableString = SpannableString.valueOf(spanned)

    // Each insert lands at start + offset because earlier bullets shift later text; bullets at 0
    // and 10 are inserted at 0 and 12.
    val stringWithBullets = StringBuilder(spannableString)
    val bulletIndices = mutableMapOf<Int, Int>()
    var offset = 0
    spannableString.getSpans(0, spannableString.length, BulletSpan::class.java).forEach { span: BulletSpan ->
        val start = spannableString.getSpanStart(span)
        stringWithBullets.insert(start + offset, "• ")
        bulletIndices[start] = offset
        offset += 2
    }

    val builder = AnnotatedString.Builder().apply {
        append(stringWithBullets)
    }

    val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)

    spans.forEach { span ->
        val spanStart = spannableString.getSpanStart(span)
        val spanEnd = spannableString.getSpanEnd(span)
        var start = spanStart
        var end = spanEnd

        // Each bullet strictly before a bound moves it by 2: span 10..15 with bullets at 0 and 10
        // becomes 12..19, so a span starting at a bullet also covers its "• ".
        bulletIndices.forEach { (bulletPos, _) ->
            if (spanStart > bulletPos) start += 2
            if (spanEnd > bulletPos) end += 2
        }

        when (span) {
            is StyleSpan -> {
                // Other styles, such as Typeface.BOLD_ITALIC, and span types other than StyleSpan
                // and URLSpan add nothing.
                when (span.style) {
                    Typeface.BOLD -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        end
                    )

                    Typeface.ITALIC -> builder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        end
                    )
                }
            }
            is URLSpan -> {
                builder.addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
                // The "URL" tag lets a click handler find the link target through
                // getStringAnnotations at the tapped offset.
                builder.addStringAnnotation(
                    tag = "URL",
                    annotation = span.url,
                    start = start,
                    end = end
                )
            }
        }
    }

    return builder.toAnnotatedString()
}
