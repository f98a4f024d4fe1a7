/*
 * Shows a two-thumb price range slider with formatted labels and writes the chosen bounds back
 * into a ViewFilter's "min" and "max" items. init must run first, because it fills the lateinit
 * filter, currency and environment that every other method reads. It then configures the slider
 * and seeds it from the filter's stored query values. Dragging only refreshes the two labels.
 * Releasing a thumb, or calling discardChanges, goes through setNewValues, which rewrites the
 * items' query values and active flags and then notifies onClickFilter and onFilterChange.
 */
package com.calrozo.app.plp.ui.part.block.filters.priceFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PriceFilterBlockBinding
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.block.FilterState
import com.calrozo.app.plp.ui.part.block.filters.base.FilterType
import com.google.android.material.slider.RangeSlider

class CSPriceFilterBlock(context: Context, attr: AttributeSet? = null) :
  ConstraintLayout(context, attr), FilterType {

  override var onClickFilter: ((ViewFilter, ViewFilterItem) -> Unit)? = null
  override var onFilterChange: ((ViewFilter) -> Unit)? = null
  val binding = PriceFilterBlockBinding.inflate(
    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
        LayoutInflater, this, true
  )
  private lateinit var filter: ViewFilter
  private lateinit var currency: String
  private lateinit var environment: Environment
  /**
   * These are the bounds passed to init; a thumb resting exactly on its bound counts as no
   * filtering on that side.
   */
  private var initialMinPrice = 0.0
  private var initialMaxPrice = 0.0
  override var currentFilterState: FilterState? = null

  companion object {
    const val MIN_ITEM_CODE = "min"
    const val MAX_ITEM_CODE = "max"
  }

  fun init(
    environment: Environment,
    currency: String,
    minPrice: Int,
    maxPrice: Int,
    stepPrice: Int,
    filter: ViewFilter
  ) {
    this.initialMinPrice = minPrice.toDouble()
    this.initialMaxPrice = maxPrice.toDouble()
    this.environment = environment
    this.currency = currency
    this.filter = filter
    binding.leftPrice.text = PriceFormatter.formatPrice(environment, initialMinPrice, currency)
    binding.rightPrice.text =
      PriceFormatter.formatPrice(environment, initialMaxPrice, currency)
    binding.rangeSeekBar.valueFrom = minPrice.toFloat()
    binding.rangeSeekBar.valueTo = maxPrice.toFloat()
    binding.rangeSeekBar.stepSize = stepPrice.toFloat()
    // Listeners are cleared before new ones are added, so calling init again on the same view does
    // not stack duplicate callbacks.
    binding.rangeSeekBar.clearOnSliderTouchListeners()
    // Keeps the two thumbs at least one step apart; index 0 of values is read as the minimum and
    // index 1 as the maximum throughout.
    binding.rangeSeekBar.setMinSeparationValue(stepPrice.toFloat())
    // The filter is only applied once the user releases a thumb
    binding.rangeSeekBar.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
      override fun onStartTrackingTouch(slider: RangeSlider) {}
      override fun onStopTrackingTouch(slider: RangeSlider) {
        setNewValues(binding.rangeSeekBar.values[0].toDouble(), binding.rangeSeekBar.values[1].toDouble())
      }
    })
    binding.rangeSeekBar.clearOnChangeListeners()
    binding.rangeSeekBar.addOnChangeListener { slider, value, fromUser ->
      onPriceSliderChange(slider, value, fromUser)
    }
    // Applies the filter's stored bounds, so when both items exist the callbacks fire once during
    // init.
    setCurrentValues()
  }

  val minPrice: Double
    get() = binding.rangeSeekBar.values[0].toDouble()

  val maxPrice: Double
    get() = binding.rangeSeekBar.values[1].toDouble()

  /**
   * Runs on every value change, including programmatic setValues calls, and only relabels; the
   * filter is not touched until a thumb is released.
   */
  private fun onPriceSliderChange(
    slider: RangeSlider,
    value: Float,
    fromUser: Boolean
  ) {

    setTextPrice(binding.rangeSeekBar.values[0].toDouble(), binding.rangeSeekBar.values[1].toDouble())
  }

  private fun setCurrentValues() {
    var minValue: Float? = null
    var maxValue: Float? = null
    for (item in filter.items) {
      // toFloat throws NumberFormatException if a queryValue is not numeric.
      if (item.code == MIN_ITEM_CODE) minValue = item.queryValue.toFloat()
      else if (item.code == MAX_ITEM_CODE) maxValue = item.queryValue.toFloat()
    }
    // If either item is missing, the slider keeps its init range and no listener is notified.
    if (minValue != null && maxValue != null) {
      binding.rangeSeekBar.setValues(minValue, maxValue)
      setNewValues(minValue.toDouble(), maxValue.toDouble())
    }
  }

  private fun setNewValues(
    minValue: Double,
    maxValue: Double
  ) {
    setTextPrice(minValue, maxValue)
    var newFilterValues = false
    for (item in filter.items) {
      when (item.code) {
        MIN_ITEM_CODE -> {
          // toInt truncates toward zero, so a value of 49.9 would be stored as "49".
          item.queryValue = minValue.toInt().toString()
          if (initialMinPrice == minValue) item.isActive = false
          else {
            newFilterValues = true
            item.isActive = true
          }
        }

        MAX_ITEM_CODE -> {
          item.queryValue = maxValue.toInt().toString()
          if (initialMaxPrice == maxValue) item.isActive = false
          else {
            newFilterValues = true
            item.isActive = true
          }
        }
      }
    }
    // The per-item flags set above are overwritten, and every item and the filter take the
    // combined flag. For example, with bounds 0–500 and only the minimum moved to 100, min differs
    // from 0 and sets the flag, max equals 500, and both items still end up active.
    filter.items.forEach { item -> item.isActive = newFilterValues }
    filter.isActive = newFilterValues
    // first() throws on an empty item list, and the first item is passed whichever thumb moved.
    onClickFilter?.invoke(filter, filter.items.first())
    onFilterChange?.invoke(filter)
  }

  private fun setTextPrice(minValue: Double, maxValue: Double) {
    binding.leftPrice.text = PriceFormatter.formatPrice(environment, minValue, currency)
    binding.rightPrice.text = PriceFormatter.formatPrice(environment, maxValue, currency)
  }

  /**
   * Moves the thumbs back to the init bounds and reapplies them, which deactivates every item and
   * notifies both listeners.
   */
  override fun discardChanges() {
    binding.rangeSeekBar.setValues(initialMinPrice.toFloat(), initialMaxPrice.toFloat())
    setNewValues(initialMinPrice, initialMaxPrice)
  }

  override fun setFilterState(state: FilterState?) {
    currentFilterState = state
  }
}
