/*
 * Iterates a ViewGroup's current children by index; remove() deletes the child last returned and
 * steps index back so the next child is not skipped.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(val group: ViewGroup) : MutableIterator<View> {
    var index = 0

    override fun hasNext() = index < group.childCount

    override fun next() = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }
}
