/*
 * Wraps one SheetContent.compose call as a composable lambda whose behaviour depends on mode. Both
 * constructors store the same five values. The five-argument constructor sets mode 0, and the
 * six-argument one sets mode 1 without reading variant. Mode 0 may skip composing depending on arg
 * and the composer, while mode 1 always composes.
 */
package app.ui.sheet

import androidx.compose.runtime.b_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import animation.AnimatedState
import composables.ComposableBlock
import foundation.MutationSpec
import ui.ComposeModifier

class ContentWrapperLambda : (p_2, Int) -> Unit {
    /**
     * Read only in invoke; any value other than 0 takes the mode 1 path.
     */
    val mode: Int
    val sheetState: AnimatedState
    val scope: j0_2
    val spec: MutationSpec
    val shape: ComposeModifier
    val content: ComposableBlock

    constructor(
        sheetState: AnimatedState,
        scope: j0_2,
        spec: MutationSpec,
        shape: ComposeModifier,
        content: ComposableBlock,
    ) {
        this.mode = 0
        this.sheetState = sheetState
        this.scope = scope
        this.spec = spec
        this.shape = shape
        this.content = content
    }

    // The trailing argument only selects the restart variant.
    constructor(
        sheetState: AnimatedState,
        scope: j0_2,
        spec: MutationSpec,
        shape: ComposeModifier,
        content: ComposableBlock,
        variant: Int,
    ) {
        this.mode = 1
        this.sheetState = sheetState
        this.scope = scope
        this.spec = spec
        this.shape = shape
        this.content = content
    }

    override fun invoke(composer: p_2, arg: Int) {
        when (mode) {
            0 -> {
                // Skips only when the low two bits of arg equal 2 and the composer's A() returns
                // true, in which case R() is called instead. For example, arg 6 has low bits 2, so
                // A() decides, while arg 5 always composes.
                if ((arg and 3) != 2 || !(composer as u_2).A()) {
                    SheetContent.compose(
                        sheetState,
                        scope,
                        spec,
                        shape,
                        content,
                        composer,
                        48
                    )
                } else {
                    (composer as u_2).R()
                }
            }

            else -> {
                // Mode 1 never reads arg and computes its flag word from b_2.B(49) on every call.
                val i = b_2.B(49)
                SheetContent.compose(
                    sheetState,
                    scope,
                    spec,
                    shape,
                    content,
                    composer,
                    i
                )
            }
        }
    }
}
