/*
 * Builds the domain media gallery by running each network image through OutfitImageMapper, wrapped
 * in ListMapperImpl to convert the whole list.
 */
package com.calrozo.app.outfit.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.outfit.data.api.response.NetworkOutfitMediaGallery
import com.calrozo.app.outfit.domain.model.OutfitMediaGallery

class OutfitMediaGalleryMapper : Mapper<NetworkOutfitMediaGallery, OutfitMediaGallery> {

    override fun map(input: NetworkOutfitMediaGallery): OutfitMediaGallery {
        // A new image mapper is created on each call; it has no fields, so nothing carries over
        // between calls.
        return OutfitMediaGallery(
            images = ListMapperImpl(OutfitImageMapper()).map(input.images)
        )
    }

}
