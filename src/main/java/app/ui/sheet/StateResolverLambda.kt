/*
 * Resolves ripple state for a SheetNode, with kind choosing the behaviour. Kind 0 computes an
 * alpha from composition locals read through the owner. Any other kind keeps the owner's delegated
 * ripple node in step with whether localRippleSettings is present. The two kinds work together:
 * the non-zero kind builds nodes that receive a fresh kind 0 instance as one of their constructor
 * arguments.
 */
package app.ui.sheet

import graphics.ColorMath
import graphics.ColorValue
import node.NodeLocals
import ripple.CommonRippleNode
import ripple.PlatformRippleNode
import ripple.RippleNodeBase
import ripple.RippleSupport

class StateResolverLambda(
    val owner: SheetNode,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val gestureFromLayout =
                    (NodeLocals.currentValueOf(owner, SheetKeys.localRippleSettings) as RippleSettings?)
                        ?.alpha
                // A non-null alpha from localRippleSettings wins; the theme-based fallback below
                // runs only when the settings are absent or their alpha is null.
                if (gestureFromLayout != null) {
                    return gestureFromLayout
                }
                val cornerRadiusPx =
                    (NodeLocals.currentValueOf(owner, ContentColorLocals.localContentColor) as ColorValue).value
                val isNotScrolling = (NodeLocals.currentValueOf(
                    owner,
                    PaletteLocals.localPalette
                ) as Palette).isLight()
                // With a light palette the luminance test is strict, so 0.7 picks
                // highContrastAlpha and exactly 0.5 picks lowContrastAlpha. A palette that is not
                // light yields darkAlpha whatever the color.
                return if (isNotScrolling) {
                    if (ColorMath.luminance(cornerRadiusPx) > 0.5) SheetKeys.highContrastAlpha else SheetKeys.lowContrastAlpha
                } else {
                    SheetKeys.darkAlpha
                }
            }
            else -> {
                // When the settings are gone, the node is undelegated before the field is cleared,
                // so no node stays attached to the owner.
                if (NodeLocals.currentValueOf(owner, SheetKeys.localRippleSettings) as RippleSettings? == null) {
                    val node = owner.rippleNode
                    if (node != null) {
                        owner.undelegate(node)
                        owner.rippleNode = null
                    }
                } else if (owner.rippleNode == null) {
                    // Settings are present and no node exists yet, so one is built. An existing
                    // node is kept as is, so repeated calls never delegate a second node.
                    val layoutInfo = NodeColorLambda(owner, 0)
                    val onRowRemoved = StateResolverLambda(owner, 0)
                    val requestLayout = owner.interactionSource
                    val onSearch = owner.bounded
                    val contentProvider = owner.radius
                    val opus = RippleSupport.available
                    var registration: RippleNodeBase
                    // RippleSupport.available selects PlatformRippleNode, otherwise
                    // CommonRippleNode; both receive the same five arguments in the same order.
                    if (opus) {
                        registration = PlatformRippleNode(
                            requestLayout,
                            onSearch,
                            contentProvider,
                            layoutInfo,
                            onRowRemoved
                        )
                    } else {
                        registration = CommonRippleNode(
                            requestLayout,
                            onSearch,
                            contentProvider,
                            layoutInfo,
                            onRowRemoved
                        )
                    }
                    // The node is delegated first and then stored, so the next call sees a
                    // non-null rippleNode and skips creation.
                    owner.delegate(registration)
                    owner.rippleNode = registration
                }
                // This kind runs only for its side effects and always returns Unit.
                return Unit
            }
        }
    }
}
