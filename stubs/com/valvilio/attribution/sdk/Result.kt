// Stand-in for the attribution SDK (no registry serves it): the outcome handed to a callback.
package com.valvilio.attribution.sdk

sealed class Result<out T> {
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
}
