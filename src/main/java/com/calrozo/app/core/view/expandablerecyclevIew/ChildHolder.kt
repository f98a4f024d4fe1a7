/*
 * Frame that holds one content view at a time and measures it right away, so its height is known
 * before layout.
 */
package com.calrozo.app.core.view.expandablerecyclevIew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ChildHolder @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    fun setView(view: View) {
        removeAllViews()
        // A view may have only one parent, so it is detached from its old parent first; otherwise
        // addView would throw.
        if (view.parent != null) (view.parent as ViewGroup).removeView(view)
        addView(view)
        // With unspecified specs the content takes its natural size, and ExpandableBlock reads
        // that measuredHeight.
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }
}
