/*
 * Builds the domain contact menu by mapping each network entry through ContactMenuItemMapper, with
 * ListMapperImpl applying it across the list.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.NetworkContactMenu
import com.calrozo.app.menu.domain.model.ContactMenu

class ContactMenuMapper : Mapper<NetworkContactMenu, ContactMenu> {
    override fun map(input: NetworkContactMenu): ContactMenu {
        return ContactMenu(menuItems = ListMapperImpl(ContactMenuItemMapper()).map(input.menuItems))
    }
}
