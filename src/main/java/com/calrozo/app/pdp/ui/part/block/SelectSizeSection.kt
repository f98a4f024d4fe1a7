/*
 * Inflates a size-picker layout into this view, shows the currently selected size or a generic
 * placeholder, and forwards taps on the picker to one optional callback. `init` fills the picker
 * from the size list, and `setProductSize` can later replace the shown title and delivery icon.
 * Taps read the callback field at click time, so registering or removing it works at any point.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.calrozo.app.R
import com.calrozo.app.databinding.PdpSelectSizeBinding
import com.calrozo.app.pdp.SizeCodeManager
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.util.PDPHelper
import javax.inject.Inject

class SelectSizeSection(context: Context, attrs: AttributeSet) : Hilt_SelectSizeSection(context, attrs) {

    @Inject
    lateinit var sizeCodeManager: SizeCodeManager

    var binding: PdpSelectSizeBinding

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing `this` with attach set to true makes the inflated layout a child of this view,
        // and the binding is ready before any method runs.
        binding = PdpSelectSizeBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Holds at most one callback; each call to the setter replaces the previous one.
     */
    private var onSelectSizeClickListeners: (() -> Unit)? = null


    fun setOnSelectSizeClickListener(listener: () -> Unit) {
        onSelectSizeClickListeners = listener
    }

    /**
     * Shown only for a multi-size product that is still in stock; for example, isOneSize false and
     * isSoldOut true gives false.
     */
    fun canShowSizeSection(isOneSize: Boolean, isSoldOut: Boolean): Boolean {
        return !isOneSize && !isSoldOut
    }

    fun removeOnSelectSizeClickListener() {
        onSelectSizeClickListeners = null
    }

    fun init(productSizes: List<ViewProductSize>, productDetailFragment: Fragment?) {

        val size = PDPHelper.getSelectedSize(productSizes)
        // When `getSelectedSize` returns null, nothing is selected yet, so the picker shows the
        // plain size label instead.
        if (size == null) {
            binding.selectSize.setText(context.getString(R.string.size))
        } else {
            setProductSize(size)
        }
        // The lambda invokes whatever is in the field at tap time, so a tap after
        // `removeOnSelectSizeClickListener` does nothing.
        binding.selectSize.setOnClickListener {
            onSelectSizeClickListeners?.invoke()
        }
        binding.selectSize.visibility = View.VISIBLE
    }


    fun setProductSize(productSize: ViewProductSize) {
        binding.selectSize.setText(productSize.title)
        binding.selectSize.showDeliveryIcon(productSize.hasRegionalDelivery)
    }

    @SuppressLint("ResourceAsColor")
    fun toggleErrorText(isShow: Boolean) {
        binding.errorText.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setMinHeight(minHeight: Int) {
        binding.selectSize.setMinHeight(minHeight)
    }
}
