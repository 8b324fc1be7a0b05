/*
 * A fixed-capacity stack of reusable objects. release pushes an instance into the next free slot,
 * and acquire pops the most recently released one, returning null when nothing is pooled. size
 * counts the filled slots from index 0, and acquire nulls the slot it empties.
 */
package app.pool

open class ObjectPool {
    val pool: Array<Any?>
    var size = 0

    constructor(maxSize: Int) {
        // Capacity is fixed here and cannot grow later.
        if (maxSize <= 0) {
            throw java.lang.IllegalArgumentException("The max pool size must be > 0")
        }
        this.pool = arrayOfNulls(maxSize)
    }

    constructor() {
        this.pool = arrayOfNulls(256)
    }

    open fun acquire(): Any? {
        var item: Any?
        if (size > 0) {
            val newSize: Int = size - 1
            item = pool[newSize]
                ?: throw NullPointerException("null cannot be cast to non-null type T of androidx.core.util.Pools.SimplePool")
            // Clear the removed entry to avoid unintentional object retention.
            pool[newSize] = null
            size--
        } else {
            item = null
        }
        return item
    }

    open fun release(instance: Any?) {
        // When the pool is full, the instance is dropped without any signal to the caller.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Uses the same push as release, but first scans every filled slot for this exact instance, so
     * it costs O(size). It returns false instead of dropping silently when full.
     */
    open fun releaseUnique(instance: Any): Boolean {
        // Check against double-releases.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw java.lang.IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
