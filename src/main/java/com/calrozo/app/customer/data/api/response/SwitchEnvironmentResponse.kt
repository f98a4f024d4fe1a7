/*
 * Pairs the switched-to environment settings with a redirect URL that may be null.
 */
package com.calrozo.app.customer.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class SwitchEnvironmentResponse(
    val environment: NetworkEnvironment,
    val redirectUrl: String?
) : BaseResponseData()
