/*
 * Animates `state` one index back, doing nothing when already at index 0; `scope` is unused.
 */
package app.lazylist2

import kotlinx.coroutines.CoroutineScope

class ScrollToPreviousLambda(
    val state: ItemFilter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.currentIndex() - 1 >= 0) {
            state.animateScrollToIndex(state.currentIndex() - 1, x.e_2.k(7, null))
        }
    }
}
