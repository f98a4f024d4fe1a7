/*
 * Shows a guest popup that collects an email address and passes it to a caller-supplied callback
 * only when it passes validation. Tapping subscribe runs isValidEmail. If the address is valid,
 * the error state is cleared and the field's current text goes to the listener; if not, the error
 * hint and errored border are shown. The close button forwards to the close listener inherited
 * from BasePDPPopup. The email field hides the soft keyboard whenever it loses focus.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.databinding.PdpPopupStockGuestSubscribeBinding

class PDPStockGuestSubscribePopup(context: Context, attrs: AttributeSet? = null) : BasePDPPopup(context, attrs) {

    /**
     * Stays null until setOnSubscribeButtonListener is called, so a valid subscribe tap with no
     * listener only clears the error state.
     */
    private var onSubscribeButtonListener: ((email: String) -> Unit)? = null
    var binding: PdpPopupStockGuestSubscribeBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpPopupStockGuestSubscribeBinding.inflate(inflater, this, true)

        with(binding) {
            closeButton.setOnClickListener(::onCloseClick)
            subscribe.setButtonStyle(CTAButton.ButtonStyle.SECONDARY_BLUE)
            subscribe.setOnClickListener(::onSubscribeClick)
            editEmailAddress.setText(null)
            editEmailAddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }

        }
    }

    fun setOnSubscribeButtonListener(listener: (email: String) -> Unit) {
        onSubscribeButtonListener = listener
    }

    fun onCloseClick(view: View) {
        onCloseButtonListener?.invoke()
    }

    fun onSubscribeClick(view: View) {
        if (isValidEmail()) {
            hideEmailError()
            onSubscribeButtonListener?.let { it(binding.editEmailAddress.text.toString()) }
        } else {
            showEmailError()
        }
    }

    fun isValidEmail(): Boolean {
        val email = binding.editEmailAddress.text
        // Empty or null text fails before the pattern runs. Otherwise the whole text must match
        // the platform email pattern, so leading or trailing spaces make it fail.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun showEmailError() {
        binding.notValidEmail.visibility = VISIBLE
        binding.editEmailAddress.setBackgroundResource(R.drawable.shipping_text_box_errored)
    }

    fun hideEmailError() {
        binding.notValidEmail.visibility = GONE
        binding.editEmailAddress.setBackgroundResource(R.drawable.white_blue_small_rounded_border_background)

    }

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
