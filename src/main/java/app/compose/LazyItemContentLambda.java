/*
 * Produces the content of one lazy-layout item as a Function2 that takes a Composer and an int.
 * The owning provider and the absolute item index are fixed at construction, and the selector
 * picks list, grid or staggered handling. Each branch looks up the interval holding the index in
 * the provider's interval collection and converts the index to a position inside that interval. It
 * then invokes that interval's item content with a scope, the position and the Composer.
 */
package app.compose;

import androidx.compose.foundation.lazy.layout.k0_2;

import app.grid.GridInterval;
import app.grid.GridItemProvider;
import app.grid.GridItemScope;
import app.staggered.StaggeredInterval;
import app.staggered.StaggeredItemProvider;
import app.staggered.StaggeredItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentLambda implements Function2 {
    // Chooses which kind of item provider the owner is.
    public final int selector;
    /**
     * Provider typed as J_2; invoke casts it to the list, grid or staggered provider according to
     * selector.
     */
    public final androidx.compose.foundation.lazy.layout.J_2 owner;
    /**
     * Absolute index across all intervals, not relative to any single interval.
     */
    public final int index;

    /**
     * flags becomes the selector, so it must match the concrete provider type passed in.
     */
    public LazyItemContentLambda(androidx.compose.foundation.lazy.layout.J_2 itemProvider, int i, int flags) {
        this.selector = flags;
        this.owner = itemProvider;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // paramsChanged is false only when the two low bits of the int are exactly 2. For
                // example, 2 gives false while 0, 1 and 3 give true.
                boolean paramsChanged = (((Number) obj2).intValue() & 3) != 2;
                // The lowest bit of the int and paramsChanged go to O. Its boolean result decides
                // between running the content and calling R.
                boolean shouldCompose = ((androidx.compose.runtime.u_2) composer).O(((Number) obj2).intValue() & 1, paramsChanged);
                ListItemProvider listProvider = (ListItemProvider) this.owner;
                if (shouldCompose) {
                    // b(i) returns the h_2 for the interval containing the index; its a and c
                    // fields are then used.
                    k0_2 items = listProvider.listContent.listIntervals;
                    int i = this.index;
                    androidx.compose.foundation.lazy.layout.h_2 items2 = items.b(i);
                    // Index relative to the start of the interval that holds it
                    int localIndex = i - items2.a;
                    ((ListInterval) items2.c).listItemContent.invoke(listProvider.listItemScope, Integer.valueOf(localIndex), composer, 0);
                } else {
                    ((androidx.compose.runtime.u_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            // Grid branch: same steps as the list branch, but the scope is the shared
            // GridItemScope instance and the last argument is 6 instead of 0.
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                boolean paramsChanged2 = (((Number) obj2).intValue() & 3) != 2;
                boolean shouldCompose2 = ((androidx.compose.runtime.u_2) composer2).O(((Number) obj2).intValue() & 1, paramsChanged2);
                GridItemProvider gridProvider = (GridItemProvider) this.owner;
                if (shouldCompose2) {
                    k0_2 items3 = gridProvider.gridContent.gridIntervals;
                    int i2 = this.index;
                    androidx.compose.foundation.lazy.layout.h_2 items4 = items3.b(i2);
                    // For example, if the interval's a is 10 and the index is 13, the grid content
                    // receives 3.
                    int localIndex2 = i2 - items4.a;
                    ((GridInterval) items4.c).gridItemContent.invoke(GridItemScope.INSTANCE, Integer.valueOf(localIndex2), composer2, 6);
                } else {
                    ((androidx.compose.runtime.u_2) composer2).R();
                }
                return Unit.INSTANCE;
            }
            // Used for every selector other than 0 and 1. Here the interval collection comes from
            // a method call rather than a field.
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                boolean paramsChanged3 = (((Number) obj2).intValue() & 3) != 2;
                boolean shouldCompose3 = ((androidx.compose.runtime.u_2) composer3).O(((Number) obj2).intValue() & 1, paramsChanged3);
                StaggeredItemProvider staggeredProvider = (StaggeredItemProvider) this.owner;
                if (shouldCompose3) {
                    k0_2 items5 = staggeredProvider.staggeredContent.staggeredIntervals();
                    int i3 = this.index;
                    androidx.compose.foundation.lazy.layout.h_2 items6 = items5.b(i3);
                    // Worked the same way as the other branches: an index of 7 in an interval
                    // whose a is 5 becomes 2.
                    int localIndex3 = i3 - items6.a;
                    ((StaggeredInterval) items6.c).staggeredItemContent.invoke(StaggeredItemScope.INSTANCE, Integer.valueOf(localIndex3), composer3, 0);
                } else {
                    ((androidx.compose.runtime.u_2) composer3).R();
                }
                return Unit.INSTANCE;
            }
        }
    }


}
