/*
 * Copies code, set flag, label and name from a network outfit into the domain Outfit using named
 * arguments, so fields cannot be swapped by order.
 */
package com.calrozo.app.outfit.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.outfit.data.api.response.NetworkOutfit
import com.calrozo.app.outfit.domain.model.Outfit

class OutfitMapper : Mapper<NetworkOutfit, Outfit> {

    override fun map(input: NetworkOutfit): Outfit {
        return Outfit(
            code = input.code,
            isSet = input.isSet,
            label = input.label,
            name = input.name
        )
    }

}
