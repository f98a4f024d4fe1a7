/*
 * An abstract ConstraintLayout base for popups that holds an optional close callback;
 * onCloseButtonListener stays null until setOnCloseButtonClickListener stores one.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BasePDPPopup : ConstraintLayout {

    var onCloseButtonListener: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    fun setOnCloseButtonClickListener(listener: () -> Unit) {
        onCloseButtonListener = listener
    }

}
