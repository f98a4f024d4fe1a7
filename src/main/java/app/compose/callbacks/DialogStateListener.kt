/*
 * Variant is fixed by which public constructor is used. Variant 0 ignores p1, registers a new
 * DialogEntryObserver through entry.h.a, and returns a DialogEntryDisposable over that entry and
 * observer. Variant 1 takes p1 as the error and launches N9.f_2 with callback, error, scope and
 * dismissable in scope on Dispatchers.Main.
 */
package app.compose.callbacks

import com.selviren.mobile.sdk.api.osm.KlarnaOSMError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class DialogStateListener private constructor(
    @JvmField val variant: Int,
    @JvmField val owner: Any?,
    @JvmField val dismissable: Boolean,
    @JvmField val callback: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(scope: N9.h_2, dismissable: Boolean, onError: Function1<*, *>) :
        this(1, scope, dismissable, onError)

    /**
     * Arguments are stored out of order: entry becomes owner and entries becomes callback,
     * matching the casts in branch 0.
     */
    constructor(entries: List<*>, entry: y3.m_2, dismissable: Boolean) :
        this(0, entry, dismissable, entries)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val entries = callback as List<*>
                val entry = owner as y3.m_2
                val observer = DialogEntryObserver(entries, entry, dismissable)
                entry.h.a(observer)
                DialogEntryDisposable(0, entry, observer)
            }
            else -> {
                val error = p1 as KlarnaOSMError
                val scope = owner as N9.h_2
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    Dispatchers.Main,
                    block = N9.f_2(callback as Function1<*, *>, error, scope, dismissable, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
        }
    }
}
