/*
 * Adapts a bound function reference into a two-argument callback whose branch is chosen by kind,
 * with the bound object taken from the inherited receiver. Kind 0 launches a slider position
 * update. Kind 1 handles the end of a pull-to-refresh drag and returns how much fling velocity it
 * consumed. Any other kind runs an item content block with a composer and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import composition.ItemContentBlock
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import refresh.AnimateOffsetLambda
import refresh.RefreshState
import unit.PackedVelocity

class AdaptedReferenceFunction(
	leaf: Int,
	thisReference: Any?,
	caller: Class<*>,
	property: String,
	signature: String,
	flags: Int,
	@JvmField val kind: Int,
) : AdaptedFunctionReference(leaf, thisReference, caller, property, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				// The velocity arrives boxed, and its packed bits are passed unchanged to the
				// launched update.
				val y = (p1 as PackedVelocity).packedValue
				val r = receiver as RangeSliderState
				r.scopeOwner.scope().launch(block = PositionUpdateLambda(r, y, null) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			1 -> {
				val floatValue = (p1 as Number).toFloat()
				val state = receiver as RefreshState
				// When refreshing is already under way, this whole branch is skipped and 0 is
				// returned.
				val refreshing = state.isRefreshing()
				val pulled = state.distancePulled
				var consumed = 0.0f
				if (!refreshing) {
					if (state.dragOffset() > state.threshold.floatValue) {
						(state.onRefresh.value as () -> Any?).invoke()
					}
					state.scope.launch(block = AnimateOffsetLambda(state, 0.0f, null) as suspend CoroutineScope.() -> Unit)
					// Reads the pulled distance before the next line zeroes it. With 40 pulled and
					// velocity 300 this returns 300. With nothing pulled, or with velocity -100,
					// it returns 0.
					consumed = if (pulled.floatValue == 0.0f || floatValue < 0.0f) 0.0f else floatValue
					pulled.floatValue = 0.0f
				}
				return consumed
			}
			else -> {
				val composer = p1 as androidx.compose.runtime.p_2
				val changed = (p2 as Number).toInt()
				(receiver as ItemContentBlock).content(composer, changed)
				return Unit
			}
		}
	}
}
