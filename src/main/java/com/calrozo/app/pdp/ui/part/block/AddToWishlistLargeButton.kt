/*
 * Inflates a large wishlist call-to-action into itself and keeps the call-to-action's style and
 * label in step with the WishlistButton selection state. A click on the inner button calls
 * setButtonState with the negation of stateWishlistButton. It then passes stateWishlistButton,
 * read after that call, to stateChangeListener with a null second argument.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.databinding.AddToWishlistLargeBinding
import com.calrozo.app.pdp.ui.WishlistButton

@SuppressLint("AppCompatCustomView")
class AddToWishlistLargeButton(
    context: Context,
    attrs: AttributeSet? = null,
) : WishlistButton(context, attrs) {

    var binding: AddToWishlistLargeBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AddToWishlistLargeBinding.inflate(inflater, this, true)
        // The listener is attached to the inner addToWishlistButton, not to this view.
        binding.addToWishlistButton.setOnClickListener {
            setButtonState(!stateWishlistButton)
            stateChangeListener?.invoke(stateWishlistButton, null)
        }
    }

    /**
     * Selected gives SECONDARY_GOLD with added_to_wishlist, and unselected gives PRIMARY with
     * add_to_my_wishlist; super runs before the styling.
     */
    override fun setButtonState(isSelected: Boolean) {
        super.setButtonState(isSelected)
        if (isSelected) {
            binding.addToWishlistButton.setButtonStyle(CTAButton.ButtonStyle.SECONDARY_GOLD)
            binding.addToWishlistButton.setText(R.string.added_to_wishlist)
        } else {
            binding.addToWishlistButton.setButtonStyle(CTAButton.ButtonStyle.PRIMARY)
            binding.addToWishlistButton.setText(R.string.add_to_my_wishlist)
        }
    }
}
