package com.calrozo.app.menu.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.calrozo.app.clickText
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.CustomerCounts
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.ui.model.MenuSettingsUIState
import com.calrozo.app.menu.ui.model.ViewAccountMenu
import com.calrozo.app.menu.ui.model.ViewContactMenu
import com.calrozo.app.menu.ui.model.ViewMainMenu
import com.calrozo.app.menu.ui.model.ViewMenu
import com.calrozo.app.menu.ui.model.ViewMenuItem
import com.calrozo.app.menu.ui.model.ViewSwitcherItem
import com.calrozo.app.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsMenuScreenTest {

    // The switchers show the customer's current country, language and currency; a row opens the sheet
    // whose Done sends the switch to the listener; the info links reach onClickMenuItem.
    @Test
    fun switchersShowCurrentValuesAndDoneSendsTheSwitch() {
        val environment = Environment("GB", "en", "GBP", "uk", "gbp", "en_GB", "app", "app")
        val customer = Customer(false, false, null, null, null, null, null, null, null, environment,
            CustomerCounts(Quantity(0), Quantity(0)), "t", "r", "b", "m", "mt", "mi", "ab", null, null)
        val menu = ViewMenu(ViewMainMenu(emptyList()), ViewAccountMenu(emptyList()),
            listOf(ViewSwitcherItem("FR", "France"), ViewSwitcherItem("GB", "United Kingdom")),
            listOf(ViewSwitcherItem("en", "English")), listOf(ViewSwitcherItem("GBP", "Pound")), emptyMap(), ViewContactMenu(emptyList()))
        val privacy = ViewMenuItem("Privacy policy", "privacy", "app://privacy")
        val state = MenuSettingsUIState(menu, customer, ViewMenuItem("Settings", "my-settings"), null, listOf(privacy))
        val calls = mutableListOf<Any>()
        val listener = object : SettingsMenuScreenListener {
            override fun onClickMenuItem(menuItem: ViewMenuItem) { calls += menuItem }
            override fun onRefreshMenu() {}
            override fun onSwitchEnvironment(switchEnvironment: SwitchEnvironmentDTO) { calls += switchEnvironment }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsMenuScreen(ViewResult.Success(state), listener) }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        assertTrue(semanticsTexts(root).containsAll(listOf("Country", "United Kingdom", "English", "Pound", "Privacy policy")))
        clickText(root, "Privacy policy")
        clickText(root, "United Kingdom")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Done")
        assertEquals(listOf(privacy, SwitchEnvironmentDTO(MenuSettingsSwitcherType.Country, "GB")), calls)
    }
}
