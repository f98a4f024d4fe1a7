/*
 * Converts a network main-menu entry into its domain model, recursing through nested children and
 * additional item groups, which map their items back through this class.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.util.NullableInputListMapperImpl
import com.calrozo.app.menu.data.api.response.NetworkMainMenuItem
import com.calrozo.app.menu.domain.model.MainMenuItem

class MainMenuItemMapper : Mapper<NetworkMainMenuItem, MainMenuItem> {

    override fun map(input: NetworkMainMenuItem): MainMenuItem {
        // A new mapper instance is created for each nested list on every call; domain isNameBold
        // takes the network's isBoldName, the only field whose name differs between the two
        // models.
        return MainMenuItem(
            name = input.name,
            tackingName = input.tackingName,
            url = input.url,
            children = NullableInputListMapperImpl(MainMenuItemMapper()).map(input.children),
            loggedInOnly = input.loggedInOnly,
            mainItemsGroupLabel = input.mainItemsGroupLabel,
            additionalItemGroups = NullableInputListMapperImpl(
                MainMenuAdditionalItemGroupMapper()
            )
                .map(input.additionalItemGroups),
            nameColor = input.nameColor,
            isNameBold = input.isBoldName,
            backgroundColor = input.backgroundColor
        )
    }
}
