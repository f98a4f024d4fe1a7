/*
 * Routes two-argument callbacks to one of many operations chosen by kind, casting the bound
 * receiver and both arguments to what that kind needs. The kinds launch a range update, render
 * composable content, compute aligned offsets, record remember holders, forward changed state sets
 * to a recomposer or a channel, and test rectangles. Others forward to app and payment UI
 * handlers, and the fallback runs a saver and checks its output. A mismatched receiver or argument
 * throws ClassCastException, so callers must pair each kind with the right objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import alignment.Aligner
import alignment.ContentBlock
import alignment.VerticalAligner
import android.graphics.RectF
import android.widget.FrameLayout
import collection.MutableObjectSet
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableRecycleViewAdapter
import com.calrozo.app.deprecation.DeprecationPopupDTO
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.PLPListingAdapter
import com.calrozo.app.plp.ui.model.ViewFilter
import com.calrozo.app.plp.ui.model.ViewFilterItem
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.plp.ui.part.block.filters.base.ExpandableFilterItem
import com.calrozo.app.plp.ui.part.block.listing.PLPSortersBlock
import com.calrozo.app.plp.ui.part.block.sort.PLPSorterItem
import com.calrozo.app.router.CSRouter
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import components.ComponentRenderer
import components.ComposableBlock
import components.DragHandler
import composition.ItemContentBlock
import composition.RememberTracker
import content.ContentRenderer
import geometry.ColorValue
import graphics.RectConversions
import java.text.Collator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import matching.RectPredicate
import saveable.SaveScope
import snapshot.SetView
import state.StateObjectBase
import unit.Direction
import unit.PackedOffset
import unit.PackedSize
import widget.WidgetState
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.CoroutineContext

/** Two-argument callback whose behaviour is selected by [kind]. */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

	/**
	 * Drops its middle argument, so only receiver and kind are kept.
	 */
	constructor(receiver: Any?, ignored: Int, kind: Int) : this(receiver, kind)

	override fun invoke(o1: Any?, o2: Any?): Any? {
		when (kind) {
			0 -> {
				val s = receiver as RangeSliderState
				val s0 = o1 as Float
				val s1 = o2 as Float
				// Launches the update with both range ends and returns true without waiting for it
				// to finish.
				s.launchScope().launch(block = RangeUpdateLambda(s, s0, s1, null) as suspend CoroutineScope.() -> Unit)
				return true
			}
			1 -> {
				val block = receiver as ContentBlock
				ContentRenderer.render(block, o1 as androidx.compose.runtime.p_2, androidx.compose.runtime.b_2.B(1))
				return Unit
			}
			2 -> {
				val aligner = receiver as VerticalAligner
				val size = o1 as PackedSize
				// The horizontal part is fixed at 0 in the high 32 bits. The aligner gets 0 and
				// the low 32 bits of the size, and its result fills the low 32 bits, so an aligned
				// result of 12 gives a packed value of 12.
				val packed = (0L shl 32) or (aligner.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
				return PackedOffset(packed)
			}
			3 -> {
				val aligner = receiver as Aligner
				val size = o1 as PackedSize
				val direction = o2 as Direction
				// Hands the whole packed size and the layout direction to the aligner, starting
				// from offset 0.
				return PackedOffset(aligner.align(0L, size.packedValue, direction))
			}
			4 -> {
				val widgetState = receiver as WidgetState
				ComponentRenderer.render(widgetState, o1 as androidx.compose.runtime.p_2, androidx.compose.runtime.b_2.B(1))
				return Unit
			}
			5 -> {
				val handler = receiver as DragHandler
				// Only the second argument is used, and its packed bits go to the drag handler.
				handler.onDrag((o2 as ColorValue).packedValue)
				return Unit
			}
			6 -> {
				val block = receiver as ComposableBlock
				block.content(o1 as androidx.compose.runtime.p_2, androidx.compose.runtime.b_2.B(1))
				return Unit
			}
			7 -> return CountryUtils.b(receiver as Collator, o1 as Country, o2 as Country)
			8 -> return CustomerSheetUtilsKt.a(receiver as PaymentMethod, o1 as PaymentMethod, o2 as PaymentMethod)
			9 -> {
				val block = receiver as ItemContentBlock
				androidx.compose.foundation.lazy.layout.m_2.g(block, o1 as androidx.compose.runtime.p_2, androidx.compose.runtime.b_2.B(7))
				return Unit
			}
			10 -> {
				val tracker = receiver as RememberTracker
				// A value can match more than one of these checks, and each matching branch runs.
				if (o2 is androidx.compose.runtime.k) {
					var holders = tracker.holders
					// The holder set is created on first use and stored back on the tracker.
					if (holders == null) {
						holders = MutableObjectSet()
						tracker.holders = holders
					}
					holders.plusAssign(o2)
					tracker.pendingHolders.add(o2)
				}
				if (o2 is androidx.compose.runtime.Q0_2) {
					tracker.trackScope(o2)
				}
				if (o2 is androidx.compose.runtime.F0_2) {
					o2.d()
				}
				return Unit
			}
			11 -> {
				val recomposer = receiver as androidx.compose.runtime.N0_2
				val set = o1 as Set<*>
				var continuation: CancellableContinuation<Unit>? = null
				// Collecting pending states and fetching the continuation happen under the
				// recomposer's lock. The continuation is resumed only after the lock is released.
				synchronized(recomposer.b) {
					// Changes are recorded only when the recomposer's state is Idle or later in
					// that enum's order. Otherwise the set is dropped and nothing is resumed.
					if ((recomposer.t.value as androidx.compose.runtime.H0_2) >= androidx.compose.runtime.H0_2.Idle) {
						val pending = recomposer.g
						// A SetView is walked through its backing table directly rather than
						// through an iterator.
						if (set is SetView) {
							val backing = set.backing
							val elements = backing.elements
							val metadata = backing.metadata
							val last = metadata.size - 2
							if (last >= 0) {
								var index = 0
								// Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
								while (true) {
									var word = metadata[index]
									if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
										// Each word holds eight slots except the last. When index
										// equals last, (index - last).inv() is -1 and ushr 31
										// gives 1, so count is 7. For any earlier index the result
										// is 0, so count is 8.
										val count = 8 - ((index - last).inv() ushr 31)
										for (slot in 0 until count) {
											if ((word and 0xffL) < 128L) {
												val element = elements[(index shl 3) + slot]
												// Elements that are not state objects are always
												// kept. State objects are kept only when the read
												// check with argument 1 passes.
												if (element !is StateObjectBase || element.`isReadIn_h_f27i8$runtime`(1)) {
													pending.add(element)
												}
											}
											word = word shr 8
										}
										// A word with fewer than eight slots ends the walk.
										if (count != 8) {
											break
										}
									}
									if (index == last) {
										break
									}
									index++
								}
							}
						} else {
							for (element in set) {
								// Applies the same filter to sets that are not SetView, using
								// their iterator.
								if (element is StateObjectBase && !element.`isReadIn_h_f27i8$runtime`(1)) {
									continue
								}
								pending.add(element)
							}
						}
						continuation = recomposer.w()
					}
				}
				// Null when the state check failed or no continuation was returned. In that case
				// nothing is resumed.
				continuation?.resumeWith(Result.success(Unit))
				return Unit
			}
			12 -> {
				// Sends the whole set, not a single element, at most once. The first element that
				// passes the read check with argument 4 triggers trySend and returns. The trySend
				// result is ignored, so on a full or closed channel the set is simply dropped.
				val channel: SendChannel<Any?> = receiver as Channel<Any?>
				val set = o1 as Set<*>
				if (set is SetView) {
					val backing = set.backing
					val elements = backing.elements
					val metadata = backing.metadata
					val last = metadata.size - 2
					if (last >= 0) {
						var index = 0
						// Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
						while (true) {
							var word = metadata[index]
							if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
								val count = 8 - ((index - last).inv() ushr 31)
								for (slot in 0 until count) {
									if ((word and 0xffL) < 128L) {
										val element = elements[(index shl 3) + slot]
										if (element !is StateObjectBase || element.`isReadIn_h_f27i8$runtime`(4)) {
											channel.trySend(set)
											return Unit
										}
									}
									word = word shr 8
								}
								if (count != 8) {
									break
								}
							}
							if (index == last) {
								break
							}
							index++
						}
					}
					// No element in the SetView qualified, so nothing is sent.
					return Unit
				}
				for (element in set) {
					if (element is StateObjectBase && !element.`isReadIn_h_f27i8$runtime`(4)) {
						continue
					}
					channel.trySend(set)
					return Unit
				}
				return Unit
			}
			13 -> {
				val predicate = receiver as RectPredicate
				val first = RectConversions.toBounds(o1 as RectF)
				val second = RectConversions.toBounds(o2 as RectF)
				val matches: Boolean
				// Predicate kind 19 tests overlap. Every other kind tests whether the first
				// rectangle's center lies inside the second.
				when (predicate.kind) {
					19 -> matches = first.overlaps(second)
					else -> {
						val center = first.center()
						// The center is packed as two float bit patterns, with x in the high 32
						// bits and y in the low 32 bits.
						val x = Float.fromBits((center shr 32).toInt())
						val y = Float.fromBits((center and 0xffffffffL).toInt())
						val insideLeft = x >= second.left
						// Bounds are half-open: a center on the left or top edge matches, but one
						// on the right or bottom edge does not. If the second rectangle spans 0 to
						// 10, x = 10 fails.
						matches = (x < second.right) and insideLeft and (y >= second.top) and (y < second.bottom)
					}
				}
				return matches
			}
			// Kinds 14 to 28 pass the receiver and both arguments unchanged to static handlers and
			// return their results.
			14 -> return WebViewFragment.onWebViewEvent(receiver as WebViewFragment, o1 as Boolean, o2 as String)
			15 -> return ExpandableRecycleViewAdapter.onBlockExpanded(receiver as ExpandableBlockHolder, o1 as FrameLayout, o2 as Boolean)
			16 -> return PLPListingAdapter.onProductClicked(receiver as PLPListingAdapter, o1 as ViewProduct, o2 as PLPItem)
			17 -> return ExpandableFilterItem.onFilterItemSelected(receiver as ExpandableFilterItem, o1 as ViewFilter, o2 as ViewFilterItem)
			18 -> return PLPSortersBlock.onSorterSelected(receiver as PLPSortersBlock, o1 as Int, o2 as PLPSorterItem)
			19 -> return CSRouter.onDeprecationPopupResult(receiver as CSRouter, o1 as DeprecationPopupDTO, o2 as Boolean)
			20 -> return DefaultEmbeddedContentHelper.l(receiver as DefaultEmbeddedContentHelper, o1 as PaymentSelection, o2 as Boolean)
			21 -> return DefaultEmbeddedWalletsHelper.b(receiver as PaymentMethodMetadata, o1 as Boolean, o2 as String)
			22 -> return DefaultManageScreenInteractor.a(receiver as DefaultManageScreenInteractor, o1 as List<*>, o2 as String)
			23 -> return CardFormView.g(receiver as CardFormView, o1 as androidx.lifecycle.L_2, o2 as CardWidgetViewModel)
			24 -> return CardInputWidget.m(receiver as CardInputWidget, o1 as androidx.lifecycle.L_2, o2 as CardWidgetViewModel)
			25 -> return CardMultilineWidget.m(receiver as CardMultilineWidget, o1 as androidx.lifecycle.L_2, o2 as CardWidgetViewModel)
			26 -> return CardNumberEditText.d(receiver as CardNumberEditText, o1 as androidx.lifecycle.L_2, o2 as CardWidgetViewModel)
			27 -> return SafeCollector_commonKt.a(receiver as SafeCollector<*>, o1 as Int, o2 as CoroutineContext.Element)
			28 -> return FutureKt.c(receiver as CompletableDeferred<*>, o1, o2 as Throwable?)
			else -> {
				// Fallback for every kind outside 0 to 28. The receiver is a saver applied to the
				// scope and the value, and its result must be a list.
				val saver = receiver as (Any?, Any?) -> Any?
				val scope = o1 as SaveScope
				// Each non-null item is checked against the scope's registry when one exists, and
				// the first item that cannot be saved throws with its index. Without a registry
				// nothing is checked.
				val list = saver.invoke(scope, o2) as List<*>
				val size = list.size
				for (i in 0 until size) {
					val item = list[i]
					if (item != null) {
						val registry = scope.registry
						if (registry != null && !registry.canBeSaved(item)) {
							throw IllegalArgumentException("item at index $i can't be saved: $item")
						}
					}
				}
				// An empty list yields null. Otherwise a new ArrayList copy of the list is
				// returned.
				return if (!list.isEmpty()) ArrayList(list) else null
			}
		}
	}
}
