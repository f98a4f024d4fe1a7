/*
 * Plain frame whose only behaviour is a lightest-grey background; the parent layout decides its
 * size.
 */
package com.calrozo.app.core.ui.part

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calrozo.app.R

class Separator(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    init {
        setBackgroundColor(context.getColor(R.color.lightest_grey))
    }
}
