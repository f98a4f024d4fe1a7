/*
 * Three states for an API result: loading, success with data, or error with an exception.
 */
package com.calrozo.app.core.data.api

sealed class ApiResponse<out T> {
    object Loading : ApiResponse<Nothing>()
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val exception: Throwable) : ApiResponse<Nothing>()
}
