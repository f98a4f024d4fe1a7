/*
 * Tags a value as loaded, failed with a Throwable, or still in progress.
 */
package com.calrozo.app.core.util

sealed class ViewResult<T> {
    data class Success<T>(val data: T) : ViewResult<T>()
    data class Failure<T>(val e: Throwable) : ViewResult<T>()
    data class Progress<T>(val data: T? = null) : ViewResult<T>()
}
