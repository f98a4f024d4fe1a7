/*
 * Keeps up to a fixed number of reusable instances in an array used as a stack: release pushes
 * onto the top and acquire pops the most recently released one, so only slots 0 to size minus 1
 * are filled.
 */
package app.pool

import app.activity.ActivityRunnable

@Suppress("UNCHECKED_CAST")
public open class SimplePool<T : Any>(maxPoolSize: Int) : ItemState<T> {

    public var size: Int = 0

    private val pool: Array<Any?>

    public constructor() : this(256)

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    public override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance: T = pool[lastPooledIndex] as T
            // Clearing the slot keeps the pool from holding an instance it has handed out.
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    public override fun release(instance: T): Boolean {
        // Duplicates are found by identity, scanning every filled slot, and cause an
        // IllegalStateException.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike release, this skips the duplicate check and drops the item silently when the pool is
     * full.
     */
    internal fun pushUnchecked(item: ActivityRunnable) {
        if (size < pool.size) {
            pool[size] = item
            size++
        }
    }
}
