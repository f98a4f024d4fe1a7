/*
 * Brush provider that pairs a PickerState with an alpha and reports Size.Unspecified as its
 * intrinsic size.
 */
package app.brush

import app.graphics.PickerState
import app.graphics.Size

data class BrushStyle(
    override val value: PickerState,
    override val alpha: Float
) : BrushProvider {
    override val intrinsicSize: Long get() = Size.Unspecified
}
