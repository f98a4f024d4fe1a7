package com.calrozo.app.menu

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.clickText
import com.calrozo.app.contextStorage
import com.calrozo.app.customerManager
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepositoryImpl
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.CustomerCounts
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.menu.ui.SettingsMenuScreen
import com.calrozo.app.menu.ui.SettingsMenuScreenListener
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewAccountMenu
import com.calrozo.app.menu.ui.model.ViewContactMenu
import com.calrozo.app.menu.ui.model.ViewMainMenu
import com.calrozo.app.menu.ui.model.ViewMainMenuAdditionalItemGroup
import com.calrozo.app.menu.ui.model.ViewMenu
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.ViewSwitcherItem
import com.calrozo.app.menuRepository
import com.calrozo.app.popuplink.ui.PopupLinkActivity
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.semanticsNodes
import com.calrozo.app.semanticsTexts
import com.calrozo.app.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector
import zendesk.android.messaging.Messaging

@RunWith(AppTestRunner::class)
class MenuJobTest {

    private val server = BackendServer.start(8089)

    // Compose's main-thread dispatcher is shared by the tests of a JVM: it must not end a test with a dispatch pending
    @After
    fun stop() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        server.stop()
        ShadowChoreographer.setPaused(false) // Robolectric keeps it for the next test
    }

    /** Compose recomposes on frames: the clock moves on while waiting for [text]. */
    private fun waitForText(root: View, text: String) =
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); semanticsTexts(root).contains(text) }

    private lateinit var activity: MainActivity

    private fun openMenuTab(): View {
        activity = Start.launch(null) { it is MainActivity } as MainActivity
        activity.binding.mainBottomNav.bottomNavigationView.selectedItemId = R.id.tab_menu_item
        return activity.window.decorView.also { waitForText(it, "Girls") }
    }

    /** Waits while the main looper stays held: what the app hands to the main thread waits too. */
    private fun waitOffMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) { check(System.currentTimeMillis() < end) { "timed out" }; Thread.sleep(10) }
    }

    private fun scroll(root: View, by: Float, until: String) {
        // the menu's list stays under a child or settings screen: each list is scrolled
        semanticsNodes(root).filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, by) }
        waitForText(root, until)
    }

    // The Menu tab shows api/page/menu's blocks (a guest sees no logged-in-only item, the contact block its live-chat
    // and call-us rows with the country's number); an item with children opens the child menu (its name saved as the
    // content id), a leaf its url.
    @Test
    fun menuTabShowsTheMenuBlocksAndOpensAChildMenu() {
        val root = openMenuTab()
        scroll(root, 2000f, "+44 20 7946 0000")
        assertTrue(semanticsTexts(root).containsAll(listOf("Wishlist", "Contact us", "Live chat", "Call us", "+44 20 7946 0000")))
        assertFalse(semanticsTexts(root).contains("My account"))
        scroll(root, -2000f, "Girls")
        clickText(root, "Girls")
        waitForText(root, "Girls sale")
        assertEquals("girls", PreferenceRepositoryImpl(root.context).contentId) // the top-level item names the content
        clickText(root, "Girls sale")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Start.screenTexts(root).contains("Filters (1)") } // the girls' sale listing
    }

    // A group of a child menu, recreated from its saved state (a turned tablet, a restored process), still shows its
    // items.
    @Test
    fun recreatedGroupMenuKeepsItsItems() {
        openMenuTab()
        val group = ViewMainMenuAdditionalItemGroup("Occasions", listOf(ViewMenuItem("Party dresses", "party-dresses", "app://product-listing/girls")), "occasions")
        activity.router.openPath(OpenPathConfig("app://menu/child/group/Occasions", mapOf("ROOT_ELEMENT_CHILD" to group, "TACKING_NAME_PATH" to "girls>>>>Occasions"), true))
        waitForText(activity.window.decorView, "Party dresses")
        activity.recreate()
        ShadowLooper.idleMainLooper()
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is MainActivity }
        waitForText(recreated.window.decorView, "Party dresses")
    }

    // A menu answer that comes in after the session changed (a web page signed in) is not kept: the next load asks
    // for the new session's menu.
    @Test
    fun menuAnsweredAfterASessionChangeIsNotKept() {
        Start.launch(null) { it is MainActivity }
        await { customerManager.getCustomer() }
        contextStorage.removeItem("NEW_SESSION")
        val old = CoroutineScope(Dispatchers.IO).async { menuRepository.getMenu() }
        // each answer notes its session cookie; Retrofit hands the answer over on the main thread, held here till awaited
        waitOffMain { contextStorage.hasItem("NEW_SESSION") }
        contextStorage.removeItem("NEW_SESSION")
        val published = CoroutineScope(Dispatchers.IO).async { customerManager.sessionFlow.first() }
        Thread.sleep(500) // subscribed
        customerManager.setNewSession("signed-in")
        waitOffMain { published.isCompleted }
        Thread.sleep(500) // the menu's cache is emptied off the main thread
        val answered = await { old.await() } as Result.Success
        assertNotSame(answered.data, (await { menuRepository.getMenu() } as Result.Success).data)
    }

    // The live-chat row opens the conversation through the chat manager.
    @Test
    fun liveChatRowOpensTheChat() {
        val root = openMenuTab()
        scroll(root, 2000f, "Live chat")
        // the menu's spinner runs while the chat opens: frames come with the clock, as on a device (no instant vsync)
        ShadowChoreographer.setPaused(true)
        clickText(root, "Live chat")
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Messaging.ACTION_SHOW_MESSAGING }
        reflector(ActivityReflector::class.java, activity).run { performPause(); performStop(false, "chat") } // the chat covers the app
    }

    // The call-us row calls the country's support number, digits only.
    @Test
    fun callUsRowCallsTheSupportNumber() {
        val root = openMenuTab()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        scroll(root, 2000f, "Call us")
        clickText(root, "Call us")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:442079460000", call.dataString)
    }

    // The settings menu lists the resources' delivery, privacy and terms links; a tap opens the link in the popup page.
    @Test
    fun settingsMenuLinksOpenTheirPages() {
        val root = openMenuTab()
        scroll(root, 200f, "My settings")
        clickText(root, "My settings")
        waitForText(root, "Delivery & Returns")
        scroll(root, 2000f, "Terms & Conditions")
        val texts = semanticsTexts(root)
        assertEquals(listOf("Delivery & Returns", "Privacy Policy", "Terms & Conditions"), texts.subList(texts.indexOf("Delivery & Returns"), texts.size).take(3))
        clickText(root, "Privacy Policy")
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); shadowOf(activity).peekNextStartedActivity() != null }
        val popup = shadowOf(activity).nextStartedActivity
        assertEquals(PopupLinkActivity::class.java.name, popup.component!!.className)
        assertEquals("http://localhost:8089/privacy/", popup.getStringExtra("PATH"))
    }

    // The settings menu shows the current country, language and currency; choosing another country switches the
    // customer's environment through the customer manager.
    @Test
    fun settingsMenuSwitchesTheCountry() {
        val root = openMenuTab()
        scroll(root, 200f, "My settings")
        clickText(root, "My settings")
        waitForText(root, "United Kingdom")
        assertTrue(semanticsTexts(root).containsAll(listOf("English", "GBP", "Delivery & Returns")))
        clickText(root, "United Kingdom")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // the picker chooses what stands in its middle: one row down is the next country
        semanticsNodes(sheet).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickText(sheet, "Done")
        waitForText(root, "United States")
    }

    // A customer whose country the menu doesn't offer still gets the settings rows, the country shown by its code.
    @Test
    fun settingsMenuShowsACountryTheMenuDoesNotOffer() {
        val customer = Customer(false, false, null, null, null, null, null, null, null,
            Environment("CH", "en", "GBP", "default", "GBP", "en_CH", "Main", "main"), CustomerCounts(Quantity(0), Quantity(0)),
            "csrf", "1", "1", "1", "1", "", "1", null, null)
        val menu = ViewMenu(ViewMainMenu(emptyList()), ViewAccountMenu(emptyList()), listOf(ViewSwitcherItem("GB", "United Kingdom")),
            listOf(ViewSwitcherItem("en", "English")), listOf(ViewSwitcherItem("GBP", "GBP")), emptyMap(), ViewContactMenu(emptyList()))
        val state = MenuSettingsUIState(menu, customer, ViewMenuItem("My settings", "settings"), null, emptyList())
        val listener = object : SettingsMenuScreenListener {
            override fun onClickMenuItem(menuItem: ViewMenuItem) {}
            override fun onRefreshMenu() {}
            override fun onSwitchEnvironment(switchEnvironment: SwitchEnvironmentDTO) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsMenuScreen(ViewResult.Success(state), listener) }
        ShadowLooper.idleMainLooper()
        assertTrue(semanticsTexts(activity.window.decorView).containsAll(listOf("CH", "English", "GBP")))
    }
}
