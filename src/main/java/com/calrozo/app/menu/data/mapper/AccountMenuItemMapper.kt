/*
 * Converts a network account-menu entry into its domain model, copying its fields across and
 * mapping children recursively with a fresh instance of this same mapper.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.util.NullableInputListMapperImpl
import com.calrozo.app.menu.data.api.response.NetworkAccountMenuItem
import com.calrozo.app.menu.domain.model.AccountMenuItem

class AccountMenuItemMapper : Mapper<NetworkAccountMenuItem, AccountMenuItem> {

    override fun map(input: NetworkAccountMenuItem): AccountMenuItem {
        // Children can be null, so they go through the nullable-input list mapper rather than
        // ListMapperImpl.
        return AccountMenuItem(
            name = input.name,
            tackingName = input.tackingName,
            url = input.url,
            children = NullableInputListMapperImpl(AccountMenuItemMapper()).map(input.children),
            loggedInOnly = input.loggedInOnly
        )
    }
}
