/*
 * Keeps the arguments of a single ToggleComposables.toggle call, including a possibly null
 * onClick, and repeats that call when invoked with a composer. arg is not read. toggle receives
 * b_2.B of changedFlags with bit 0 set, followed by the stored extraFlags.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import composables.ComposableBlock
import events.ToggleComposables
import foundation.MutationSpec
import ui.ComposeModifier
import window.PopupSettings

class SwitchComposableLambda(
    val enabled: Boolean,
    val onClick: Function0<*>?,
    val modifier: ComposeModifier,
    val color: Long,
    val spec: MutationSpec,
    val shape: PopupSettings,
    val content: ComposableBlock,
    val changedFlags: Int,
    val extraFlags: Int,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, arg: Int) {
        val i = b_2.B(changedFlags or 1)
        val j = extraFlags
        ToggleComposables.toggle(
            enabled,
            onClick,
            modifier,
            color,
            spec,
            shape,
            content,
            composer,
            i,
            j
        )
    }
}
