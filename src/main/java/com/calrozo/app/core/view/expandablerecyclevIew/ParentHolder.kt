/*
 * Holds one view at a time in a frame, moving it from any former parent and measuring the frame
 * with no size limits.
 */
package com.calrozo.app.core.view.expandablerecyclevIew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ParentHolder(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {
    fun setView(view: View) {
        removeAllViews()
        // Android throws if a view that still has a parent is added again.
        if (view.parent != null) (view.parent as ViewGroup).removeView(view)
        addView(view)
        measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
    }
}
