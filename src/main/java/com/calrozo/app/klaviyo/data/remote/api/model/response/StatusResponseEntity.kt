/*
 * Response body that adds only a success flag to BaseResponseData.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class StatusResponseEntity(
    val success: Boolean
) : BaseResponseData()
