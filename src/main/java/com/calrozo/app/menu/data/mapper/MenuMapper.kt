/*
 * Assembles the full domain Menu from a menu response by handing each section to its own mapper
 * and passing support phones through unchanged.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.MenuResponse
import com.calrozo.app.menu.domain.model.Menu

class MenuMapper : Mapper<MenuResponse, Menu> {

    override fun map(input: MenuResponse): Menu {
        // One switcher list mapper serves countries, languages and currencies, since all three
        // share the code-and-label shape.
        val switcherLangItemListMapper = ListMapperImpl(SwitcherItemMapper())
        val mainMenuMapper = MainMenuMapper()
        val accountMenuMapper = AccountMenuMapper()
        val contactMenuMapper = ContactMenuMapper()
        // Arguments are positional, so their order must match Menu's constructor; swapping two of
        // the switcher lists would compile but misplace the data.
        return Menu(
            mainMenuMapper.map(input.mainMenu),
            accountMenuMapper.map(input.accountMenu),
            switcherLangItemListMapper.map(input.allowedCountries),
            switcherLangItemListMapper.map(input.allowedLanguages),
            switcherLangItemListMapper.map(input.allowedCurrencies),
            input.supportPhones,
            contactMenuMapper.map(input.contactMenu)
        )
    }
}
