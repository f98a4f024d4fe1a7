package com.calrozo.app.menu.data.api

import coroutines.d_2
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.menu.data.api.response.MenuResponse
import gc.f_2
import gc.i_2
import gc.x_2

/**
 * Requests api/page/menu; each call without arguments sends a JSON Content-Type and a freshly
 * constructed UniqueIdTag.
 */
interface MenuApiService {

    /**
     * Get menu data
     */
    @f_2("api/page/menu")
    fun getMenu(
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<MenuResponse>>

}
