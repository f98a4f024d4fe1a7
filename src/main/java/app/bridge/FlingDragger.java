/*
 * Runs each drag as a FlingBlock on a fixed dispatcher through withContext, so the caller suspends
 * until the block finishes.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class FlingDragger implements DragHandler {

    public final ScopeDispatcher dispatcher;

    public animation.FlingSpec state;

    public FlingDragger(animation.FlingSpec dragState) {
        // The dispatcher comes from a static field; only the fling state varies per instance.
        ScopeDispatcher defaultDispatcher = androidx.compose.foundation.gestures.a_2.c;
        this.state = dragState;
        this.dispatcher = defaultDispatcher;
    }

    @Override
    public final Object drag(DragScope node, float value, Continuation cont) {
        FlingBlock block = new FlingBlock(value, this, node, null);
        return BuildersKt.withContext(this.dispatcher, block, cont);
    }
}
