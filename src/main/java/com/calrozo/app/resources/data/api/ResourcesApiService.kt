package com.calrozo.app.resources.data.api

import coroutines.d_2
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.resources.data.api.response.ResourcesResponse
import gc.f_2
import gc.i_2
import gc.x_2

/**
 * Both parameters have defaults, so callers usually pass none; a new UniqueIdTag is built on every
 * call.
 */
interface ResourcesApiService {
    @f_2("api/resources")
    fun getResources(
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<ResourcesResponse>>
}
