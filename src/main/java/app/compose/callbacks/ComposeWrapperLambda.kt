/*
 * Re-invokes a composable function with its captured arguments, and each invocation receives only
 * a composer. The stored changedBits are passed on in one of two ways. Cases 0, 3 and the else
 * branch pass them with the lowest bit set. Cases 1 and 2 pass them as a plain argument next to a
 * fixed b_2.B value.
 */
package app.compose.callbacks

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import base.Containers
import composable.ContentLambda
import kotlin.jvm.internal.Lambda
import references.ValueBinding
import saving.StateHolder
import screens.RouteScreens
import ui.UiModifier
import widgets.ItemRenderer
import widgets.WidgetState
import widgets.Widgets

/**
 * Composable wrapper callbacks that re-invoke a composable with updated changed flags;
 * [caseIndex] selects the body.
 */
@Suppress("UNUSED_PARAMETER")
class ComposeWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val captured1: Any?

    @JvmField
    val changedBits: Int

    @JvmField
    val captured2: Any?

    constructor(changedBits: Int, flags: Int, caseIndex: Int, captured1: Any?, captured2: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.changedBits = changedBits
        this.captured2 = captured2
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in a different order.
     */
    constructor(captured1: Any?, changedBits: Int, caseIndex: Int, captured2: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.changedBits = changedBits
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every case needs a composer, so p1 is cast before dispatch; p2 is never read.
        val composer = p1 as p_2
        when (caseIndex) {
            0 -> {
                // changedBits or 1 sets the lowest bit, so a stored 6 becomes 7 and a stored 7
                // stays 7.
                RouteScreens.provideState(captured1 as StateHolder, captured2 as ContentLambda, composer, b_2.B(changedBits or 1))
                return Unit
            }
            1 -> {
                val renderer = captured1 as ItemRenderer
                val modifier = captured2 as UiModifier
                val changed = b_2.B(433)
                // Here changedBits is an ordinary argument, and the flags come from the constant
                // 433.
                renderer.render(modifier, changedBits, composer, changed)
                return Unit
            }
            2 -> {
                val modifier = captured1 as UiModifier
                val onChange = captured2 as Function1<*, *>
                val changed = b_2.B(7)
                Widgets.selector(modifier, changedBits, onChange, composer, changed)
                return Unit
            }
            3 -> {
                Widgets.bound(captured1 as WidgetState, captured2 as ValueBinding, composer, b_2.B(changedBits or 1))
                return Unit
            }
            else -> {
                Containers.container(captured1 as UiModifier, captured2 as Function2<*, *, *>, composer, b_2.B(changedBits or 1))
                return Unit
            }
        }
    }
}
