/*
 * Bundles a success callback and optional error callback; each also receives the task.
 */
package com.calrozo.app.core.data.api

data class DataListener<SuccessResponse, ErrorResponse>(
    val successCallback: (SuccessResponse, ApiTask<SuccessResponse, ErrorResponse>) -> Unit,
    val errorCallback: ((Throwable, ApiTask<SuccessResponse, ErrorResponse>) -> Unit)? = null
)
