/*
 * Holds values under string keys in a synchronized in-memory map, each wrapped in a StorageItem.
 * By default a value is removed the first time getItem returns it, so it can be read only once.
 */
package com.calrozo.app.core.util.storage

class ContextStorage {

    private val storage = mutableMapOf<String, StorageItem<Any?>>()

    @Synchronized
    fun <T> addItem(key: String, value: T, deleteOnReturn: Boolean = true, rewriteItem: Boolean = true) {
        if (key == "LAST_VISITED_PRODUCT_LISTING") {
        }
        // When rewriteItem is false, adding under an existing key throws instead of replacing the
        // value.
        if (hasItem(key) && !rewriteItem) throw RuntimeException("The item with key $key already exist in the context storage.")
        storage[key] = StorageItem(key, value, deleteOnReturn)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getItem(key: String, allowAbsence: Boolean = false): T? {
        return if (hasItem(key)) {
            val value = storage[key]!!.value
            // After a deleteOnReturn item is removed, the next getItem for the same key throws
            // unless allowAbsence is true.
            if (storage[key]!!.deleteOnReturn) storage.remove(key)
            value as T
        } else if (allowAbsence) {
            null
        } else throw RuntimeException("There is no item with key $key in the context storage.")
    }

    fun hasItem(key: String): Boolean = storage.containsKey(key)


    @Synchronized
    fun removeItem(key: String) {
        storage.remove(key)
    }
}
