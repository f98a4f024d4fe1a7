/*
 * Suspend lambda that moves the cross-fade preset's position to a given index at offset 0, clears
 * its clipping and invalidates the layout handle.
 */
package app.lazylist

import app.bridge.ScrollingScope
import app.layout.LayoutElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class ResetLazyStateLambda(
    private val owner: LazyCallbacks,
    private val index: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<ScrollingScope?, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The observer step runs only when the list isn't already at the index with offset 0. For
        // index 3 with first visible item 3 and offset 0 it is skipped, yet updateIndex still
        // runs.
        with(owner.crossFadePreset) {
            if (firstVisibleItem.intValue != index || firstVisibleOffset.intValue != 0) {
                with(owner.measureObserver) {
                    e()
                    b = null
                    c = -1
                }
            }

            updateIndex(index, 0)
            this.clipping = null
        }

        (owner.layoutHandle as LayoutElement?)?.invalidate()
        return Unit
    }

    override fun invoke(p1: ScrollingScope?, p2: Continuation<Unit>): Any? {
        // A fresh instance bound to p2 runs at once with a successful Unit result. create ignores
        // its value argument.
        return (this.create(p1, p2) as ResetLazyStateLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetLazyStateLambda(owner, index, completion as Continuation<Any?>)
    }
}
