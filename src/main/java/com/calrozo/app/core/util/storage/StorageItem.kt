/*
 * Immutable record of one stored value, its key and whether reading it removes it.
 */
package com.calrozo.app.core.util.storage

data class StorageItem<T>(
    val key: String,
    val value: T,
    val deleteOnReturn: Boolean = false
)
