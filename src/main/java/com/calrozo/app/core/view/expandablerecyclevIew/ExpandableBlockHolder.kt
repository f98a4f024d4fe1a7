/*
 * Abstract model of one expandable row. Subclasses supply the parent view, the child view, an
 * optional indicator view and the reactions to expanding and collapsing. The public mutable flags
 * hold the row's state.
 */
package com.calrozo.app.core.view.expandablerecyclevIew

import android.view.View

abstract class ExpandableBlockHolder {
    abstract fun getParentView(): View
    abstract fun getChildView(): View
    abstract fun getGroupIndicator(): View?
    abstract fun onExpand(frameGroupIndicator: View, isAnimated: Boolean)
    abstract fun onCollapse(frameGroupIndicator: View, isAnimated: Boolean)
    var isExpand: Boolean = false
    var isWasOpen: Boolean = false
    var isShowingAnimation = false
    var needRenderUI = true
    var isOpenFirstTime = true
}
