package com.calrozo.app.pdp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.clickText
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.database
import com.calrozo.app.pdp.ui.SelectSizeFragment
import com.calrozo.app.pdp.ui.gallery.ImageGalleryItemFragment
import com.calrozo.app.pdp.ui.part.block.PDPStockGuestSubscribePopup
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.pdp.ui.size.SizeHolder
import com.calrozo.app.semanticsTexts
import com.calrozo.app.tap
import com.calrozo.app.waitFor
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class ProductDetailJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() { server = BackendServer.start(8089) }

    @After
    fun stop() = server.stop()

    // The count the cart's last server answer gave (a reload beside the test's read would race in ApiManager's queue)
    private fun cartQuantity(a: MainActivity): Int {
        return (await { a.cartManager.getCartItemsQuantity() } as Result.Success).data.quantity
    }

    // Product detail: the catalog's product URL opens in the base layout with its gallery and matching items
    @Test
    fun productUrlShowsTheProductWithGalleryAndMatchingItems() {
        val a = open("pipkin-girls-red-cotton-dress-1001.html")
        val texts = Start.screenTexts(a.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Girls Red Cotton Dress", "£68.00", "Girls White Broderie Blouse")))
        assertTrue(pdp(a).currentPDPLayout is BasePDPLayout)
        assertEquals(2, pdp(a).childFragmentManager.fragments.count { it is ImageGalleryItemFragment })
    }

    // Size select: adding without a size sends nothing and offers the sizes instead
    @Test
    fun addToBagWithoutSizeOpensTheSizeChoice() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html")
        tap(a, "Add to bag")
        assertTrue(a.supportFragmentManager.fragments.any { it is SelectSizeFragment && it.isVisible })
        assertTrue(Start.screenTexts(a.window.decorView).containsAll(listOf("4Y", "6Y", "8Y")))
        assertEquals(0, cartQuantity(a))
    }

    // Add to cart: the chosen size goes to the bag, the bag popup lists it, the cart tab shows the count; remove takes it out
    @Test
    fun addToBagPostsTheSizeShowsThePopupAndTheBadgeAndRemoves() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html?size=10022")
        tap(a, "Add to bag")
        val popup = semanticsTexts(a.window.decorView)
        assertTrue(popup.toString(), popup.containsAll(listOf("Girls Pink Knitted Cardigan", "6Y", "Remove")))
        assertEquals(1, cartQuantity(a))
        idle(1)
        val badge = a.binding.mainBottomNav.bottomNavigationView.findViewById<View>(R.id.cart_menu).findViewById<TextView>(R.id.badge)
        assertEquals("1", badge.text.toString())

        clickText(a.window.decorView, "Remove")
        idle(3)
        assertEquals(0, cartQuantity(a))
    }

    // Remove before anything went to the bag this run: the cart manager answers with a failure instead of waiting
    @Test
    fun removeBeforeAnyBagAnswerFailsAtOnce() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html")
        assertTrue(await { a.cartManager.deleteSingleProductFromCard("10022") } is Result.Failure)
    }

    // Size select: a size picked on the size screen (opened by "Add to bag" without a size, one size sold out) goes to the bag
    @Test
    fun sizePickedOnTheSizeScreenIsAddedToTheBag() {
        val a = open("northby-boys-navy-chino-shorts-1004.html")
        tap(a, "Add to bag")
        tap(a, "6Y")
        assertTrue(a.supportFragmentManager.fragments.none { it is SelectSizeFragment })
        waitFor { semanticsTexts(a.window.decorView).containsAll(listOf("Boys Navy Chino Shorts", "6Y", "Remove")) }
        assertEquals(1, cartQuantity(a))
    }

    // Size select: a row reused for an in-stock sale size (after the sold-out one) shows only that size's saving,
    // no stock label, no notify link and the title's own colour
    @Test
    fun reusedSizeRowShowsOnlyTheNewSize() {
        val a = open("northby-boys-navy-chino-shorts-1004.html")
        tap(a, "Add to bag")
        val fragment = a.supportFragmentManager.fragments.first { it is SelectSizeFragment }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.sizeList)
        val adapter = list.adapter as RecyclerView.Adapter<SizeHolder>
        val holder = adapter.createViewHolder(list, 0)
        val titleColors = holder.binding.sizeTitle.textColors
        adapter.bindViewHolder(holder, 2) // 8Y, sold out
        adapter.bindViewHolder(holder, 0) // 4Y, in stock
        assertEquals(View.GONE, holder.binding.stockLabel.visibility)
        assertEquals(View.GONE, holder.binding.notifyMeTitle.visibility)
        assertEquals(titleColors, holder.binding.sizeTitle.textColors)
        assertEquals("-25%", holder.binding.priceBlock.binding.salePriceSaving.text.toString())
    }

    // Delivery and returns: returns show the product's notes with the resources' link; delivery asks the country's
    // rates, keeps them in Room and shows them
    @Test
    fun deliveryAndReturnsEntriesShowTheirPopups() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html")
        tap(a, "Free returns within 28 days")
        val returns = Start.screenTexts(pdp(a).binding.bottomPopup)
        assertTrue(returns.toString(), returns.containsAll(listOf("Free returns within 28 days", "Delivery & Returns")))
        tap(a, "3-5 working days")
        assertTrue(pdp(a).binding.bottomPopup.isShown)
        val texts = Start.screenTexts(pdp(a).binding.bottomPopup)
        assertTrue(texts.toString(), texts.containsAll(listOf("United Kingdom", "Standard", "Express", "£9.95", "Delivery & Returns")))
        val saved = await { database.deliveryDataDao.getDeliveryDataWithProductCode("1002").first() }
        assertEquals(listOf("standard", "express"), saved!!.deliveryRates!!.map { it.code })
    }

    // Free-product campaign: the gift's size is changed from the free-product popup
    @Test
    fun freeGiftSizeIsChangedFromThePopup() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html?size=10022")
        waitFor { pdp(a).binding.bottomPopup.isShown } // the campaign's popup, shown on opening
        tap(a, "Add to bag")
        tap(a, "Add to bag")
        waitFor { "Small" in semanticsTexts(a.window.decorView) } // the gift's popup, once the bag passes £150
        clickText(a.window.decorView, "Small")
        waitFor { (a.supportFragmentManager.findFragmentByTag("SelectSizeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val sizes = ((a.supportFragmentManager.findFragmentByTag("SelectSizeDialog") as DialogFragment).dialog as AlertDialog).listView
        sizes.performItemClick(sizes.adapter.getView(1, null, sizes), 1, 1L)
        idle(3)
        // The bag's next answer lists the gift in its new size
        val cart = (await { a.cartManager.addMultipleProductsToCart(listOf("10021")) } as Result.Success).data.cart
        assertEquals(listOf("10022", "10122", "10021"), cart.items.map { it.productCode })
    }

    // Free-product campaign: a product of a campaign's listing looks the promotion up and shows its popup
    @Test
    fun campaignProductShowsTheFreeGiftPopup() {
        val a = open("pipkin-girls-red-cotton-dress-1001.html")
        assertTrue(pdp(a).binding.bottomPopup.isShown)
        assertTrue(semanticsTexts(a.window.decorView).containsAll(listOf("Your free gift", "Spend £150 on girls' clothes")))
    }

    // Free-product campaign: the tablet's gift dialog made again by the system (through its no-argument constructor, as
    // on a turn or a restored process) has no promotion or callbacks, so it closes instead of showing empty
    @Test
    fun giftDialogRecreatedWithoutItsInputsCloses() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html")
        TabletFreeProductPopup().show(a.supportFragmentManager, "restored")
        idle(1)
        assertNull(a.supportFragmentManager.findFragmentByTag("restored"))
    }

    // Free-product campaign: the gift's size dialog (opened from the gift's popup), shown when the system makes the
    // screen again (a turn, a restored process), has lost its sizes and callback, so it closes instead of failing to be made
    @Test
    fun giftSizeDialogClosesWhenTheScreenIsRecreated() {
        val a = open("aster-wren-girls-pink-knitted-cardigan-1002.html?size=10022")
        waitFor { pdp(a).binding.bottomPopup.isShown }
        tap(a, "Add to bag")
        tap(a, "Add to bag")
        waitFor { "Small" in semanticsTexts(a.window.decorView) }
        clickText(a.window.decorView, "Small")
        waitFor { (a.supportFragmentManager.findFragmentByTag("SelectSizeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        a.recreate()
        ShadowLooper.idleMainLooper()
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is MainActivity } as MainActivity
        idle(1)
        assertNull(recreated.supportFragmentManager.findFragmentByTag("SelectSizeDialog"))
    }

    // Back-in-stock for a guest, on a product sold out in every size (no size chosen: the product's own code): the
    // popup opens with an empty field; the e-mail is checked before it is sent; the stand-in keeps the subscription
    @Test
    fun guestSubscribeSendsOnlyAValidEmail() {
        val a = open("northby-boys-green-hooded-jacket-1006.html")
        tap(a, "Notify me when in stock")
        fun find(v: View): PDPStockGuestSubscribePopup? = v as? PDPStockGuestSubscribePopup
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val popup = find(pdp(a).binding.bottomPopup)!!
        assertEquals("", popup.binding.editEmailAddress.text.toString())
        assertEquals(a.getString(R.string.pdp_stock_subscribe_email_hint), popup.binding.editEmailAddress.hint.toString())
        val subscribe = a.getString(R.string.pdp_stock_subscribe)
        assertEquals(subscribe, popup.binding.subscribe.text.toString())
        for (email in listOf("", "anna@")) {
            popup.binding.editEmailAddress.setText(email)
            tap(a, subscribe)
            assertTrue(a.getString(R.string.pdp_stock_subscribe_email_not_valid) in Start.screenTexts(popup))
        }
        popup.binding.editEmailAddress.setText("anna@example.org")
        tap(a, subscribe)
        assertEquals(View.GONE, popup.binding.notValidEmail.visibility)
        waitFor { "We will email anna@example.org when Boys Green Hooded Jacket is back in stock" in Start.screenTexts(a.window.decorView) }
        assertTrue(server.stockSubscribed("1006", "anna@example.org"))
    }

    // The product as the page holds it and passes it on (description, matching items, video link) and the bag's
    // answer (its item's listing) write to an object stream, as a bundle or saved state writes them
    @Test
    fun productDetailsAndTheBagAreSerializable() {
        val a = open("lumo-baby-white-muslin-swaddle-1013.html")
        val details = (await { pdp(a).pdpViewModel.getProductDetails() } as ViewResult.Success).data
        val cart = (await { a.cartManager.addMultipleProductsToCart(listOf("10131")) } as Result.Success).data.cart
        for (x in listOf(details, details.toProductDetails(), cart)) ObjectOutputStream(ByteArrayOutputStream()).writeObject(x)
    }
}
