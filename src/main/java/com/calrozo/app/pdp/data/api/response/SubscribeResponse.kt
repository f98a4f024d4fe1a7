/*
 * Extends the shared base response with a single optional message that may be null.
 */
package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SubscribeResponse(
    val message: String?
) : BaseResponseData()
