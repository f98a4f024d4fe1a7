/*
 * Wraps a start URL that defaults to null when it is absent.
 */
package com.calrozo.app.customer.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class NetworkLink(val startUrl: String? = null): BaseResponseData()
