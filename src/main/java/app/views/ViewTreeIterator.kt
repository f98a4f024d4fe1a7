/*
 * Walks everything under a root ViewGroup depth-first, each view before its children: current
 * iterates one level, and stack keeps the parent-level iterators that resume when a level runs
 * out.
 */
package app.views

import android.view.View
import android.view.ViewGroup

// Walks a view hierarchy depth-first, descending into every ViewGroup that has children.
class ViewTreeIterator(rootIterator: ViewGroupChildIterator) : Iterator<View> {
    val stack = mutableListOf<Iterator<View>>()
    var current: Iterator<View> = rootIterator

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    override fun next(): View {
        val item = current.next()
        val layout = item as? ViewGroup
        val newIterator = layout?.let { ViewGroupChildIterator(it) }
        if (newIterator != null && newIterator.hasNext()) {
            stack.add(current)
            current = newIterator
        } else {
            // Finished levels are popped here so that hasNext() can look at current alone.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        }
        return item
    }
}
