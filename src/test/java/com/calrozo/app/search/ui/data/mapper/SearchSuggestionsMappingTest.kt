/*
 * Plain JVM tests that parse a fixed suggestions JSON with Gson, map it to domain suggestions with
 * SearchSuggestionsMapper, and then map those to view state with ViewSearchSuggestionsMapper,
 * given wishlist items, a wishlist checker and an environment. The first test checks the mapped
 * values, and the second checks that both the domain and the view results serialize.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ProductSize
import com.calrozo.app.search.data.api.response.SearchSuggestionsResponse
import com.calrozo.app.search.data.mapper.SearchSuggestionsMapper
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchSuggestionsMappingTest {

    /**
     * Only the code and name vary, so P1 and P2 differ only by code, which is all the checkers
     * look at.
     */
    private fun product(code: String) = """{"code":"$code","name":"Dress $code","defaultName":"Dress","brand":"Brand","url":"u/$code",
        "price":20.0,"displayPrice":20.0,"salePrice":15.0,"displaySalePrice":15.0,"currency":"GBP","displayCurrency":"GBP","isSale":true,
        "isAddToWishlistAllowed":true,"freeProductCampaignCode":"","badgeColorHexCode":"","saleRatio":25}"""

    /**
     * The JSON has no brand or no-result blocks, and the first test asserts that these stay null
     * after both mappings.
     */
    private val response = Gson().fromJson(
        """{"suggestionsType":"product","searchUrl":"app://product-listing/search?q=dress",
        "querySuggestions":[{"title":"Dress","url":"app://product-listing/search?q=Dress","count":2}],
        "filters":[{"type":"gender","title":"Gender","options":[{"value":"girl","title":"Girl","active":true},
        {"value":"boy","title":"Boy","active":false}]}],
        "productSuggestions":{"products":[${product("P1")},${product("P2")}],"productsCount":2},"searchQueryText":"dress"}""",
        SearchSuggestionsResponse::class.java
    )

    // Wishlist hearts come from the checker; absent blocks stay null; the customer's environment is attached.
    @Test
    fun responseBecomesUiStateWithHeartsFiltersAndEnvironment() {
        // The checker ignores the wishlist items and the size, and marks only P2, so the hearts
        // come out [false, true] in product order.
        val checker = object : WishlistProductChecker {
            override fun isProductAddedToWishlist(wishlistItems: WishlistItems, product: Product, productSize: ProductSize?) =
                product.code == "P2"
        }
        val environment = Environment("GB", "en", "GBP", "uk", "gbp", "en_GB", "app", "app")

        val view = ViewSearchSuggestionsMapper(WishlistItems(emptyList()), checker, environment)
            .map(SearchSuggestionsMapper().map(response))

        assertEquals(listOf(false, true), view.productSuggestions!!.products.map { it.isAddedToWishlist })
        // The active flags from the JSON options pass through both mappers unchanged.
        assertEquals(listOf("girl" to true, "boy" to false), view.filters.single().options.map { it.value to it.active })
        assertEquals(listOf("Dress" to 2), view.querySuggestions.map { it.title to it.count })
        assertNull(view.brandSuggestions)
        assertNull(view.noResultSuggestions)
        assertEquals(environment, view.environment)
    }

    // The mapped suggestions (query, filter and product suggestions), as the domain and the view hold them, write to an
    // object stream, as a bundle writes them.
    @Test
    fun mappedSuggestionsAreSerializable() {
        val checker = object : WishlistProductChecker {
            override fun isProductAddedToWishlist(wishlistItems: WishlistItems, product: Product, productSize: ProductSize?) = false
        }
        val suggestions = SearchSuggestionsMapper().map(response)
        val view = ViewSearchSuggestionsMapper(WishlistItems(emptyList()), checker, Environment("GB", "en", "GBP", "uk", "gbp", "en_GB", "app", "app"))
            .map(suggestions)
        // Each object is written separately, and any non-Serializable field in either throws and
        // fails the test.
        for (x in listOf(suggestions, view)) ObjectOutputStream(ByteArrayOutputStream()).writeObject(x)
    }
}
