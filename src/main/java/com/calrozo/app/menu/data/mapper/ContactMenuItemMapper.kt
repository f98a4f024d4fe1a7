/*
 * Converts a network contact-menu entry into its domain model by copying name, tracking name, url
 * and logged-in flag; unlike account and main entries, it maps no children.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.NetworkContactMenuItem
import com.calrozo.app.menu.domain.model.ContactMenuItem

class ContactMenuItemMapper : Mapper<NetworkContactMenuItem, ContactMenuItem> {

    override fun map(input: NetworkContactMenuItem): ContactMenuItem {
        return ContactMenuItem(
            name = input.name,
            tackingName = input.tackingName,
            url = input.url,
            loggedInOnly = input.loggedInOnly
        )
    }
}
