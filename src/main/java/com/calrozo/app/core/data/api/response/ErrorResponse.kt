/*
 * Failure envelope mirroring Response's fields, but it is a final data class that does not extend
 * Response.
 */
package com.calrozo.app.core.data.api.response

data class ErrorResponse<ErrorData>(
        val success: Boolean,
        var message: String,
        var isClientVersionSupported: Boolean,
        var pageType: String?,
        val data: DefaultErrorResponseData<ErrorData>
)
