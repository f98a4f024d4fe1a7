/*
 * Declares the Retrofit call that fetches the menu data.
 */
package com.calrozo.app.menu.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.menu.data.api.response.MenuResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Tag

interface MenuApiService {

    /**
     * Get menu data
     */
    @GET("api/page/menu")
    fun getMenu(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<MenuResponse>>

}
