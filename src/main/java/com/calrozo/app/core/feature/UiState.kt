/*
 * Models a screen's load state: loading, typed success data, or error.
 */
package com.calrozo.app.core.feature

sealed class UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val throwable: Throwable) : UiState<Nothing>()
    object Loading : UiState<Nothing>()
}
