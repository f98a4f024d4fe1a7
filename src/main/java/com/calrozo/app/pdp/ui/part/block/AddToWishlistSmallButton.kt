/*
 * A compact wishlist toggle that inflates a heart layout into itself. A click anywhere on the view
 * calls setButtonState with the negated state, which marks the heart selected or not. It then
 * passes stateWishlistButton, with null, to stateChangeListener.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calrozo.app.databinding.AddToWishlistSmallBinding
import com.calrozo.app.pdp.ui.WishlistButton

@SuppressLint("AppCompatCustomView")
class AddToWishlistSmallButton(
    context: Context,
    attrs: AttributeSet? = null,
) : WishlistButton(context, attrs) {

    var binding: AddToWishlistSmallBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AddToWishlistSmallBinding.inflate(inflater, this, true)
        this.setOnClickListener {
            setButtonState(!stateWishlistButton)
            stateChangeListener?.invoke(stateWishlistButton, null)
        }
    }

    override fun setButtonState(isSelected: Boolean) {
        super.setButtonState(isSelected)
        // Takes the isSelected argument directly, so the heart follows the requested value.
        binding.heart.isSelected = isSelected
    }
}
