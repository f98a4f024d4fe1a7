/*
 * Applies the same tagged dispatch to one-argument callbacks: kind picks the branch, target is
 * cast to what that branch needs, and arg1 supplies the per-call value, such as a descriptor
 * builder, an element index, a scroll delta, a draw scope or a failure cause. Several kinds add
 * elements or annotations while serializers build their descriptors. Kinds 11 and 14 turn drag
 * deltas into list or grid scrolling, and they carry fractional leftovers between calls in
 * pendingScroll. The final branch ends a Recomposer whose effect job has completed.
 */
package app.dispatch

import android.graphics.drawable.Drawable

import androidx.compose.foundation.lazy.layout.G_2
import androidx.compose.foundation.lazy.layout.Q_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.H_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.auth.CursorHandleNode
import app.auth.HandleAnchor
import app.auth.HandleInfo
import app.auth.HandleKeys
import app.builtins.BuiltinSerializers
import app.checks.Checks
import app.collections.ObjectVector
import app.compose.ItemPositionTracker
import app.compose.ListLayoutResult
import app.compose.ProductClickListener
import app.contextmenu.ContextMenuDataNode
import app.contextmenu.MenuModifierNode
import app.descriptors.Descriptor
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorImpl
import app.descriptors.SerialKinds
import app.drawing.ComposeHost
import app.editing.EditUpdate
import app.foundation.CompletionDispatch
import app.foundation.OffsetTransformer
import app.foundation.ScrollContainerNode
import app.geometry.ColorValue
import app.graphics.CanvasSupport
import app.input.TextInputHost
import app.layout.LayoutListener
import app.layout.NodeCoordinates
import app.lazylist.CartButtonClickListener
import app.lazylist.GridItemProvider
import app.lazylist.GridLayoutResult
import app.lazylist2.ContentFlowSource
import app.menuitems.MenuBuilder
import app.menuproviders.TextMenuSession
import app.nodes.NodeInvalidation
import app.nodes.RemeasureTarget
import app.playerlisteners.PlayerListener
import app.playerviews.ListenerHost
import app.predicates.ValuePredicate
import app.semantics.SemanticsConfig
import app.serialbuilders.DescriptorBuilders
import app.serializers.StringValueSerializer
import app.serializers.TripleValueSerializer
import app.serializers.VectorMetrics
import app.textselection.EffectCleanup
import app.textselection.HandleKind
import app.textselection.PendingAction
import app.textselection.ScrollValueState
import app.treeencoding.TreeEncoder
import app.treenodes.TreeNode

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.CancellationException

/**
 * A one-argument callback; [kind] selects what is done with [target] and the argument.
 */
class DispatchFunction1(
	val kind: Int,
	val target: Any?,
	extra: Any?,
) : (Any?) -> Any? {
	/**
	 * Takes target first and kind second; DispatchFunction0 kind 0 uses this form to build its
	 * element-adding lambda.
	 */
	constructor(target: Any?, kind: Int) : this(kind, target, null)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg1: Any?): Any? = when (kind) {
		0 -> {
			// Element-adding lambda for DispatchFunction0 kind 0. It adds "type" as a string and
			// "value" as a contextual leaf named after the base class; for example, base class
			// Shape gives "kotlinx.serialization.Polymorphic<Shape>", and a class without a simple
			// name gives "<null>". It then copies the serializer's annotations onto the builder.
			val serializer = target as PolymorphicDescriptorSerializer
			val builder = arg1 as DescriptorBuilder
			BuiltinSerializers.stringSerializer(String.Companion)
			DescriptorBuilder.addElement(builder, "type", StringValueSerializer.descriptor)
			DescriptorBuilder.addElement(
				builder,
				"value",
				DescriptorBuilders.buildLeafDescriptor(
					"kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
					SerialKinds.CONTEXTUAL,
					emptyArray<Descriptor>()
				)
			)
			builder.annotations = serializer._annotations
			Unit
		}
		1 -> {
			(target as PendingAction).invoke()
			Unit
		}
		2 -> {
			val container = target as ScrollContainerNode
			val coordinates = arg1 as NodeCoordinates
			val node = container.contentVisibilityNode
			node.coordinates = coordinates
			// A pending focus check scrolls the focused child back into view if it no longer fits.
			if (node.pendingFocusCheck) {
				val bounds = node.focusedBounds()
				if (bounds != null && !node.isVisible(bounds, node.viewportSize)) {
					node.focusScrollRequested = true
					node.scrollIntoView()
				}
			}
			// Cleared in every case, so one request triggers at most one focus check, on the next
			// coordinates update.
			node.pendingFocusCheck = false
			Unit
		}
		3 -> {
			val transformer = target as OffsetTransformer
			val offset = arg1 as ColorValue
			// The argument's packed value is transformed with the stored origin and scale, and the
			// result is wrapped again.
			ColorValue(transformer.transform(transformer.origin, offset.packed, transformer.scale))
		}
		4 -> {
			val descriptor = target as DescriptorImpl
			val index = arg1 as Int
			// Describes one element as "name: serialName"; for example, name id with a kotlin.Int
			// descriptor gives "id: kotlin.Int". An index outside the element arrays throws.
			descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
		}
		5 -> {
			val serializer = target as VirtualTrackWindow
			val builder = arg1 as DescriptorBuilder
			builder.annotations = serializer.annotations as List<*>
			Unit
		}
		6 -> {
			val descriptor = target as VectorMetrics
			val index = arg1 as Int
			// Same format as kind 4, but the element descriptor is read through
			// elementDescriptor(index).
			descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).serialName()
		}
		7 -> {
			val serializer = target as TripleValueSerializer
			val builder = arg1 as DescriptorBuilder
			// The elements appear in the descriptor in the order they are added here.
			DescriptorBuilder.addElement(builder, "first", serializer.first.descriptor)
			DescriptorBuilder.addElement(builder, "second", serializer.second.descriptor)
			DescriptorBuilder.addElement(builder, "third", serializer.third.descriptor)
			Unit
		}
		8 -> {
			val vector = target as ObjectVector
			val content = vector.content
			val size = vector.size
			// Only indices below size are visited, so any slots of content past size are not
			// notified.
			for (i in 0 until size) {
				(content[i] as LayoutListener).notifyChanged()
			}
			Unit
		}
		9 -> {
			val encoder = target as TreeEncoder
			val node = arg1 as TreeNode
			// The element is stored under the last tag; with no tags, last() throws.
			encoder.putElement(node, encoder.tags.last() as String)
			Unit
		}
		10 -> {
			val tracker = target as ItemPositionTracker
			tracker.positionOf(arg1 as Int, tracker.layoutInfo)
		}
		11 -> {
			val state = target as ProductClickListener
			// The incoming delta is negated and consumed only if the content can move that way: a
			// negative delta needs canScrollBackward, a positive one canScrollForward, and zero
			// passes both tests. For example, arg1 5f with no room backward gives delta -5f,
			// nothing is consumed and -0f is returned.
			var delta = -(arg1 as Float)
			var consumed = 0f
			if ((!(delta < 0f) || state.canScrollBackward()) && (!(delta > 0f) || state.canScrollForward())) {
				// On entry, the leftover from the previous call must lie within 0.5; a larger
				// leftover is reported through Checks.illegalState.
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					Checks.illegalState("entered drag with non-zero pending scroll")
				}
				state.isDragging = true
				state.pendingScroll += delta
				// Accumulations of at most 0.5 stay in pendingScroll for later calls and cause no
				// layout work.
				if (abs(state.pendingScroll) > 0.5f) {
					val pending = state.pendingScroll
					val rounded = Math.round(pending)
					// Both results must accept the delta without a remeasure, otherwise a full remeasure is forced.
					var result = (state.measureResultState.value as ListLayoutResult).copyWithDelta(rounded, !state.isLookingAhead)
					if (result != null) {
						val secondary = state.secondaryResult
						if (secondary != null) {
							val secondaryCopy = secondary.copyWithDelta(rounded, true)
							if (secondaryCopy != null) {
								state.secondaryResult = secondaryCopy
							} else {
								result = null
							}
						}
					}
					if (result != null) {
						state.applyMeasureResult(result, state.isLookingAhead, true)
						state.measurementTrigger.value = Unit
						state.recordScroll(pending - state.pendingScroll, result)
					} else {
						val remeasurement = state.remeasurement
						if (remeasurement != null) {
							(remeasurement as RemeasureTarget).forceRemeasure()
						}
						state.recordScroll(pending - state.pendingScroll, state.currentMeasureResult())
					}
				}
				// Any remainder beyond 0.5 is taken out of delta and cleared, so the caller sees
				// it as unconsumed; the final negation restores the caller's sign.
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					delta -= state.pendingScroll
					state.pendingScroll = 0f
				}
				consumed = delta
			}
			-consumed
		}
		12 -> target as ResultCallback
		13 -> (target as GridItemProvider).itemAt(arg1 as Int)
		14 -> {
			val state = target as CartButtonClickListener
			// Same drag logic as kind 11 for the grid state, except that isDragging is not set,
			// and rounding uses roundToInt, which throws on NaN where Math.round returns 0.
			var delta = -(arg1 as Float)
			var consumed = 0f
			if ((!(delta < 0f) || state.canScrollBackward()) && (!(delta > 0f) || state.canScrollForward())) {
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					Checks.illegalState("entered drag with non-zero pending scroll")
				}
				state.pendingScroll += delta
				if (abs(state.pendingScroll) > 0.5f) {
					val pending = state.pendingScroll
					val rounded = pending.roundToInt()
					// Both results must accept the delta without a remeasure, otherwise a full remeasure is forced.
					var result = (state.measureResultState.value as GridLayoutResult).copyWithDelta(rounded, !state.isLookingAhead)
					if (result != null) {
						val secondary = state.secondaryResult
						if (secondary != null) {
							val secondaryCopy = secondary.copyWithDelta(rounded, true)
							if (secondaryCopy != null) {
								state.secondaryResult = secondaryCopy
							} else {
								result = null
							}
						}
					}
					if (result != null) {
						state.applyMeasureResult(result, state.isLookingAhead, true)
						state.measurementTrigger.value = Unit
						state.recordScroll(pending - state.pendingScroll, result)
					} else {
						val remeasurement = state.remeasurement
						if (remeasurement != null) {
							(remeasurement as RemeasureTarget).forceRemeasure()
						}
						state.recordScroll(pending - state.pendingScroll, state.currentMeasureResult())
					}
				}
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					delta -= state.pendingScroll
					state.pendingScroll = 0f
				}
				consumed = delta
			}
			-consumed
		}
		15 -> {
			val source = target as ContentFlowSource
			val delta = arg1 as Float
			val filter = source.filter
			// The delta becomes whole pages, with halves rounded up, and a zero page size gives no
			// movement. For example, page size 100, delta 250 and current page 4 give 3 pages, so
			// page 7 is passed to coercePage.
			val pages = (if (filter.pageSize() != 0) delta / filter.pageSize() else 0f).roundToInt()
			val page = filter.coercePage(filter.currentPage() + pages)
			filter.currentPageState.intValue = page
			Unit
		}
		16 -> {
			val listener = target as PlayerListener
			(arg1 as ListenerHost).addListener(listener)
			Unit
		}
		17 -> {
			val handle = target as CursorHandleNode
			(arg1 as SemanticsConfig).set(
				HandleKeys.INFO,
				HandleInfo(HandleKind.Cursor, handle.handlePosition(), HandleAnchor.Middle, true)
			)
			Unit
		}
		18 -> {
			val state = target as ScrollValueState
			var delta = arg1 as Float
			val value = state.value
			val next = value.floatValue + delta
			val max = state.maxValue
			// Keep the value within 0..max.
			if (next > max.floatValue) {
				delta = max.floatValue - value.floatValue
			} else if (next < 0f) {
				delta = -value.floatValue
			}
			// Returns the delta actually applied; for example, value 8, max 10 and argument 5 give
			// next 13, so delta becomes 2, the value becomes 10 and 2 is returned.
			value.floatValue = value.floatValue + delta
			delta
		}
		19 -> {
			val drawable = target as Drawable
			val scope = arg1 as ComposeHost
			val canvas = scope.drawContext().canvas()
			// The size packs width and height as float bit patterns in the high and low 32 bits.
			drawable.setBounds(
				0,
				0,
				Float.fromBits((scope.size() shr 32).toInt()).toInt(),
				Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
			)
			// Bounds start at the origin, and each float dimension is truncated by toInt; for
			// example, a width of 100.7 becomes 100.
			drawable.draw(CanvasSupport.nativeCanvasOf(canvas))
			Unit
		}
		20 -> {
			val node = target as MenuModifierNode
			node.onBuildMenu.invoke(arg1, NodeInvalidation.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
			Unit
		}
		21 -> {
			val builder = target as MenuBuilder
			(arg1 as (Any?) -> Any?).invoke(builder)
			Unit
		}
		22 -> {
			val consumer = target as DispatchFunction1
			// Only ContextMenuDataNode is accepted; its data goes to the wrapped
			// DispatchFunction1, and true is returned.
			if (arg1 !is ContextMenuDataNode) {
				throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
			}
			consumer.invoke(arg1.data)
			true
		}
		23 -> EffectCleanup(target as TextMenuSession, 3)
		24 -> {
			(target as TextInputHost).update(arg1 as EditUpdate)
			Unit
		}
		25 -> EffectCleanup(target as G_2, 4)
		26 -> EffectCleanup(target as Q_2, 6)
		27 -> {
			// A null predicate accepts every argument.
			val predicate = target as ValuePredicate?
			if (predicate != null) predicate.test(arg1) else true
		}
		28 -> {
			((target as H_2) as A_2).c(arg1)
			Unit
		}
		else -> {
			// Every kind above 28 lands here; arg1 is the cause of the job's completion and may be
			// null.
			val recomposer = target as Recomposer
			val cause = arg1 as Throwable?
			val cancellation = CancellationException("Recomposer effect job completed", cause)
			// Everything below runs under one lock. With a job present, the state only reaches
			// ShuttingDown, the job is cancelled and a CompletionDispatch handler is registered
			// for its completion. With no job, the cancellation is stored, and DispatchFunction0
			// kind 27 later throws it as its cause, while the state goes straight to ShutDown.
			synchronized(recomposer.b) {
				val job = recomposer.c
				if (job != null) {
					recomposer.t.value = Recomposer.State.ShuttingDown
					job.cancel(cancellation)
					recomposer.q = null
					job.invokeOnCompletion(CompletionDispatch(22, recomposer, cause))
				} else {
					recomposer.d = cancellation
					recomposer.t.value = Recomposer.State.ShutDown
				}
			}
			Unit
		}
	}
}
