/*
 * Bottom-sheet content view that shows delivery information for a product: an optional country
 * label, an optional underlined terms link, and a scrollable table with one row per delivery rate.
 * Callers construct it, optionally with the owning BottomPopup, register a terms-click callback,
 * then call init with the environment, resources and delivery data. init fills the labels and
 * hands off to initTable to build the rows. Taps on the terms link are routed through a private
 * handler to a callback that may be null, in which case the tap does nothing.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.ui.part.BottomPopup
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpPopupDeliveryBinding
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.domain.model.DeliveryData
import com.calrozo.app.resources.data.model.Resources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PDPDeliveryPopup : Hilt_PDPDeliveryPopup {

    @Inject
    lateinit var converter: Converter

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var pdpApiService: PDPApiService

    @Inject
    lateinit var errorHandler: ErrorHandler

    var binding: PdpPopupDeliveryBinding
    private var parentPopup: BottomPopup? = null
    private var onReadTermsAndConditionsClickListener: (() -> Unit)? = null

    /**
     * Both view constructors inflate the layout attached to this view and wire the two click
     * handlers. They underline the terms link by OR-ing the underline flag into its existing paint
     * flags, so any flags already set are kept.
     */
    constructor(context: Context) : super(context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        binding = PdpPopupDeliveryBinding.inflate(inflater, this, true)
        binding.readTermsAndConditions.paintFlags =
            binding.readTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.readTermsAndConditions.setOnClickListener {
            handleReadTermsClick()
        }
        binding.closeButton.setOnClickListener { handleCloseClick() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        binding = PdpPopupDeliveryBinding.inflate(inflater, this, true)
        binding.readTermsAndConditions.paintFlags =
            binding.readTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.readTermsAndConditions.setOnClickListener {
            handleReadTermsClick()
        }
        binding.closeButton.setOnClickListener { handleCloseClick() }
    }

    /**
     * Delegates to the two-argument constructor, so inflation and click wiring happen first, then
     * keeps the owning popup; attrs defaults to null for callers creating the view in code.
     */
    constructor(context: Context, attrs: AttributeSet? = null, parentPopup: BottomPopup) : this(context, attrs) {
        this.parentPopup = parentPopup
    }

    private fun initTable(dataTable: DeliveryData?, environment: Environment) {

        // Set height based on screen size.
        val height = ScreenHelper.getScreenHeight(context) / 2
        // The scroll view's maximum height is capped at half the screen height, so a 2000 px
        // screen gives 1000 px. This runs before the empty check, so the cap applies even when no
        // rows are added.
        val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxHeight = height
        binding.scrollView.layoutParams = params

        // Null data, or a null or empty rate list, leaves the table without rows.
        if (dataTable == null || dataTable.deliveryRates.isNullOrEmpty()) return

        // Each rate becomes its own DeliveryRateItem row, formatted with the environment and the
        // data's display currency, and rows are appended to the table in list order.
        dataTable.deliveryRates?.forEach { rate ->
            val rateItem = DeliveryRateItem(context)
            rateItem.init(rate, environment, dataTable.displayCurrency)
            binding.table.addView(rateItem)
        }
    }

    @SuppressLint("CheckResult")
    fun init(environment: Environment, resources: Resources, deliveryDate: DeliveryData?) {
        // The country row is shown only when the environment has a non-empty country; its text
        // comes from the delivery data and is null when that data is null.
        if (environment.country.isNotEmpty()) {
            binding.country.text = deliveryDate?.countryName
            binding.country.visibility = View.VISIBLE
        }

        // The terms link keeps its layout visibility unless resources contain a static link under
        // this key, in which case the link's label becomes the text and the link is shown.
        resources.staticLinks["deliveryAndReturnsLink"]?.let { staticLink ->
            binding.readTermsAndConditions.text = staticLink.label
            binding.readTermsAndConditions.visibility = View.VISIBLE
        }

        initTable(deliveryDate, environment)
    }

    /**
     * Replaces any earlier callback; the stored callback runs on each tap of the terms link.
     */
    fun setOnReadTermsAndConditionsClickListener(listener: () -> Unit) {
        onReadTermsAndConditionsClickListener = listener
    }

    private fun handleReadTermsClick() {
        onReadTermsAndConditionsClickListener?.invoke()
    }

    private fun handleCloseClick() {
        onCloseButtonListener?.invoke()
    }

}
