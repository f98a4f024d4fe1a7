/*
 * Carries one mutable integer quantity as an API response body.
 */
package com.calrozo.app.core.data.api.response.util

import com.calrozo.app.core.data.api.response.BaseResponseData

data class NetworkQuantity(
    var quantity: Int
): BaseResponseData()
