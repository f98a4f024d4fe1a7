/*
 * Shows products as one row of PLPItem views in a GridLayout, built from fragment arguments
 * holding the products, the customer and the currency. onViewCreated reads the arguments, builds
 * one PLPItem per product, lays the items out and then clears the arguments. Item and wishlist
 * clicks go to listeners the host sets or removes through the public setters; with none set,
 * clicks do nothing.
 */
package com.calrozo.app.pdp.ui.part

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.fragment.app.Fragment

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.FragmentProductBlockBinding
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem

class RelatedProductsBlockFragment() : Fragment() {

    companion object {
        const val LIST_PRODUCTS_PARAM = "LIST_PRODUCTS"
        const val CUSTOMER_PARAM = "CUSTOMER"
        const val CURRENCY_PARAM = "CURRENCY"
    }

    private var _binding: FragmentProductBlockBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var listProduct: List<ViewProduct>
    private lateinit var customer: Customer
    private lateinit var currency: String
    private var onClickAddToWishlistItemListener: ((ViewProduct, PLPItem) -> Unit)? = null
    private var onClickItemListener: ((ViewProduct, PLPItem) -> Unit)? = null

    /**
     * Each item's callbacks read the listener fields at click time, so setting or removing a
     * listener after the items exist still takes effect. runCatching keeps an item whose initItem
     * throws in the list instead of failing the whole block.
     */
    private fun initPlpItems() = mutableListOf<PLPItem>().apply {
        listProduct.forEach { product ->
            add(
                PLPItem(requireContext()).apply {
                    runCatching {
                        initItem(
                            product,
                            customer,
                            currency,
                            { product, plpItem -> onClickItemListener?.invoke(product, plpItem) },
                            { product, plpItem -> onClickAddToWishlistItemListener?.invoke(product, plpItem) },
                            false,
                        )
                    }
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentProductBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads arguments on first use or when new ones were put after the last clear; a recreated
        // view otherwise reuses the stored values. runCatching stops at the first failing read,
        // such as a missing customer entry, and a missing product list becomes empty.
        if (!::listProduct.isInitialized || !requireArguments().isEmpty) runCatching {
            listProduct = requireArguments().getParcelableArrayList(LIST_PRODUCTS_PARAM) ?: listOf()
            customer = requireArguments().getSerializable(CUSTOMER_PARAM) as Customer
            currency = requireArguments().getString(CURRENCY_PARAM).toString()
        }

        val listPlpItems = initPlpItems()

        // One column per item puts every product in a single row, so 3 products give 3 columns.
        binding.productBlock.columnCount = listPlpItems.size

        listPlpItems.forEachIndexed { index, plpItem ->
            plpItem.layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
            ).apply {
                // A lone item sits at the end for customers whose language is "ar" and at the
                // start otherwise, with 50 px side margins; two or more items are centered in
                // their cells.
                if (listPlpItems.size == 1) {
                    setGravity(if (customer.environment.language == "ar") Gravity.END else Gravity.START)
                    setMargins(50, 0, 50, 0)
                } else {
                    setGravity(Gravity.CENTER_HORIZONTAL)
                }
            }
            binding.productBlock.addView(plpItem)
        }
        // Arguments are cleared once consumed. A later onViewCreated on this instance keeps
        // the values already read.
        requireArguments().clear()
    }

    fun setOnClickAddToWishlistItemListener(listener: (ViewProduct, PLPItem) -> Unit) {
        onClickAddToWishlistItemListener = listener
    }

    fun removeOnClickAddToWishlistItemListener() {
        onClickAddToWishlistItemListener = null
    }

    fun setOnClickItemListener(listener: (ViewProduct, PLPItem) -> Unit) {
        onClickItemListener = listener
    }

    fun removeOnClickItemListener() {
        onClickItemListener = null
    }
}
