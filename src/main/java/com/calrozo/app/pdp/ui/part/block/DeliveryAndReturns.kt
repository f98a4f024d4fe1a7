/*
 * Shows a product's delivery estimate and return notes as two underlined, tappable rows whose
 * icons switch to a pressed image while touched. The owner calls canShowSection to decide whether
 * the block belongs on screen. It then fills the rows with either init or
 * initPreOrderStockArrivalDate. Click callbacks are registered through the two setters. Taps are
 * forwarded to whichever callback is stored when the tap happens, so the setters work before or
 * after the rows are filled.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.calrozo.app.R
import com.calrozo.app.core.util.TimeUtil
import com.calrozo.app.databinding.PdpDeliveryAndReturnsBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize

@SuppressLint("ClickableViewAccessibility")
class DeliveryAndReturns @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

  lateinit var binding: PdpDeliveryAndReturnsBinding

  private var onDeliveryClickListener: (() -> Unit)? = null
  private var onReturnsClickListener: (() -> Unit)? = null

  init {
    binding = PdpDeliveryAndReturnsBinding.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )
    binding.deliveryContainer.setOnClickListener { onDeliveryClickListener?.invoke() }
    binding.returnsContainer.setOnClickListener { onReturnsClickListener?.invoke() }

    // Swap the icons to their pressed state while the containers are touched
    binding.deliveryContainer.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> { binding.deliveryImage.setImageResource(R.drawable.ic_touch_1_clicked) }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { binding.deliveryImage.setImageResource(R.drawable.ic_touch_1) }
      }
      // Returning false leaves the event unconsumed, so the container still handles the touch and
      // its click listener fires after the icon swap.
      return@setOnTouchListener false
    }
    binding.returnsContainer.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> { binding.returnsImage.setImageResource(R.drawable.ic_touch_2_clicked) }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { binding.returnsImage.setImageResource(R.drawable.ic_touch_2) }
      }
      return@setOnTouchListener false
    }
  }

  fun canShowSection(productDetails: ViewProductDetails): Boolean {
    // Sold-out or unsaleable products hide the section whatever their flags. Otherwise at least
    // one of deliverable or returnable must be true.
    if (productDetails.isSoldOut || !productDetails.isSaleable) return false
    if (!(productDetails.isDeliverable || productDetails.isReturnable)) return false
    return true
  }

  @SuppressLint("SetTextI18n")
  fun init(productDetails: ViewProductDetails, productSize: ViewProductSize? = null) {
    binding.deliveryContainer.visibility = VISIBLE
    // The returns row needs both flags. For example, returnable but not deliverable hides returns,
    // while the delivery row still shows if an estimate exists.
    binding.returnsContainer.visibility = if (productDetails.isDeliverable && productDetails.isReturnable) VISIBLE else GONE
    // Resets case and regular text style, since initPreOrderStockArrivalDate switches both rows to
    // the semi-bold style.
    binding.deliveryEstimate.isAllCaps = false
    binding.returnEstimate.isAllCaps = false
    binding.deliveryEstimate.setTextAppearance(R.style.PDP_Delivery_Item_TextRegular)
    binding.returnEstimate.setTextAppearance(R.style.PDP_Delivery_Item_TextRegular)
    // The check uses the product-level estimate, but the shown text prefers the selected size's
    // delivery method estimate when one is present.
    if (!productDetails.deliveryEstimate.isNullOrEmpty()) {
      val text: String = (productSize?.deliveryMethod?.deliveryEstimate ?: productDetails.deliveryEstimate.orEmpty())
      val spanText = SpannableString(text)
      val underlineSpan = UnderlineSpan()
      // The underline covers the whole text, from index 0 to its length.
      spanText.setSpan(underlineSpan, 0, spanText.length, 0)
      binding.deliveryEstimate.text = spanText
    } else {
      binding.deliveryContainer.visibility = GONE
    }
    if (!productDetails.returnNotes.isNullOrEmpty()) {
      val spanText = SpannableString(productDetails.returnNotes)
      val underlineSpan = UnderlineSpan()
      spanText.setSpan(underlineSpan, 0, spanText.length, 0)
      binding.returnEstimate.text = spanText
    } else {
      binding.returnsContainer.visibility = GONE
    }
  }

  fun initPreOrderStockArrivalDate(productDetails: ViewProductDetails, locale: String) {
    this.visibility = VISIBLE
    // Dropping the touch listener and clickability means touching the delivery row neither swaps
    // its icon nor invokes the delivery callback.
    binding.deliveryContainer.setOnTouchListener(null)
    binding.deliveryContainer.visibility = VISIBLE
    binding.deliveryContainer.isClickable = false
    binding.deliveryEstimate.setTextAppearance(R.style.PDP_Delivery_Item_TitleSemiBold)
    binding.returnEstimate.setTextAppearance(R.style.PDP_Delivery_Item_TitleSemiBold)
    val text = context.getString(R.string.pdp_stock_arrival_date)
    // A missing arrival date is passed as an empty string. The row then reads as the label, a
    // colon and whatever formatDate returns.
    val date = TimeUtil.formatDate(productDetails.product.preOrderStockArrivalDate ?: "", locale)
    val textWithDate = text + ": " + date
    val arrivalDate = SpannableString(textWithDate)
    val underlineSpan = UnderlineSpan()
    arrivalDate.setSpan(underlineSpan, 0, SpannableString(textWithDate).length, 0)
    binding.deliveryEstimate.text = arrivalDate
    // Unlike init, this does not set the returns row to visible first. If notes exist, the row
    // keeps its earlier visibility.
    if (!productDetails.returnNotes.isNullOrEmpty()) {
      val spanText = SpannableString(productDetails.returnNotes)
      val underlineSpan = UnderlineSpan()
      spanText.setSpan(underlineSpan, 0, spanText.length, 0)
      binding.returnEstimate.text = spanText
    } else {
      binding.returnsContainer.visibility = GONE
    }
  }

  /**
   * Stored rather than attached directly, because the container click listener set in init reads
   * this field at tap time.
   */
  fun setOnDeliveryClickListener(listener: () -> Unit) {
    onDeliveryClickListener = listener
  }

  fun setOnReturnsClickListener(listener: () -> Unit) {
    onReturnsClickListener = listener
  }

}
