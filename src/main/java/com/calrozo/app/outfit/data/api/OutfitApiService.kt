package com.calrozo.app.outfit.data.api

import coroutines.d_2

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.outfit.data.api.response.OutfitResponse

import gc.f_2
import gc.i_2
import gc.x_2
import gc.y_2

/**
 *
 * API service that handles requests to the API related to outfit feature.
 *
 */
interface OutfitApiService {

    /**
     * Returns the outfit from the provided url.
     */
    @f_2
    fun getOutfit(
        @y_2 url: String,
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag(),
    ): d_2<Response<OutfitResponse>>
}
