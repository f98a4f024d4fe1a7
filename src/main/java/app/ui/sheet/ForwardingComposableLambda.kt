/*
 * Captures the full argument list of EventBuilders.fullLayout and repeats that call on invoke with
 * the given composer. The arg parameter is never read. The flags sent are b_2.B applied to
 * changedFlags with bit 0 forced on, followed by extraFlags exactly as stored, so callers must
 * supply both words at construction.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import composables.ComposableBlock
import events.EventBuilders
import graphics.ShapeSpec
import ui.ComposeModifier
import window.WindowSettings

class ForwardingComposableLambda(
    val content: Function0<*>,
    val modifier: ComposableBlock,
    val alignment: ComposeModifier,
    val header: Function2<*, *, *>,
    val footer: Function2<*, *, *>,
    val scrim: Function2<*, *, *>,
    val sheetStyle: ShapeSpec,
    val minSize: Long,
    val maxSize: Long,
    val density: WindowSettings,
    val changedFlags: Int,
    val extraFlags: Int,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, arg: Int) {
        val i = b_2.B(changedFlags or 1)
        val j = extraFlags
        EventBuilders.fullLayout(
            content,
            modifier,
            alignment,
            header,
            footer,
            scrim,
            sheetStyle,
            minSize,
            maxSize,
            density,
            composer,
            i,
            j
        )
    }
}
