/*
 * Outcome of an operation: either Success carrying data, or Failure carrying the Throwable.
 */
package com.calrozo.app.core.util

sealed class Result<out T> {
    data class Success<out T>(
        val data: T,
    ) : Result<T>()

    data class Failure<out T : Any>(
        val e: Throwable,
    ) : Result<T>()
}
