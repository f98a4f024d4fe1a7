/*
 * Zero-argument factory that builds a new SheetState from the five captured values on every
 * invocation, passing them in constructor order.
 */
package app.ui.sheet

import animation.MotionSpec
import units.ScreenDensity

class SheetStateFactoryLambda(
    val anchors: SheetValue,
    val density: ScreenDensity,
    val positionalThreshold: Function1<*, *>,
    val animationSpec: MotionSpec,
    val skipHidden: Boolean,
) : () -> SheetState {
    override fun invoke(): SheetState =
        SheetState(
            anchors,
            density,
            positionalThreshold,
            animationSpec,
            skipHidden,
        )
}
