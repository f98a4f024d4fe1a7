/*
 * Holds one expandable related-products panel, made of a titled header view, a child view showing
 * the collection's products and a group indicator that animates on expand and collapse. The header
 * and child views are built on first request and then reused. For the panel whose code marks it
 * lazy, the child is filled only after expansion. getChildView leaves that child empty while
 * collapsed, and the first onEndExpandAnimation call fills it in a later message on the child's
 * thread. getChildView must run before onEndExpandAnimation or getCurrentChildView, since both
 * read the lateinit child view.
 */
package com.calrozo.app.pdp.ui.relatedproductsblock

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.calrozo.app.core.ui.part.GroupIndicatorPanel
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.part.relatedproductcollections.PDPPanelChildView
import com.calrozo.app.pdp.ui.part.relatedproductcollections.PDPPanelParent
import com.calrozo.app.plp.ui.part.PLPItem

class RelatedProductBlock(
    private val context: Context,
    val collection: ViewRelatedProductCollection,
    private val fragment: Fragment,
    private val customer: Customer,
    private val currency: String,
    private val onClickItemListener: ((ViewProduct, PLPItem, ViewRelatedProductCollection) -> Unit)?,
    private val onClickAddToWishlistItemListener: ((ViewProduct, PLPItem) -> Unit)?
) : ExpandableBlockHolder() {

    private lateinit var parentView: PDPPanelParent
    private lateinit var childView: PDPPanelChildView
    private val groupIndicator = GroupIndicatorPanel(context)
    /**
     * Cleared on the first onEndExpandAnimation call, so that path fills the child at most once.
     */
    var isFirstExpanding = true

    // A lazy panel fills its content only once it has been expanded
    private val isLazyPanel = collection.code == "pdp-you-might-like-panel"

    fun getRelatedProductsCollection() = collection

    override fun getParentView(): View {
        if (!::parentView.isInitialized) {
            parentView = PDPPanelParent(context)
            parentView.init(collection.title)
        }
        return parentView
    }

    /**
     * A non-lazy panel fills its child right away, while a lazy one does so here only if the
     * holder is already expanded.
     */
    override fun getChildView(): View {
        if (!::childView.isInitialized) {
            childView = PDPPanelChildView(context)
            if (!isLazyPanel || isExpand) {
                childView.init(
                    collection, customer, currency, onClickItemListener,
                    onClickAddToWishlistItemListener, fragment
                )
            }
        }
        return childView
    }

    /**
     * Throws if called before getChildView has created the child view.
     */
    fun getCurrentChildView(): View = childView

    override fun getGroupIndicator(): View = groupIndicator

    override fun onExpand(frameGroupIndicator: View, isAnimated: Boolean) {
        groupIndicator.onExpand(isAnimated)
    }

    fun onEndExpandAnimation() {
        if (isFirstExpanding) {
            isFirstExpanding = false
            // Posting runs init as a later message on the view's thread instead of inside this
            // callback.
            if (isLazyPanel || isExpand) {
                childView.post {
                    childView.init(
                        collection, customer, currency, onClickItemListener,
                        onClickAddToWishlistItemListener, fragment
                    )
                }
            }
        }
    }

    override fun onCollapse(frameGroupIndicator: View, isAnimated: Boolean) {
        groupIndicator.onCollapse(isAnimated)
    }
}
