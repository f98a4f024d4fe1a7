/*
 * A list-item wishlist toggle that inflates its layout into itself and copies the WishlistButton
 * state onto the selected flag of the inner wishlistButton. A click anywhere on this view calls
 * setButtonState with the negated state. It then passes stateWishlistButton, with null, to
 * stateChangeListener.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calrozo.app.databinding.AddToWishlistPlpItemBinding
import com.calrozo.app.pdp.ui.WishlistButton

class AddToWishlistPLPItem(
    context: Context,
    attrs: AttributeSet? = null,
) : WishlistButton(context, attrs) {

    var binding: AddToWishlistPlpItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AddToWishlistPlpItemBinding.inflate(inflater, this, true)
        this.setOnClickListener {
            setButtonState(!stateWishlistButton)
            stateChangeListener?.invoke(stateWishlistButton, null)
        }
    }

    /**
     * Reads the inner flag, which setButtonState fills from stateWishlistButton.
     */
    fun isWishlistButtonSelected(): Boolean {
        return binding.wishlistButton.isSelected
    }

    override fun setButtonState(isSelected: Boolean) {
        super.setButtonState(isSelected)
        // Copies stateWishlistButton after super runs, not the isSelected argument.
        binding.wishlistButton.isSelected = stateWishlistButton
    }
}
