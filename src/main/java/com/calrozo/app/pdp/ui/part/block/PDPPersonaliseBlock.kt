/*
 * A LinearLayout that inflates the personalised-product layout and hosts a Compose view inside it,
 * keeping the shopper's current personalisation config next to a flow of attributes the view
 * draws. init fills the flow, copies the selected colour and font codes into the config, and sets
 * Compose content that collects the flow. Edits from the view replace the config, may revalidate
 * and then call the change listener. showWarningsIfNeed clears old messages, validates, and on
 * failure emits the validator's attributes and recolours the bottom bar button through
 * ProductDetailFragment. init is expected before the other calls, since the attribute flow is
 * lateinit.
 */
package com.calrozo.app.pdp.ui.part.block

import androidx.compose.ui.platform.ViewCompositionStrategy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.databinding.PdpPersonalizedBinding
import com.calrozo.app.pdp.ui.ProductDetailFragment
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductPersonalisedAttributes
import com.calrozo.app.pdp.ui.validator.PersonalisedBlockValidator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("UnnecessaryVariable")
class PDPPersonaliseBlock(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this block when it is
     * constructed.
     */
    private val binding = PdpPersonalizedBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Assigned only by init; isValidPersonalise and clearValidationMessage check isInitialized
     * before reading it.
     */
    private lateinit var personalisedAttributes: MutableStateFlow<ViewProductPersonalisedAttributes>
    /**
     * Stays false until showWarningsIfNeed runs with true; after that each edit from the view
     * revalidates straight away.
     */
    private var showWarningsOnChange: Boolean = false
    /**
     * Starts with all five fields null; init replaces only the first two and keeps the rest.
     */
    private var personalisedConfig: ViewPersonalisedProductConfig = ViewPersonalisedProductConfig(null, null, null, null, null)
    private val validator: PersonalisedBlockValidator = PersonalisedBlockValidator(context)
    private var changedDataListener: (() -> Unit)? = null

    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        return productDetails.isPersonalised
    }

    fun getBinding(): PdpPersonalizedBinding {
        return binding
    }

    fun getChangedDataListener(): (() -> Unit)? {
        return changedDataListener
    }

    fun setChangedDataListener(changedDataListener: (() -> Unit)?) {
        this.changedDataListener = changedDataListener
    }

    fun getViewPersonalisedProductConfig(): ViewPersonalisedProductConfig {
        return personalisedConfig
    }

    /**
     * Returns the x and y of mainView's top-left corner on screen, in pixels.
     */
    fun getWarningCoords(): Pair<Int, Int> {
        val outLocation = intArrayOf(0, 0)
        binding.mainView.getLocationOnScreen(outLocation)
        return Pair(outLocation[0], outLocation[1])
    }

    fun init(personalisedAttributes: ViewProductPersonalisedAttributes, productDetailFragment: Fragment, isSoldOut: Boolean) {
        // Each init turns live revalidation off again until the next showWarningsIfNeed(true).
        showWarningsOnChange = false
        this.personalisedAttributes = MutableStateFlow(personalisedAttributes)

        val productDetail = this.personalisedConfig

        val colour = personalisedAttributes.fontColourAttribute?.allowedValues?.firstOrNull { it.isSelected }
        val font = personalisedAttributes.fontStyleAttribute?.allowedValues?.firstOrNull { it.isSelected }

        // Positional copy: the first two fields get the selected colour and font codes, or null
        // when nothing is selected.
        this.personalisedConfig = productDetail.copy(colour?.code, font?.code)

        val pdpPersonalizedView = binding.mainView

        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        pdpPersonalizedView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        pdpPersonalizedView.setContent {
            AppTheme {
                val data = this.personalisedAttributes.collectAsState().value

                // Keyed on this block and the fragment, so the lambda stays the same across
                // recompositions; it reads the flag and listener when called, so later changes to
                // them still apply.
                val onChangedPersonalisedData: (ViewPersonalisedProductConfig) -> Unit = remember(this@PDPPersonaliseBlock, productDetailFragment) {
                    { config ->
                        personalisedConfig = config
                        if (showWarningsOnChange) {
                            // Passes false so the flag is left as it is; it is already true here.
                            showWarningsIfNeed(false, productDetailFragment)
                        }
                        changedDataListener?.invoke()
                    }
                }

                val clearFocus: () -> Unit = remember(pdpPersonalizedView) {
                    {
                        pdpPersonalizedView.clearFocus()
                    }
                }

                PDPPersonaliseView(data, productDetailFragment, isSoldOut, onChangedPersonalisedData, clearFocus)
            }
        }
    }

    fun isValidPersonalise(): Boolean {
        // Before init there are no attributes, so the block counts as invalid.
        if (!::personalisedAttributes.isInitialized) return false
        val internalReturnValue = validator.validate(this.personalisedConfig, personalisedAttributes.value)
        return internalReturnValue.first
    }

    fun showWarningsIfNeed(showWarningsOnChange: Boolean = true, fragment: Fragment) {
        // Old messages are cleared first; the cleared attributes are emitted before any new
        // validation result.
        clearValidationMessage(fragment)
        if (showWarningsOnChange) this.showWarningsOnChange = true
        val validation = validator.validate(this.personalisedConfig, personalisedAttributes.value)
        val isValid = validation.first
        if (!isValid && ::personalisedAttributes.isInitialized) {
            // If the fragment is not a ProductDetailFragment, the cast fails inside runCatching,
            // so only the button change is skipped.
            runCatching {
                (fragment as ProductDetailFragment).binding.bottomBar
                    .changeButtonColorAndText(context.getString(R.string.string_personalised_add_to_bag_failed), R.color.red_main)
            }
            // With no lifecycle owner nothing is emitted, and the validator's messages are not
            // shown.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                personalisedAttributes.emit(validation.second)
            }
        }
    }

    private fun clearValidationMessage(productDetailFragment: Fragment?) {
        if (::personalisedAttributes.isInitialized) {
            // Each attribute that is present gets its validationMessage set to null; absent
            // attributes are left null.
            var newItemsData = personalisedAttributes.value.copy()
            if (newItemsData.fontColourAttribute != null) newItemsData = newItemsData.copy(fontColourAttribute = newItemsData.fontColourAttribute!!.copy(validationMessage = null))
            if (newItemsData.fontStyleAttribute != null) newItemsData = newItemsData.copy(fontStyleAttribute = newItemsData.fontStyleAttribute!!.copy(validationMessage = null))
            if (newItemsData.nameAttribute != null) newItemsData = newItemsData.copy(nameAttribute = newItemsData.nameAttribute!!.copy(validationMessage = null))
            if (newItemsData.messageAttribute != null) newItemsData = newItemsData.copy(messageAttribute = newItemsData.messageAttribute!!.copy(validationMessage = null))
            if (newItemsData.dateOfBirthAttribute != null) newItemsData = newItemsData.copy(dateOfBirthAttribute = newItemsData.dateOfBirthAttribute!!.copy(validationMessage = null))
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                personalisedAttributes.emit(newItemsData)
            }
            // Puts the button back to the normal add-to-bag text and colour, also through a cast
            // inside runCatching.
            runCatching {
                (productDetailFragment as ProductDetailFragment).binding.bottomBar
                    .changeButtonColorAndText(context.getString(R.string.string_add_to_bag), R.color._E16115)
            }
        }
    }
}
