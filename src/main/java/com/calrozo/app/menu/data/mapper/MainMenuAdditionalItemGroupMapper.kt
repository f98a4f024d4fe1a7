/*
 * Converts a network group of extra main-menu entries into its domain form, copying label and
 * tracking label and mapping the items through MainMenuItemMapper.
 */
package com.calrozo.app.menu.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.core.util.NullableInputListMapperImpl
import com.calrozo.app.menu.data.api.response.NetworkMainMenuAdditionalItemGroup
import com.calrozo.app.menu.domain.model.MainMenuAdditionalItemGroup

class MainMenuAdditionalItemGroupMapper : Mapper<NetworkMainMenuAdditionalItemGroup, MainMenuAdditionalItemGroup> {

    override fun map(input: NetworkMainMenuAdditionalItemGroup): MainMenuAdditionalItemGroup {
        // Items can be null, so they go through the nullable-input list mapper; MainMenuItemMapper
        // in turn calls back into this mapper for its own groups.
        return MainMenuAdditionalItemGroup(
            label = input.label,
            items = NullableInputListMapperImpl(MainMenuItemMapper()).map(input.items),
            trackingLabel = input.trackingLabel
        )
    }
}
