/*
 * Adapts a LazyItemSource and a key/index map to the lazy layout provider interface. The item
 * count comes from the source, lookups go to the map first, and `e` composes one item through a
 * restartable composable call. Equality and hash depend only on `source`, so providers with
 * different state or maps still compare equal.
 */
package app.lazylist2

import app.compose.ComposeLambda
import app.compose.LazyItemContentLambda
import app.compose.internal.ComposeUtils

class LazyItemProvider(
    val state: ItemFilter,
    val source: LazyItemSource,
    val keyIndexMap: androidx.compose.foundation.lazy.layout.k0_2
) : androidx.compose.foundation.lazy.layout.J_2 {
    override fun a(): Int = this.source.n().a

    override fun c(key: Any) = this.keyIndexMap.c(key)

    /**
     * When the map has no key for the index, the key comes from `source.o(index)` instead.
     */
    override fun d(index: Int) = this.keyIndexMap.d(index) ?: this.source.o(index)

    override fun e(
        index: Int,
        key: Any,
        composer: androidx.compose.runtime.p_2,
        changed: Int
    ) {
        composer as androidx.compose.runtime.u_2
        composer.Z(-1201380429)
        // Each of index, key and this sets one of two flags (4 or 2, 32 or 16, 256 or 128), which
        // is then ORed with the caller's `changed`. When `changed` is 0 and all three checks are
        // false, the result is 2|16|128 = 146.
        val changed1 = (if (composer.d(index)) 4 else 2) or
                changed or
                (if (composer.h(key)) 32 else 16) or
                (if (composer.f(this)) 256 else 128)
        // With `changed1` at 146, masking with 0x93 gives 146, so the second argument is false.
        // When O returns false, `R()` runs instead of composing the item.
        if (composer.O(changed1 and 1, (changed1 and 0x93) != 146)) {
            // The last argument moves the key flags from bits 4 to 6 down to bits 1 to 3, and the
            // index flags from bits 1 to 3 up to bits 4 to 6, matching this call's key-then-index
            // order.
            androidx.compose.foundation.lazy.layout.m_2.f(
                key,
                index,
                this.state.pinnedItems,
                ComposeUtils.updateComposableLambda(
                    1142237095,
                    LazyItemContentLambda(this, index, 2),
                    composer
                ),
                composer,
                (changed1 shr 3 and 0xe) or 0xc00 or (changed1 shl 3 and 0x70)
            )
        } else {
            composer.R()
        }

        // The stored lambda captures the caller's original `changed`, not `changed1`, and is only
        // set when `s()` returns non-null.
        composer.s()?.d = ComposeLambda(this, index, key, changed, 2)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is LazyItemProvider) {
                if (this.source == other.source) {
                    return true
                }
            }
            false
        }
    }

    override fun hashCode(): Int = this.source.hashCode()
}
