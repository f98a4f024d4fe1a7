// Stands in for the Klarna Mobile SDK's weak-reference property delegate (renamed app.delegate.DependencyContainerDelegate): hands on to java.lang.ref.WeakReference.
package app.delegate

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Reads give the weakly held value, or null once collected.
 */
class DependencyContainerDelegate<T>(value: T?) {
    private val reference = WeakReference(value)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()
}
