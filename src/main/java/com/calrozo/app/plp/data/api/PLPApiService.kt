package com.calrozo.app.plp.data.api

import coroutines.d_2
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import com.calrozo.app.plp.data.api.response.NetworkProductListing
import gc.f_2
import gc.i_2
import gc.s_2
import gc.u_2
import gc.x_2
import gc.y_2

open interface PLPApiService {

    /**
     * The url is passed whole rather than joined to a fixed path. As a Map, params holds one value
     * per key, so repeated keys collapse.
     */
    @f_2
    public abstract fun getProductListing(
        @y_2 url: String,
        @u_2 params: Map<String, String>,
        @i_2(value = "Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<NetworkProductListing>>

    /**
     * campaignId fills the {campaignId} path segment. The wrapped body is nullable, so callers
     * must handle null.
     */
    @f_2(value = "/api/free-product/campaign/{campaignId}/promotion")
    public abstract fun getProductPromotion(
        @s_2(value = "campaignId") campaignId: String,
        @i_2(value = "Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<PromotionResponse>>
}
