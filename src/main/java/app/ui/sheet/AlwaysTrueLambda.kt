/*
 * Predicate over SheetValue that returns true for every value; ALWAYS_TRUE is one shared
 * single-argument instance.
 */
package app.ui.sheet

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Boolean>(arity), (SheetValue) -> Boolean {
    companion object {
        val ALWAYS_TRUE = AlwaysTrueLambda(1)
    }

    override fun invoke(value: SheetValue): Boolean = true
}
