/*
 * A constraint-layout row that inflates its own binding. Each init call overwrites its label,
 * delivery estimate and price text, with the price formatted by PriceFormatter for the given
 * environment and currency, so one row can be rebound to another rate.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.DeliveryRateItemBinding
import com.calrozo.app.pdp.domain.model.DeliveryRate

class DeliveryRateItem @JvmOverloads constructor(
  context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

  lateinit var binding: DeliveryRateItemBinding

  init {
    binding = DeliveryRateItemBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )
  }

  fun init(deliveryRate: DeliveryRate, environment: Environment, currency: String) {
    binding.delivery.text = deliveryRate.label
    binding.deliveryEstimate.text = deliveryRate.deliveryEstimate
    binding.displayPrice.text = PriceFormatter.formatPrice(environment, deliveryRate.displayPrice, currency)
  }

}
