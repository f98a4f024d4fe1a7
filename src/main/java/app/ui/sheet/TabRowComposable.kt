/*
 * Repeats a stored EventBuilders.compactLayout call on invoke, passing the nine captured values,
 * the given composer and b_2.B of changedFlags with bit 0 set. It carries a single flag word,
 * unlike ForwardingComposableLambda, which also forwards extraFlags to fullLayout.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import composables.ComposableBlock
import events.EventBuilders
import graphics.ShapeSpec
import ui.ComposeModifier
import window.WindowSettings

class TabRowComposable(
    val content: Function0<*>,
    val modifier: ComposableBlock,
    val shape: ComposeModifier,
    val header: Function2<*, *, *>,
    val footer: Function2<*, *, *>,
    val colors: ShapeSpec,
    val minWidth: Long,
    val maxWidth: Long,
    val padding: WindowSettings,
    val changedFlags: Int,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, arg: Int) {
        val i = b_2.B(changedFlags or 1)
        EventBuilders.compactLayout(
            content,
            modifier,
            shape,
            header,
            footer,
            colors,
            minWidth,
            maxWidth,
            padding,
            composer,
            i
        )
    }
}
