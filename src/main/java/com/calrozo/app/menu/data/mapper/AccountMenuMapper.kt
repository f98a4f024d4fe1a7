/*
 * Converts a network account menu into its domain model by running each entry through
 * AccountMenuItemMapper via ListMapperImpl, which also handles any nested levels.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.NetworkAccountMenu
import com.calrozo.app.menu.domain.model.AccountMenu

class AccountMenuMapper : Mapper<NetworkAccountMenu, AccountMenu> {
    override fun map(input: NetworkAccountMenu): AccountMenu {
        return AccountMenu(menuItems = ListMapperImpl(AccountMenuItemMapper()).map(input.menuItems))
    }
}
