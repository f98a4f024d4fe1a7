/*
 * A popup built on BasePDPPopup that lists the products just added to the cart. Its init block
 * inflates the layout and caps the list height at one third of the screen. It also wires the close
 * button to the base class's onCloseButtonListener and the view-cart button to a callback that can
 * be replaced. initPopup sets the adapter, while setSubscribeOnClickListener and
 * removeSubscribeOnClickListener swap the view-cart callback.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpPopupAddToCartBinding
import com.calrozo.app.pdp.ui.AddToCartPopupAdapter
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

class PDPAddToCartPopup(
    context: Context, attrs: AttributeSet? = null
) : BasePDPPopup(context, attrs) {

    var binding: PdpPopupAddToCartBinding

    private var subscribeOnClickListener: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // For a screen 2400 px tall this gives 800 px; matchConstraintMaxHeight takes effect only
        // when the RecyclerView's height is 0dp (match constraint).
        val maxHeight = ScreenHelper.getScreenHeight(context) / 3
        binding = PdpPopupAddToCartBinding.inflate(inflater, this, true).apply {
            closeButton.setOnClickListener {
                onCloseButtonListener?.invoke()
            }
            // The field is read at click time, so a listener set later is used, and after removal
            // a click does nothing.
            viewCart.setOnClickListener {
                subscribeOnClickListener?.invoke()
            }
        }

        val recyclerParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        recyclerParams.matchConstraintMaxHeight = maxHeight
    }

    fun initPopup(
        addToCartItems: List<Pair<ViewProduct, ViewProductSize>>, environment: Environment, currency: String
    ) {
        // toMutableList hands the adapter its own copy, so later changes to the caller's list do
        // not reach it.
        binding.recyclerView.adapter = AddToCartPopupAdapter(addToCartItems.toMutableList(), environment, currency)
    }

    fun removeSubscribeOnClickListener() {
        subscribeOnClickListener = null
    }

    fun setSubscribeOnClickListener(listener: () -> Unit) {
        this.subscribeOnClickListener = listener
    }
}
