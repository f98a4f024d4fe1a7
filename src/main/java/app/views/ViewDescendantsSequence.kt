package app.views

import android.view.View
import android.view.ViewGroup

/**
 * Sequence of this [View] and its recursive descendants. Elements are yielded in depth-first
 * order (a [View] is yielded before its descendants, and children are always yielded before their
 * younger siblings).
 */
public fun View.getDescendants(): Sequence<View> {
    return sequence {
        yield(this@getDescendants)
        // The view itself always comes first; a non-group view yields only itself.
        if (this@getDescendants is ViewGroup) {
            yieldAll(GroupSequence(this@getDescendants, 1))
        }
    }
}
