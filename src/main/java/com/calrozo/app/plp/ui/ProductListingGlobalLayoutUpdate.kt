/*
 * Loads the product listing through the fragment's view model and reacts to the result. On success
 * it may reset the list's layout manager, copies the page size to the view model, then requests
 * products through a callback that refills the adapter. Failure shows an error toast, and progress
 * is ignored.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import kotlinx.coroutines.CoroutineScope
import logging.Logger3

internal class ProductListingGlobalLayoutUpdate(private val fragment: ProductListingFragment) {

    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (val response = fragment.plpViewModel.getProductListing()) {
            is ViewResult.Success -> {
                // The layout manager is reset only for a non-empty listing without a search query.
                if (response.data.products.isNotEmpty() && response.data.searchQuery.isNullOrEmpty()) {
                    fragment.binding.listingBlock.setNewLayoutManager(fragment.plpViewModel.isProductListingInit())
                }
                fragment.plpViewModel.productPerPage = fragment.productPerPage
                fragment.plpViewModel.getProducts({ list, _ ->
                    // Refill the adapter and restore the scroll position kept from before the rotation
                    scope.runCatching {
                        // A failed cast or adapter call is caught by runCatching and logged, not
                        // thrown.
                        val adapter = fragment.binding.listingBlock.adapter as PLPListingAdapter
                        adapter.setProducts(list)
                        adapter.notifyDataSetChanged()
                        // -1 marks that no position was saved.
                        if (fragment.positionBeforeRotating != -1) {
                            fragment.binding.listingBlock.scrollToPosition(fragment.positionBeforeRotating)
                        }
                    }.exceptionOrNull()?.let { throwable ->
                        Logger3.error("Error onGlobalLayout: $throwable")
                    }
                })
            }
            is ViewResult.Failure -> (fragment.requireActivity() as MainActivity).showSomethingWentWrongToast()
            is ViewResult.Progress -> Unit
        }
    }
}
