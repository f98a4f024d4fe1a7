/*
 * Error payload nested in ErrorResponse: generic error details plus debug text and flags asking
 * for a CSRF token refresh or an app update.
 */
package com.calrozo.app.core.data.api.response

/**
 * Only errorData is mutable; the other fields are fixed at construction.
 */
data class DefaultErrorResponseData<ErrorData>(
        var errorData: ErrorData,
        val isCsrfTokenUpdateRequired: Boolean,
        val debugErrorMessage: String,
        val debugErrorTrace: String,
        val isAppUpdateRequired: Boolean,
        val isAppForceUpdateRequired: Boolean
) : BaseErrorResponseData()
