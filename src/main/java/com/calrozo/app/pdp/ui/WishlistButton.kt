/*
 * Base view for a wishlist toggle that holds a boolean state and an optional listener taking the
 * state and a possibly null size. This class stores the listener but does not call it. Subclasses
 * override setButtonState.
 */
package com.calrozo.app.pdp.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.pdp.ui.model.ViewProductSize

abstract class WishlistButton constructor(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    open fun setButtonState(state: Boolean) {
        // Assigning only on a change means a repeated value leaves the state as it is.
        if (state != stateWishlistButton) {
            stateWishlistButton = state
        }
    }

    fun setOnWishlistButtonStateChangeListener(listener: (Boolean, ViewProductSize?) -> Unit) {
        this.stateChangeListener = listener
    }

    fun removeOnWishlistButtonStateChangeListener() {
        this.stateChangeListener = null
    }

    /**
     * Public, so callers can also set it directly without going through setButtonState.
     */
    var stateWishlistButton: Boolean = false

    var stateChangeListener: ((Boolean, ViewProductSize?) -> Unit)? = null
}
