package com.calrozo.app.outfit.data.api


import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.outfit.data.api.response.OutfitResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Tag
import retrofit2.http.Url


/**
 *
 * API service that handles requests to the API related to outfit feature.
 *
 */
interface OutfitApiService {

    /**
     * Returns the outfit from the provided url.
     */
    @GET
    fun getOutfit(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag(),
    ): Call<Response<OutfitResponse>>
}
