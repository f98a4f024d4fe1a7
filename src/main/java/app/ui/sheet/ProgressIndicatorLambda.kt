/*
 * Holds the arguments of one g_2.a call and repeats it when invoked, ignoring arg. It passes b_2.B
 * of changedFlags with bit 0 set, plus extraFlags unchanged.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.p_2
import ui.ComposeModifier

class ProgressIndicatorLambda(
    val modifier: ComposeModifier,
    val color: Long,
    val strokeWidth: Float,
    val trackWidth: Float,
    val changedFlags: Int,
    val extraFlags: Int,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, arg: Int) {
        val i = b_2.B(changedFlags or 1)
        val j = extraFlags
        android.support.v4.media.session.g_2.a(
            modifier,
            color,
            strokeWidth,
            trackWidth,
            composer,
            i,
            j
        )
    }
}
