/*
 * Centered, bold, grey 14sp text view that the checkbox filter uses as its view-more/view-less
 * footer link.
 */
package com.calrozo.app.plp.ui.part.block.filters.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.calrozo.app.R

class PLPFilterFooter(context: Context, attributes: AttributeSet? = null) :
    AppCompatTextView(context, attributes) {

    init {
        textAlignment = TEXT_ALIGNMENT_CENTER

        // Bold is derived from the regular font; if the font cannot be loaded this is null, which
        // leaves the default typeface.
        val boldTypeface =
            ResourcesCompat.getFont(context, R.font.montserrat_regular)?.let { typeface ->
                Typeface.create(typeface, Typeface.BOLD)
            }

        typeface = boldTypeface
        textSize = 14f
        setTextColor(context.getColor(R.color.color_grey))
    }
}
