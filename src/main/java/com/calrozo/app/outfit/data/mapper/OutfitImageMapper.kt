/*
 * Converts a network outfit image into the domain OutfitImage by copying its small, large and
 * original URLs and full-cell flag.
 */
package com.calrozo.app.outfit.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.outfit.data.api.response.NetworkOutfitImage
import com.calrozo.app.outfit.domain.model.OutfitImage

class OutfitImageMapper : Mapper<NetworkOutfitImage, OutfitImage> {

    override fun map(input: NetworkOutfitImage): OutfitImage {
        // Arguments are positional, so their order must match the OutfitImage constructor or URLs
        // would silently swap.
        return OutfitImage(
            input.smallUrl,
            input.largeUrl,
            input.originalUrl,
            input.isFullCellImage
        )
    }

}
