/*
 * Splits a related-product collection into pages of countItemInSection products for a ViewPager2
 * and creates one RelatedProductsBlockFragment per page. Each page fragment gets its products, the
 * customer and the currency in its arguments Bundle. It also gets click callbacks that forward to
 * the adapter's optional listeners, and the item click adds the whole collection.
 * countItemInSection must be set before the pager first asks for the item count.
 */
package com.calrozo.app.pdp.ui.relatedproductsblock

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import com.calrozo.app.pdp.ui.part.RelatedProductsBlockFragment
import com.calrozo.app.plp.ui.part.PLPItem

class ProductsBlockAdapter(
    private val collection: ViewRelatedProductCollection,
    val customer: Customer,
    val currency: String,
    private val onClickItemListener: ((ViewProduct, PLPItem, ViewRelatedProductCollection) -> Unit)?,
    private val onClickAddToWishlistItemListener: ((ViewProduct, PLPItem) -> Unit)?,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * Must be positive before getItemCount runs, because at the default 0 both the modulo and the
     * division throw ArithmeticException.
     */
    var countItemInSection = 0

    /**
     * Ceiling division: 7 products with 3 per section gives 7 % 3 = 1, so 7 / 3 + 1 = 3 pages, and
     * an empty list gives 0 pages.
     */
    override fun getItemCount(): Int =
        if (collection.products.size % countItemInSection == 0)
            collection.products.size / countItemInSection
        else collection.products.size / countItemInSection + 1

    override fun createFragment(position: Int): Fragment {
        // The last page takes whatever products are left over
        val elements =
            if (position != itemCount - 1)
                // With 3 per section, position 1 takes indices 3 until 6, and the last page of 7
                // products takes 6 until 7.
                collection.products
                    .slice(position * countItemInSection until position * countItemInSection + countItemInSection)
            else
                collection.products
                    .slice(position * countItemInSection until collection.products.size)
        return RelatedProductsBlockFragment().apply {
            val bungle = Bundle()
            bungle.putParcelableArrayList(
                "LIST_PRODUCTS", ArrayList(elements)
            )
            bungle.putSerializable("CUSTOMER", customer)
            bungle.putString("CURRENCY", currency)
            arguments = bungle

            // The fragment reports only product and item, so the adapter's collection is added
            // here for the outer listener.
            setOnClickItemListener() { product, plpItem ->
                onClickItemListener?.invoke(product, plpItem, collection)
            }
            setOnClickAddToWishlistItemListener { product, plpItem ->
                onClickAddToWishlistItemListener?.invoke(product, plpItem)
            }
        }
    }

}
