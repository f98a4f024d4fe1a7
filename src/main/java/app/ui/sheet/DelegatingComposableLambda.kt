/*
 * Replays one TabRowLayouts.tabRow call with the captured mode, modifier, size bounds, content,
 * builder and footer each time it is invoked with a composer. The incoming arg is ignored; tabRow
 * receives b_2.B applied to changedFlags with bit 0 set.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import composables.ComposableBlock
import ui.ComposeModifier

class DelegatingComposableLambda(
    val mode: Int,
    val modifier: ComposeModifier,
    val minSize: Long,
    val maxSize: Long,
    val content: ComposableBlock,
    val builder: Function2<*, *, *>,
    val footer: ComposableBlock,
    val changedFlags: Int,
) : (p_2, Int) -> Unit {
    override fun invoke(
        composer: p_2,
        arg: Int,
    ) {
        val i = b_2.B(changedFlags or 1)
        TabRowLayouts.tabRow(
            mode,
            modifier,
            minSize,
            maxSize,
            content,
            builder,
            footer,
            composer,
            i
        )
    }
}
