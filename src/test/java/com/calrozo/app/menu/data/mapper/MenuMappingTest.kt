/*
 * Checks the menu mapping on one fixed answer: Gson parses the JSON into MenuResponse, then
 * MenuMapper().map and toViewMainMenu turn it into the view menu that each test reads. The shared
 * answer holds a main menu with one child (Girls then Dresses), a styled Sale item, a
 * logged-in-only account item, one country, language and currency, and a contact item. The tests
 * check styles and flags, lookup by tracking-name path, and writing a settings row to an object
 * stream.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.menu.data.api.response.MenuResponse
import com.calrozo.app.menu.ui.model.ViewMenuSettingsItem
import com.calrozo.app.menu.ui.model.toViewMainMenu
import com.calrozo.app.menu.util.MenuHelper
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuMappingTest {

    private fun item(name: String, extra: String = "") = """{"name":"$name","tackingName":"${name.lowercase()}","url":"app://$name"$extra}"""

    // The shape the api/page/menu answer has (stubs/backend builds the same one).
    private val response = Gson().fromJson(
        """{"mainMenu":{"menuItems":[${item("Girls", ""","children":[${item("Dresses")}]""")},
        ${item("Sale", ""","nameColor":"#C0392B","isBoldName":true""")}]},
        "accountMenu":{"menuItems":[${item("Account", ""","loggedInOnly":true""")}]},
        "allowedCountries":[{"code":"GB","label":"United Kingdom"}],"allowedLanguages":[{"code":"en","label":"English"}],
        "allowedCurrencies":[{"code":"GBP","label":"GBP"}],"supportPhones":{"INT":"+44 1"},
        "contactMenu":{"menuItems":[${item("Contact")}]}}""",
        MenuResponse::class.java
    )

    @Test
    fun menuAnswerMapsToViewMenuWithStylesAndLoggedInOnlyFlag() {
        val menu = MenuMapper().map(response).toViewMainMenu()

        // Index 1 is Sale only if main items keep the answer's order, with Girls first.
        val sale = menu.mainMenu.menuItems[1]
        assertTrue(sale.isNameBold)
        assertEquals("#C0392B", sale.nameColor)
        assertEquals(true, menu.accountMenu.menuItems.single().loggedInOnly)
        assertEquals(listOf("GB"), menu.allowedCountries.map { it.code })
        assertEquals("Contact", menu.viewContactMenu.menuItems.single().name)
    }

    // A child menu is found by its tracking-name path; the account menu is searched after the main one.
    @Test
    fun childMenuIsFoundByTrackingNamePath() {
        val menu = MenuMapper().map(response).toViewMainMenu()

        // The path joins tracking names with ">>>>": "girls" leads to its child "dresses";
        // "girls>>>>shoes" names no child, so the lookup gives null.
        assertEquals("Dresses", MenuHelper.findMenuItemByTackingName("girls>>>>dresses", menu)?.name)
        assertEquals("Account", MenuHelper.findMenuItemByTackingName("account", menu)?.name)
        assertNull(MenuHelper.findMenuItemByTackingName("girls>>>>shoes", menu))
    }

    // A settings row of the mapped menu's countries, as the settings screen builds it, writes to an object stream.
    @Test
    fun settingsRowOfTheMappedMenuIsSerializable() {
        val countries = MenuMapper().map(response).toViewMainMenu().allowedCountries
        // writeObject throws NotSerializableException if the row, its chosen country or any item
        // of its list can't be written, and that fails the test.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(ViewMenuSettingsItem("Country", countries[0], MenuSettingsSwitcherType.Country, countries))
    }
}
