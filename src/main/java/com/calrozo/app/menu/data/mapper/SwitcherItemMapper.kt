/*
 * Copies code and label from a network switcher entry into the domain SwitcherItem; MenuMapper
 * uses it for countries, languages and currencies.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.menu.data.api.response.NetworkSwitcherItem
import com.calrozo.app.menu.domain.model.SwitcherItem

class SwitcherItemMapper : Mapper<NetworkSwitcherItem, SwitcherItem> {

    override fun map(input: NetworkSwitcherItem): SwitcherItem {
        return SwitcherItem(
            code = input.code,
            label = input.label
        )
    }
}
