/*
 * A RecyclerView that shows related product collections as expandable panels, one
 * RelatedProductBlock per collection of type "default" or non-empty "recommend_panel". init builds
 * the blocks, wraps them in an ExpandableRecycleViewAdapter and opens the panel at
 * lastOpenedPosition. It keeps its arguments in state so that updateWishlistButtonsState and
 * onScreenRotating can rebuild everything by calling init again. Toggle listeners record the panel
 * being toggled, so a rebuild reopens that same panel.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.calrozo.app.R
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleViewAdapter
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.listener.RelatedProductsPanelsListener
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.relatedproductsblock.RelatedProductBlock
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.ui.model.ViewWishlistItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RelatedProductsPanels : Hilt_RelatedProductsPanels {

    /**
     * Holds the arguments of the last init call; while it is null, wishlist updates and rotation
     * handling do nothing.
     */
    private var state: RecommendPanelsStateDTO? = null
    private var listHolders: MutableList<ExpandableBlockHolder> = mutableListOf()

    /**
     * Kept across rebuilds, so after a rebuild init reopens the panel the user last toggled rather
     * than the first one.
     */
    private var lastOpenedPosition = 0

    @Inject
    lateinit var wishlistManager: WishlistManager

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
            context,
            attributeSet
    )

    fun init(
            relatedProductCollections: List<ViewRelatedProductCollection>,
            customer: Customer,
            currency: String,
            fragment: Fragment,
            listener: RelatedProductsPanelsListener
    ) {
        state = RecommendPanelsStateDTO(
                relatedProductCollections,
                customer,
                currency,
                fragment,
                listener
        )

        // Starts a fresh list on every call, so a rebuild replaces the old holders instead of
        // appending to them.
        listHolders = mutableListOf()
        // Collections that got a panel, in the same order as listHolders
        val shownCollections = mutableListOf<ViewRelatedProductCollection>()

        relatedProductCollections.forEach {
            // DEFAULT panels are added even with no products, while RECOMMEND panels need at least
            // one; canShowSection applies the same filter.
            if (it.type == RelatedProductsPanelsType.DEFAULT.typeName) {
                listHolders.add(
                        RelatedProductBlock(
                                context,
                                it,
                                fragment,
                                customer,
                                currency,
                                listener::onClickItem,
                                listener::onClickAddToWishlistItem
                        )
                )
                shownCollections.add(it)
            } else if (it.type == RelatedProductsPanelsType.RECOMMEND.typeName && it.products.isNotEmpty()) {
                listHolders.add(
                    RelatedProductBlock(
                        context,
                        it,
                        fragment,
                        customer,
                        currency,
                        listener::onClickItem,
                        listener::onClickAddToWishlistItem
                    )
                )
                shownCollections.add(it)
            }

        }

        // Checking the count keeps repeated init calls from stacking dividers; if the drawable is
        // missing, no divider is added.
        if (itemDecorationCount == 0) context.getDrawable(R.drawable.divider_rectangle_2_separator_white)?.let {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
        }

        val expandableAdapter = ExpandableRecycleViewAdapter(listHolders).apply {
            // position indexes both listHolders and shownCollections, which is why init fills the
            // two lists in the same order.
            addOnToggleAnimationStartListener { isExpanding, holder, position, item ->
                lastOpenedPosition = position
                listener.onClickBlock(
                    isExpanding,
                    holder,
                    position,
                    shownCollections[position],
                    item
                )
            }
            // The cast holds because init only ever adds RelatedProductBlock instances.
            addOnToggleAnimationEndListener { _, _, position, _ ->
                (listHolders[position] as RelatedProductBlock).onEndExpandAnimation()
            }
        }

        adapter = expandableAdapter

        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context)

        // Clamps a stale position, for example 3 when a rebuild yields only 2 panels, back to the
        // first panel.
        lastOpenedPosition = if (lastOpenedPosition >= listHolders.size) {
            0
        } else {
            lastOpenedPosition
        }

        // Requires at least one panel; with an empty list, index 0 does not exist.
        listHolders[lastOpenedPosition].isWasOpen = true
        listHolders[lastOpenedPosition].isExpand = true
        (listHolders[lastOpenedPosition] as RelatedProductBlock).isOpenFirstTime = false
    }

    fun canShowSection(productDetails: ViewProductDetails): Boolean {
        return productDetails.relatedProductCollections.any {
            it.type == RelatedProductsPanelsType.DEFAULT.typeName
                || it.type == RelatedProductsPanelsType.RECOMMEND.typeName && it.products.isNotEmpty()
        }
    }

    /**
     * Writes each product's new wishlist flag into the shared view models as a side effect, so the
     * blocks rebuilt by init see the new values. It returns true if any product in any collection
     * changed and false when init has not run yet. indexesToUpdate is only checked for emptiness.
     */
    private fun needUpdateWishlistButtonsState(wishlistItems: ViewWishlistItems): Boolean {
        return state?.let {
            var needUpdate = false
            it.relatedProductCollections.forEach {
                val indexesToUpdate = mutableListOf<Int>()
                it.products.forEachIndexed { index, viewProduct ->
                    val isAddedToWishlist =
                    wishlistManager.isProductAddedToWishlist(
                        wishlistItems.toWishlistItems(),
                        viewProduct.toProduct()
                    )
                    if (isAddedToWishlist != viewProduct.isAddedToWishlist) {
                        viewProduct.isAddedToWishlist = isAddedToWishlist
                        indexesToUpdate.add(index)
                    }
                }
                if (indexesToUpdate.isNotEmpty()) {
                    needUpdate = true
                }
            }
            needUpdate
        } ?: false
    }

    /**
     * Rebuilds all panels through init rather than updating single items; lastOpenedPosition keeps
     * the open panel open.
     */
    fun updateWishlistButtonsState(wishlistItems: ViewWishlistItems) {
        if (needUpdateWishlistButtonsState(wishlistItems)) {
            state?.let {
                init(
                    it.relatedProductCollections,
                    it.customer,
                    it.currency,
                    it.fragment,
                    it.listener
                )
            }
        }
    }

    /**
     * Recreates the adapter and holders from the stored arguments, again keeping the last opened
     * panel.
     */
    fun onScreenRotating() {
        state?.let {
            init(it.relatedProductCollections, it.customer, it.currency, it.fragment, it.listener)
        }
    }

    /**
     * getLocalVisibleRect overwrites scrollRect for each holder in turn and returns true when any
     * part of that child is visible. Only blocks that are both expanded and visible are returned,
     * in panel order.
     */
    fun getVisibleRelatedProductsPanels(scrollRect: Rect): List<RelatedProductBlock> {
        return mutableListOf<RelatedProductBlock>().apply {
            listHolders.forEach {
                if ((it as RelatedProductBlock).getCurrentChildView().getLocalVisibleRect(scrollRect)
                    && it.isExpand
                ) {
                    add(it)
                }
            }
        }
    }

    /**
     * Holds exactly the parameters of init, so a rebuild can replay the call.
     */
    data class RecommendPanelsStateDTO(
            val relatedProductCollections: List<ViewRelatedProductCollection>,
            val customer: Customer,
            val currency: String,
            val fragment: Fragment,
            val listener: RelatedProductsPanelsListener
    )

    /**
     * typeName is compared with ViewRelatedProductCollection.type to decide which collections get
     * a panel.
     */
    enum class RelatedProductsPanelsType(val typeName: String) {
        DEFAULT("default"),
        RECOMMEND("recommend_panel")
    }
}
