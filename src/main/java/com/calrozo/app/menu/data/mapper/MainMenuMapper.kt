/*
 * Builds the domain main menu by passing each top-level network entry through MainMenuItemMapper,
 * which handles every nested level below it.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.NetworkMainMenu
import com.calrozo.app.menu.domain.model.MainMenu

class MainMenuMapper : Mapper<NetworkMainMenu, MainMenu> {
    override fun map(input: NetworkMainMenu): MainMenu {
        return MainMenu(menuItems = ListMapperImpl(MainMenuItemMapper()).map(input.menuItems))
    }
}
