/*
 * Holds one shared function reference that returns a given ViewParent's own parent.
 */
package app.views

import android.view.ViewParent

object ParentGetter {
    @JvmField val PARENT_GETTER: (ViewParent) -> ViewParent? = ViewParent::getParent
}
