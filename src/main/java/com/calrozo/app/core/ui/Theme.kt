/*
 * Builds the Material typography for the app from the device's first system locale. The language
 * code of that locale picks a FontFamily from localeFonts, with a single-weight family as the
 * fallback, and every style in the resulting Typography shares that family while differing in
 * weight, size and line height. AppTheme calls getTypographyForCurrentLocale each time it
 * composes, and getFontFamilyForCurrentLocale gives callers the same family on its own. The locale
 * comes from the system Resources configuration, not from an app Context.
 */
package com.calrozo.app.core.ui

import android.content.res.Resources
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.calrozo.app.customer.domain.model.Environment
import java.util.Locale

/**
 * Keys are compared against Locale.language. Each family maps weights Light through Bold to font
 * resources, so the weights used by the TextStyles below resolve to a file. In the second entry,
 * Light and Normal share one resource and SemiBold and Bold share another, so those pairs render
 * the same. Any language not in this map gets the fallback built in getFontForLocale.
 */
private val localeFonts = mapOf(
    Environment.Locale.RU.languageCode to FontFamily(
        Font(
            resId = 2131296287,
            style = FontStyle.Normal,
            weight = FontWeight.Light
        ),
        Font(
            resId = 2131296289,
            style = FontStyle.Normal,
            weight = FontWeight.Normal
        ),
        Font(
            resId = 2131296288,
            style = FontStyle.Normal,
            weight = FontWeight.Medium
        ),
        Font(
            resId = 2131296290,
            style = FontStyle.Normal,
            weight = FontWeight.SemiBold
        ),
        Font(
            resId = 2131296285,
            style = FontStyle.Normal,
            weight = FontWeight.Bold
        )
    ),
    Environment.Locale.AR.languageCode to FontFamily(
        Font(
            resId = 2131296268,
            style = FontStyle.Normal,
            weight = FontWeight.Light
        ),
        Font(
            resId = 2131296268,
            style = FontStyle.Normal,
            weight = FontWeight.Normal
        ),
        Font(
            resId = 2131296267,
            style = FontStyle.Normal,
            weight = FontWeight.Medium
        ),
        Font(
            resId = 2131296266,
            style = FontStyle.Normal,
            weight = FontWeight.SemiBold
        ),
        Font(
            resId = 2131296266,
            style = FontStyle.Normal,
            weight = FontWeight.Bold
        )
    )
)

/**
 * Only typography is passed to MaterialTheme, so colors and shapes stay at MaterialTheme's own
 * defaults.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        typography = getTypographyForCurrentLocale(),
        content = content
    )
}

fun getFontFamilyForCurrentLocale(): FontFamily {
    // locales[0] is the highest-priority system locale. Nothing is cached, so every call reads the
    // configuration again.
    val locale = Resources.getSystem().configuration.locales[0]
    return getFontForLocale(locale)
}

private fun getFontForLocale(locale: Locale): FontFamily {
    // Matching uses only the language part, so every country variant of a mapped language gets the
    // same family. On a miss, a new one-font family is built on each call, holding only a Normal
    // weight with the same resource as the first map entry's Normal font.
    return localeFonts.getOrElse(locale.language) {
        FontFamily(
            Font(
                resId = 2131296289,
                style = FontStyle.Normal,
                weight = FontWeight.Normal
            )
        )
    }
}

fun getTypographyForCurrentLocale(): Typography {
    val locale = Resources.getSystem().configuration.locales[0]
    val fontFamily = getFontForLocale(locale)

    // Sizes step down 24, 16, 14, 12 and 10 sp. Line height is size plus 4 sp, except h1, where 24
    // sp gets 30 sp. h5 and h6 are not passed, so they keep the library defaults and not this
    // locale family.
    return Typography(
        h1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            lineHeight = 30.sp
        ),
        h2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),
        h3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        h4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
        subtitle1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        subtitle2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        body2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
        button = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        caption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 10.sp,
            lineHeight = 14.sp
        ),
        overline = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 10.sp,
            lineHeight = 14.sp
        ),
    )
}
