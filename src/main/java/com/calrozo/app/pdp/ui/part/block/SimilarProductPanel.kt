/*
 * Shows a titled horizontal carousel of a similar-product collection and passes item clicks to a
 * `RelatedProductsPanelsListener`. `init` saves its arguments as a `State`, sets the title, and
 * builds a new `SimilarProductsAdapter` with a 12 dp gap between cells. It also installs a
 * horizontal layout manager and exactly one spacing decoration. `onScreenRotating` replays `init`
 * from that saved state, so the cells are re-created with widths for the new screen size.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.PdpSimilarProductPanelBinding
import com.calrozo.app.pdp.ui.listener.RelatedProductsPanelsListener
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewSimilarProductCollection

class SimilarProductPanel(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = PdpSimilarProductPanelBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    data class State(
        val collection: ViewSimilarProductCollection,
        val customer: Customer,
        val currency: String,
        val listener: RelatedProductsPanelsListener
    )

    private var state: State? = null

    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        // A null collection or an empty product list both make `isNullOrEmpty` true, so the panel
        // is shown only when there is at least one product.
        return productDetails.similarProductCollection?.products.isNullOrEmpty().not()
    }

    fun init(
        collection: ViewSimilarProductCollection,
        customer: Customer,
        currency: String,
        listener: RelatedProductsPanelsListener
    ) {

        // The state is saved first so that `onScreenRotating` can rebuild the panel with the same
        // data.
        this.state = State(
            collection,
            customer,
            currency,
            listener
        )

        binding.similarPanelTitle.setText(collection.name)

        // Converts 12 dp to pixels, rounded to the nearest pixel; at density 2.625, 12 × 2.625 +
        // 0.5 = 32.0, which gives 32 px.
        val spacingPx = (12 * context.resources.displayMetrics.density + 0.5f).toInt()

        val adapter = SimilarProductsAdapter(
            collection = collection,
            customer = customer,
            currency = currency,
            cellSpacingPx = spacingPx,
            onClickItemListener = { clickedProduct, clickedPlpItem, parentCollection ->
                listener.onClickItem(clickedProduct, clickedPlpItem, parentCollection)
            }
        )

        binding.similarPanelRecycler.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Clears older decorations first, so repeated calls to `init` do not stack the
            // spacing.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(CellSpacingDecoration(spacingPx))
            this.adapter = adapter
        }
    }

    /**
     * Does nothing if `init` was never called.
     */
    fun onScreenRotating() {
        state?.let {
            init(
                it.collection,
                it.customer,
                it.currency,
                it.listener
            )
        }
    }

    /**
     * Adds the gap on the trailing side of each cell except the last; in right-to-left layouts
     * that side is the left.
     */
    class CellSpacingDecoration(
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // With 5 items, positions 0 to 3 get the gap and position 4 does not, so the list ends
            // flush.
            if (pos < itemCount - 1) {
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    outRect.left = spacing
                } else {
                    outRect.right = spacing
                }
            }
        }
    }
}
