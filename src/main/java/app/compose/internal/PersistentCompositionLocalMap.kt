/*
 * Trie-backed map from CompositionLocal to ValueHolder. Lookups with keys or values of other types
 * answer false, null or the given default without reaching the trie. put returns either this same
 * map or a new one built from the trie's result.
 */
package app.compose.internal

import androidx.compose.runtime.A0_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ValueHolder
import app.compose.immutablemap.HashMapBase
import app.compose.immutablemap.MapBuilder
import app.compose.immutablemap.TrieNode

class PersistentCompositionLocalMap(
    node: TrieNode,
    size: Int
) : HashMapBase(node, size), A0_2 {

    companion object {
        /**
         * Shared starting map built on TrieNode.EMPTY with size 0.
         */
        val EMPTY = PersistentCompositionLocalMap(TrieNode.EMPTY, 0)
    }

    override fun builder(): MapBuilder {
        val builder = PersistentCompositionLocalMapBuilder(this)
        builder.map = this
        return builder
    }

    override fun containsKey(key: Any?) = when (key) {
        is CompositionLocal<*> -> super.containsKey(key)
        else -> false
    }

    override fun containsValue(value: Any?) = when (value) {
        is ValueHolder<*> -> super.containsValue(value)
        else -> {
            false
        }
    }

    fun put(key: CompositionLocal<*>, value: ValueHolder<*>): PersistentCompositionLocalMap {
        val hash = key.hashCode()
        // A null result from the trie means nothing changed, so this instance is returned;
        // otherwise the new map's size grows by sizeDelta.
        val result = trieNode.put(key, hash, 0, value) ?: return this
        return PersistentCompositionLocalMap(result.node, size + result.sizeDelta)
    }

    override fun get(key: Any?): ValueHolder<*>? = when (key) {
        is CompositionLocal<*> -> super.get(key)
        else -> null
    }

    override fun getOrDefault(key: Any?, defaultValue: ValueHolder<*>?): ValueHolder<*>? =
        when (key) {
            is CompositionLocal<*> -> super.getOrDefault(key, defaultValue)
            else -> defaultValue
        }
}
