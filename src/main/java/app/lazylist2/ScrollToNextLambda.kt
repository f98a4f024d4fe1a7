/*
 * Animates `state` one index forward, doing nothing when already on the last item; `scope` is
 * unused.
 */
package app.lazylist2

import kotlinx.coroutines.CoroutineScope

class ScrollToNextLambda(
    val state: ItemFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.currentIndex() + 1 < state.itemCount()) {
            state.animateScrollToIndex(state.currentIndex() + 1, x.e_2.k(7, null))
        }
    }
}
