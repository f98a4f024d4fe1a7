// In the app's package: the Hilt component's provider fields are package-private.
package com.calrozo.app

import backend.BackendServer
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BackendTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // The server refuses a POST without the token api/customer gave: the app drops its token and reloads the customer
    // (the refused call's result races the app's retry), and the next POST passes.
    @Test
    fun postWithoutTheCustomersCsrfTokenIsRefused() {
        // Loads the customer first so the server's token is known; the cast fails the test if the
        // call did not succeed.
        val token = (await { customerManager.getCustomer() } as Result.Success).data.csrfToken
        // Replaces the stored token so the next POST goes out with a token the server did not
        // give.
        contextStorage.addItem("CSRF_TOKEN", "stale", false)
        val dto = WishlistProductDTO("1002", "10021")
        // This POST's own result is not checked, because it may lose the race with the app's
        // retry.
        await { wishlistManager.addProductToWishlist(dto) }
        // Waits until the customer reload has put the server's token back in storage.
        waitFor { contextStorage.getItem<String>("CSRF_TOKEN", true) == token }
        // This second POST carries the renewed token. The single "1002" asserted below means
        // adding the same product twice leaves one item.
        await { wishlistManager.addProductToWishlist(dto) }
        assertEquals(listOf("1002"), (await { wishlistManager.getWishlist() } as Result.Success).data.items.map { it.product.code })
    }

    // The wishlist is kept per session: sizes added in one call, a master product removed, the list reloaded.
    @Test
    fun wishlistAddsSizesAndRemovesAMasterProduct() {
        // Loads the customer first so the session exists before the wishlist POSTs.
        await { customerManager.getCustomer() }
        await { wishlistManager.addProductsToWishlist(listOf(WishlistProductDTO("1002", "10021"), WishlistProductDTO("1005", "10052"))) }
        // Removing master code "1002" drops its size "10021" and leaves "1005".
        await { wishlistManager.removeMasterProductFromWishlist("1002") }
        val items = (await { wishlistManager.getWishlist(true) } as Result.Success).data.items
        assertEquals(listOf("1005"), items.map { it.product.code })
    }

    // The router's redirect host on a moved page: the server's redirect carries the page's type and data, which the
    // handler turns into a route under the link's path with the data preloaded.
    @Test
    fun redirectToAMovedPageOpensItsPageTypeWithItsData() {
        // Set by the listener; waitFor polls it while serving the main looper.
        var out: Pair<String, Map<String, Any>?>? = null
        (appComponent.redirectHandlerProvider.get() as RedirectHandler).handle(RedirectException("app://redirect/go/gift"),
            object : ErrorHandler.RedirectHandlerListener {
                override fun onSuccess(newUrl: String, params: Map<String, Any>?) { out = newUrl to params }
                override fun onError(exception: Throwable) = throw exception
            })
        waitFor { out != null }
        // The link path "go/gift" is kept and the host "redirect" is replaced by the page type
        // "product-listing".
        assertEquals("app://product-listing/go/gift", out!!.first)
        // PRELOAD_MODEL carries the page data as a string that already holds the listing's
        // products.
        assertTrue((out!!.second!!["PRELOAD_MODEL"] as String).contains("Girls Red Cotton Dress"))
    }

    // The redirect host on a page the server answers directly (no Location): its page type and data, as for a moved page.
    @Test
    fun redirectToAPageAnsweredDirectlyOpensItsPageType() {
        var out: String? = null
        (appComponent.redirectHandlerProvider.get() as RedirectHandler).handle(RedirectException("app://redirect/girls"),
            object : ErrorHandler.RedirectHandlerListener {
                override fun onSuccess(newUrl: String, params: Map<String, Any>?) { out = newUrl }
                override fun onError(exception: Throwable) = throw exception
            })
        waitFor { out != null }
        assertEquals("app://product-listing/girls", out)
    }
}
