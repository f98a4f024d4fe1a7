/*
 * Every callback defaults to doing nothing, so subclasses override only the ones they need.
 */
package com.calrozo.app.core.ui.util

abstract class CustomNestedScrollViewListener {

    open fun onLongScrollEventListener () {}

    open fun onLongScrollUpEventListener () {}

    open fun onLongScrollDownEventListener () {}
}
