/*
 * Shows one row per product size in a RecyclerView and hands each row's content to SizeHolder
 * along with the shared screen model, customer and preorder flag. A size-selected listener stored
 * on the adapter is passed to each holder when it is bound, after bindView has run.
 */
package com.calrozo.app.pdp.ui.size

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.R
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProductSize

class SelectSizeAdapter(
    private val selectSizeScreenModel: SelectSizeScreenModel,
    private val customer: Customer,
    private val isPreorder: Boolean
) : RecyclerView.Adapter<SizeHolder>() {

    private var onProductSizeSelectedListener: ((viewProductSize: ViewProductSize) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeHolder =
        SizeHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.select_size_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SizeHolder, position: Int) {
        holder.bindView(selectSizeScreenModel, position, customer, isPreorder)
        // Holders bound before the listener is set keep none until they are bound again.
        if (onProductSizeSelectedListener != null)
            holder.setOnProductSizeSelectedListener(onProductSizeSelectedListener!!)
    }

    /**
     * Matches the model's size list, which bindView indexes by position.
     */
    override fun getItemCount(): Int = selectSizeScreenModel.productSizes.size

    fun setOnProductSizeSelectedListener(listener: (ViewProductSize) -> Unit) {
        onProductSizeSelectedListener = listener
    }
}
