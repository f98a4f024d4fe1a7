/*
 * Builds display-ready search suggestions by loading the wishlist, then the customer, then the
 * repository's suggestions, and mapping the suggestions together with the first two. Each step
 * returns a Result, and the first Failure is returned straight away with its error, so later calls
 * never run. A new mapper is built on every call from the wishlist items, the wishlist manager and
 * the customer's environment.
 */
package com.calrozo.app.search.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.search.data.repository.SearchRepository
import com.calrozo.app.search.data.api.request.SearchSuggestionRequest
import com.calrozo.app.search.ui.data.mapper.ViewSearchSuggestionsMapper
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions
import com.calrozo.app.wishlist.WishlistManager

class GetSearchSuggestionsUseCase (
        private val searchRepository: SearchRepository,
        private val wishlistManager: WishlistManager,
        private val getCustomerUseCase: GetCustomerUseCase
){

    fun cancelInvocation() {

    }

    suspend operator fun invoke(
        request: SearchSuggestionRequest,
        cancelCurrentRequest: Boolean
    ): Result<ViewSearchSuggestions> {
        // The wishlist is loaded first, so if it fails, the customer and the suggestions are never
        // fetched.
        val wishlistItems = wishlistManager.getWishlist().let {
            when(it){
                is Result.Success -> it.data
                is Result.Failure -> return Result.Failure(it.e)
            }
        }

        val customer = getCustomerUseCase.invoke().let {
            when(it){
                is Result.Success -> it.data
                is Result.Failure -> return Result.Failure(it.e)
            }
        }

        // cancelCurrentRequest is passed straight to the repository; this use case does no
        // cancelling of its own.
        return when(val suggestions = searchRepository.getSearchSuggestions(request, cancelCurrentRequest)){
            is Result.Success -> {
                val mapper = ViewSearchSuggestionsMapper(wishlistItems, wishlistManager, customer.environment)

                Result.Success(mapper.map(suggestions.data))
            }
            is Result.Failure -> Result.Failure(suggestions.e)
        }
    }
}
