/*
 * Builds the items for one index from whichever provider the state currently holds. The work sits
 * between a PersistentListHelper capture and its matching release.
 */
package app.lazylist

import app.bridge.DeltaFunction
import app.units.DpValue
import kotlin.jvm.internal.Ref

internal class LazyItemListBuilder(private val state: LazyCallbacks) {

    fun createItems(index: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val registry = PersistentListHelper.currentState()
        val keyValue = registry?.getModifier()
        val oldValue = PersistentListHelper.drainMeasureRetRef(registry)
        // The registry, modifier and drained value captured above are handed back to releaseRef in
        // finally, so the release happens even if pairsFor or the measurer throws.
        try {
            val provider = if (state.isDetailsPresent) {
                state.detailsArgument
            } else {
                state.detailsPayload.value as ItemsProvider?
            }
            if (provider != null) {
                // One IntRef starting at 1 is shared by every DeltaFunction built in this call. A
                // null provider leaves the list empty.
                val pass = Ref.IntRef()
                pass.element = 1

                // Each pair's second must be a DpValue, and items keep the pairs' order.
                val pairs = provider.pairsFor(index)
                pairs.forEach {
                    items.add(
                        state.measurer.a(
                            it.first,
                            (it.second as DpValue).value,
                            false,
                            DeltaFunction(null, pass, pairs, index, provider)
                        )
                    )
                }
            }
        } finally {
            PersistentListHelper.releaseRef(registry, oldValue, keyValue)
        }
        return items
    }
}
