/*
 * Dispatches one-argument callbacks on a fixed `id`, with two captured values `first` and
 * `second`. Each `when` branch casts `first`, `second` and sometimes the input to the types that
 * branch expects. It then either acts on those objects and returns `Unit`, or builds and returns a
 * new value. The only state is the three constructor fields, which are read but never reassigned.
 * Branches are independent except that branch 23 builds a new instance with id 22 and branch 10
 * consumes the `G0_2` that branch 9 creates.
 */
package app.compose.callbacks

import A3.A_2
import A3.E_2
import A3.i_2
import A3.s_2

import F.E0_2

import P0.C0_2
import P0.D0_2
import P0.n0_2

import R0.P0_2

import S0.G0_2
import S0.U_2
import S0.Y_2
import S0.c0_2
import S0.d0_2
import S0.e0_2
import S0.w1_2
import S0.x1_2
import S0.z0_2

import Z.C1_2
import Z.H1_2
import Z.I1_2
import Z.J1_2
import Z.S1_2

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.j0_2
import androidx.compose.runtime.v1_2

import e0.L0_2
import e0.M0_2
import e0.X0_2
import e0.h1_2
import e0.p0_2

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import w.f0_2

import y3.b0

/**
 * One-argument function whose behaviour is selected by [id]; [first] and [second] are the values it captured.
 */
class DispatchLambda(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The id picks the branch, and each branch assumes its own argument types, so pairing an id
     * with the wrong captured values fails with `ClassCastException` at the first cast. Any id
     * outside 0..28 falls into the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                (first as y3.J_2).C(second as androidx.lifecycle.L_2)
                // Branches 0 and 26 both return a new `E_2`, with arguments 0 and 1 respectively.
                return E_2(0)
            }
            1 -> {
                // Branches 1, 7 and 8 all build an `s_2` from a numeric tag and the two values,
                // using tags 1, 5 and 6.
                return s_2(1, first as v1_2<*>, second as i_2)
            }
            2 -> {
                // A null input selects the success path, which reads the `Deferred` in `second`. A
                // non-null input selects the failure path, which is split into cancellation and
                // any other throwable.
                val throwable = input as Throwable?
                val startOffset = first as v1.h_2
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // `d` is set to true on every path, before the pending holder is checked.
                        startOffset.d = true
                        val pending = startOffset.b
                        // `a`, `b` and `c` are cleared only when the call on `pending.c` returns
                        // true. If `b` is null or the call returns false, they stay as they were.
                        if (pending != null && (pending.c as v1.i_2).cancel(true)) {
                            startOffset.a = null
                            startOffset.b = null
                            startOffset.c = null
                        }
                    } else {
                        startOffset.d = true
                        val pending = startOffset.b
                        if (pending != null && (pending.c as v1.i_2).k(throwable)) {
                            startOffset.a = null
                            startOffset.b = null
                            startOffset.c = null
                        }
                    }
                } else {
                    // `getCompleted` throws `IllegalStateException` when the `Deferred` has not
                    // completed yet, so this path depends on the deferred already being complete.
                    val completed = (second as Deferred<*>).getCompleted()
                    startOffset.d = true
                    val pending = startOffset.b
                    if (pending != null && (pending.c as v1.i_2).j(completed)) {
                        startOffset.a = null
                        startOffset.b = null
                        startOffset.c = null
                    }
                }
                return Unit
            }
            3 -> {
                val event = input as MotionEvent
                val filter = second as L0.C_2
                // Masked action 0 is `ACTION_DOWN`. Only on that event does the filter's Boolean
                // result set the dispatch state. Every later event still goes through the filter,
                // but its result is ignored.
                if (event.actionMasked == 0) {
                    val state = first as l4.i_2
                    state.b = if (filter.a.invoke(event) as Boolean) L0.A_2.Dispatching else L0.A_2.NotDispatching
                } else {
                    filter.a.invoke(event)
                }
                return Unit
            }
            4 -> {
                val owner = first as Lb.g_2
                val task = second as J2.n_2
                // `task.f()` runs while holding the monitor of `owner`, so it is serialised with
                // other code that locks on the same object.
                synchronized(owner) { task.f() }
                return Unit
            }
            5 -> {
                val response = input as d9.c_2
                val controller = first as N9.h_2
                val url = second as String
                if (response is d9.a_2) {
                    // The reason's ordinal is mapped through the switch table. Results 1 to 3 log
                    // the message and report it under `osmFailedToOpenUrl`, 4 calls `c` with `e_2`
                    // variants 0 and 1, and any other result does nothing.
                    when (N9.b_2.`$SwitchMap$c9$b_2`[response.a.ordinal]) {
                        1 -> {
                            // A null `b` falls back to "Unknown error.", so the message is never
                            // "null".
                            val s = "Failed to open OSM authentication link. Error: " + (response.b ?: "Unknown error.")
                            S7.b_2.x(null, s, 6, controller)
                            controller.a(Y8.f_2.a("osmFailedToOpenUrl", s))
                        }
                        2 -> {
                            S7.b_2.x(null, "Showing messaging authentication link is already in progress.", 6, controller)
                            controller.a(Y8.f_2.a("osmFailedToOpenUrl", "Showing messaging authentication link is already in progress."))
                        }
                        3 -> {
                            val s = "Authentication result was unexpected. Result: " + response.a
                            S7.b_2.x(null, s, 6, controller)
                            controller.a(Y8.f_2.a("osmFailedToOpenUrl", s))
                        }
                        4 -> controller.c(false, N9.e_2(controller, 0), N9.e_2(controller, 1))
                        else -> {}
                    }
                } else if (response is d9.b_2) {
                    // On a `d9.b_2` response, a success event is built with the controller's
                    // parameters and the opened url, and reported. Then `c` runs with `e_2`
                    // variants 2 and 3.
                    val analyticsEvent = Sb.d_2.q(W8.g_2.OSM_OPEN_URL_SUCCESS)
                    val params = controller.h
                    analyticsEvent.e(L9.a_2(params.a, params.b, params.c, params.d, controller.b(), controller.d(), controller.b.a.f, url, null))
                    controller.a(analyticsEvent)
                    controller.c(false, N9.e_2(controller, 2), N9.e_2(controller, 3))
                }
                return Unit
            }
            6 -> {
                val rulerScope = input as R0.T_2
                val insetsNode = first as n0_2
                // Nothing is written to the ruler scope unless counter `g` is above zero.
                if (insetsNode.o.g.intValue > 0) {
                    rulerScope.a = true
                    val coordinator = rulerScope.d
                    val coordinates = coordinator.E0()
                    // `b` and `c` are recomputed from the coordinates only while `b` still matches
                    // the fixed packed value tested by `q1.j_2.b`.
                    if (q1.j_2.b(rulerScope.b, 9223372034707292159L)) {
                        rulerScope.b = androidx.media3.session.legacy.i_2.O(coordinates.O(0L))
                        rulerScope.c = coordinates.i()
                    }
                    coordinator.x0().F.b()
                    val size = coordinates.i()
                    val values = (second as P0.s_2).f
                    // Size is packed as width in the high and height in the low 32 bits.
                    val left: Int = (size shr 32).toInt()
                    // For example, a packed size of `0x0000043800000780` gives left 1080 and top
                    // 1920.
                    val top: Int = (size and 0xffffffffL).toInt()
                    for (ruler in androidx.compose.ui.layout.b_2.b) {
                        // Every ruler in the list must have an entry in `values`, because `!!`
                        // throws `NullPointerException` when one is missing.
                        val insets = values.d(ruler)!! as D0_2
                        val rulerPair = ruler as C0_2
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.c, insets.h, left, top)
                        // Rulers `c` and `d` are always written. The extra pair from `f` and `g`
                        // is written only when `insets.b` is true.
                        if (insets.b.value as Boolean) {
                            androidx.compose.ui.layout.b_2.a(rulerScope, insets.f, insets.j, left, top)
                            androidx.compose.ui.layout.b_2.a(rulerScope, insets.g, insets.k, left, top)
                        }
                        androidx.compose.ui.layout.b_2.a(rulerScope, rulerPair.d, insets.i, left, top)
                    }
                    if (insetsNode.o.h.e()) {
                        val systemGestureExclusionRects = insetsNode.o.h
                        val items = systemGestureExclusionRects.a
                        val count = systemGestureExclusionRects.b
                        // `o.i` is indexed in parallel with the first `count` items, so it must
                        // hold at least `count` entries. Each rect writes left, top, right and
                        // bottom to its four rulers.
                        for (index in 0 until count) {
                            val state = items[index] as j0_2<*>
                            val rulers = insetsNode.o.i[index] as P0.r_2
                            val valueOf = state.value as Rect
                            rulerScope.b(rulers.b(), valueOf.left)
                            rulerScope.b(rulers.d(), valueOf.top)
                            rulerScope.b(rulers.c(), valueOf.right)
                            rulerScope.b(rulers.a(), valueOf.bottom)
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val context = first as Context
                val callbacks = second as U_2
                // The callbacks are registered on the application context rather than on the given
                // context. The returned `s_2` keeps both the context and the callbacks.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return s_2(5, context, callbacks)
            }
            8 -> {
                val context = first as Context
                val callbacks = second as S0.V_2
                context.applicationContext.registerComponentCallbacks(callbacks)
                return s_2(6, context, callbacks)
            }
            9 -> {
                val owner = first as W.w_2
                val holder = second as Y_2
                // The `G0_2` built here is the type that branch 10 receives as `first`.
                return G0_2(owner, A_2(holder, 12))
            }
            10 -> {
                val registry = first as G0_2
                // Under the lock on `c`, `e` is set first. Then each still-resolvable observer
                // among the first `c` references gets its pending `b` delivered once and cleared,
                // so it is not redelivered. `d.h()` runs last, inside the lock.
                synchronized(registry.c) {
                    registry.e = true
                    val references = registry.d
                    val items = references.a
                    val count = references.c
                    for (index in 0 until count) {
                        val observer = (items[index] as P0_2).get() as h1.o_2?
                        if (observer != null) {
                            val pending = observer.b
                            if (pending != null) {
                                observer.a(pending)
                                observer.b = null
                            }
                        }
                    }
                    registry.d.h()
                }
                // The handle is reset only after the lock on `registry.c` has been released.
                val handle = (second as Y_2).b
                handle.b.set(null)
                handle.a.b()
                return Unit
            }
            11 -> {
                val clock = first as c0_2
                val callback = second as d0_2
                // The removal holds the same lock object `c` that guards list `e`.
                synchronized(clock.c) { clock.e.remove(callback) }
                return Unit
            }
            12 -> {
                (first as e0_2).a.removeFrameCallback(second as d0_2)
                return Unit
            }
            13 -> {
                // This branch returns whether the forward-focus search starting at the input view
                // ends at the view in `second`.
                var focusable = input as View
                val androidVersion = first as View
                val nextRootNamespace = focusable.nextFocusForwardId
                val predicate = S0.y_2(nextRootNamespace, 1)
                var searched: View? = null
                var found: View? = null
                // Search upwards from the view for its next-forward-focus target, stopping at the root.
                while (true) {
                    // `g` looks inside `focusable`, skipping `searched`, which is the child
                    // subtree already examined. With no match, the loop climbs one parent, unless
                    // it has reached `first` or the parent is not a `View`.
                    val match = z0_2.g(focusable, predicate, searched)
                    if (match == null && focusable !== androidVersion) {
                        val parent = focusable.parent
                        if (parent is View) {
                            searched = focusable
                            focusable = parent
                            continue
                        }
                    } else {
                        found = match
                    }
                    // This is an identity check, so when nothing is found and `second` is null,
                    // the result is true.
                    return found === second as View?
                }
            }
            14 -> {
                val viewTreeLifecycleOwner1 = input as S0.o_2
                val content = second as Function2<Any?, Any?, Unit>
                val wrapped = first as x1_2
                // Once `wrapped.c` is true, the branch does nothing. On the first call it stores
                // the lifecycle and registers `wrapped` with it. On later calls it composes
                // `content` immediately, but only if the state check against CREATED passes.
                if (!wrapped.c) {
                    val lifecycle = viewTreeLifecycleOwner1.a.lifecycle
                    wrapped.e = content
                    if (wrapped.d == null) {
                        wrapped.d = lifecycle
                        lifecycle.a(wrapped)
                    } else if (lifecycle.b().a(androidx.lifecycle.z_2.CREATED)) {
                        wrapped.b.C(o0.j_2(w1_2(wrapped, content, 1), true, 1330788943))
                    }
                }
                return Unit
            }
            15 -> {
                val semantics = input as Z0.B_2
                val scope = second as CoroutineScope
                val sheetState = first as H1_2
                val anchoredState = sheetState.b
                // No semantics are added unless `sheetState.c()` holds. Past that check, variant 1
                // is always attached. Key `s` is used while the current value is HalfExpanded,
                // otherwise key `t` if the anchors contain HalfExpanded, and neither otherwise.
                if (sheetState.c()) {
                    Z0.y_2.a(Z.v1_2(sheetState, scope, 1), semantics)
                    val current = (anchoredState.g as j0_2<*>).value
                    val halfExpanded = I1_2.HalfExpanded
                    if (current === halfExpanded) {
                        (semantics as Z0.l).e(Z0.k.s, Z0.a_2(null, Z.v1_2(sheetState, scope, 2)))
                    } else if (anchoredState.f().a.containsKey(halfExpanded)) {
                        (semantics as Z0.l).e(Z0.k.t, Z0.a_2(null, Z.v1_2(sheetState, scope, 3)))
                    }
                }
                return Unit
            }
            16 -> {
                val semantics = input as Z0.B_2
                // The text from `first` is set, and action `b` wraps the function in `second`
                // through `C1_2`.
                Z0.y_2.d(semantics, first as String)
                (semantics as Z0.l).e(Z0.k.b, Z0.a_2(null, C1_2(0, second as Function0<Unit>)))
                return Unit
            }
            17 -> {
                val drawScope = input as B0.f_2
                val maxWidth = drawScope.l0(S1_2.f)
                val color = first as v1_2<*>
                val radius = drawScope.l0(S1_2.d)
                // Both draws subtract half of the `S1_2.f` width from their radius. For example, a
                // radius of 24 px with a width of 2 px draws at 23 px.
                val halfWidth = maxWidth / 2
                B0.f_2.j(drawScope, (color.value as z0.r_2).a, radius - halfWidth, 0L, B0.j_2(maxWidth, 0f, 0, 0, 30), 108)
                val innerRadius = second as v1_2<*>
                // The inner draw is skipped when the inner radius is zero or negative.
                if ((innerRadius.value as q1.f_2).a.compareTo(0f) > 0) {
                    B0.f_2.j(drawScope, (color.value as z0.r_2).a, drawScope.l0((innerRadius.value as q1.f_2).a) - halfWidth, 0L, B0.i_2.a, 108)
                }
                return Unit
            }
            18 -> {
                val offset = input as E0_2
                val state = first as J1_2
                val handler = second as F.I_2
                // Each call replaces the state value with a new `G_2` pairing the handler with the
                // latest offset.
                state.a.value = F.G_2(handler, offset)
                return Unit
            }
            19 -> {
                // Concatenating nullable strings writes "null" for a null value, so null and "x"
                // give "null, x".
                Z0.y_2.d(input as Z0.B_2, (first as String?) + ", " + (second as String?))
                return Unit
            }
            20 -> {
                val values = input as List<*>
                // The list must hold at least five entries in a fixed order. For example, `[s, e,
                // 1900, 2100, 1]` gives the inclusive range 1900..2100. A first int larger than
                // the second gives an empty range.
                val selectedStart = values[0] as Long?
                val selectedEnd = values[1] as Long?
                val startRecurrenceFrequency = values[2] as Int
                val endRecurrenceFrequency = values[3] as Int
                val range = IntRange(startRecurrenceFrequency, endRecurrenceFrequency)
                val weekDay = values[4] as Int
                return p0_2(selectedStart, selectedEnd, range, weekDay, first as X0_2, second as Locale)
            }
            21 -> {
                val contentScope = input as B0.d_2
                val boxHeight = ((first as f0.j_2).invoke() as y0.d_2).a
                val width = y0.d_2.d(boxHeight)
                // When the width is zero or negative, only `b()` is called.
                if (width > 0f) {
                    val radius = M0_2.a
                    val scope = contentScope as R0.P_2
                    val insets = scope.l0(radius)
                    val bounds = scope.a
                    val left = scope.l0((second as F.n0_2).c(scope.layoutDirection)) - insets
                    // The right edge is `left + width + 2·insets`. For example, a padding of 40
                    // and insets of 4 give a left of 36 and a right of 144 for a width of 100.
                    // When the direction maps to 1 with bounds 400 wide, the values become start
                    // 256 and right 364.
                    var maxSupportedPopupSize = insets * 2f + (width + left)
                    val layoutDirection = scope.layoutDirection
                    val mapping = L0_2.`$SwitchMap$q1$m_2`
                    // Mirror the clipped gap horizontally for the other layout direction.
                    val start = when (mapping[layoutDirection.ordinal]) {
                        1 -> y0.d_2.d(bounds.e()) - maxSupportedPopupSize
                        else -> left.coerceAtLeast(0f)
                    }
                    when (mapping[scope.layoutDirection.ordinal]) {
                        1 -> maxSupportedPopupSize = y0.d_2.d(bounds.e()) - left.coerceAtLeast(0f)
                        else -> {}
                    }
                    val height = y0.d_2.b(boxHeight)
                    // The vertical span runs from minus half the height to plus half, centred on
                    // zero.
                    val minSupportedPopupSize = -height / 2f
                    val boxWidth = height / 2f
                    val x = bounds.b
                    // The value saved from `x.s()` is restored in the `finally` block, so it comes
                    // back even if `i` or `scope.b()` throws.
                    val scrollTop = x.s()
                    x.i().p()
                    try {
                        (x.b as com.google.android.gms.auth.api.signin.internal.h_2).i(start, minSupportedPopupSize, maxSupportedPopupSize, boxWidth, 0)
                        scope.b()
                    } finally {
                        f0_2.j(x, scrollTop)
                    }
                } else {
                    (contentScope as R0.P_2).b()
                }
                return Unit
            }
            22 -> {
                // The outline from branch 23 is drawn with the value `h1_2.a()` returns at draw
                // time.
                z0.J_2.l(input as B0.f_2, first as z0.J_2, (second as h1_2).a())
                return Unit
            }
            23 -> {
                val cacheScope = input as w0.c_2
                // The outline is computed once in this cache step from size and layout direction,
                // and then reused by every draw of the returned id-22 instance.
                val outline = (first as z0.N_2).a(cacheScope.a.e(), cacheScope.a.layoutDirection, cacheScope)
                return cacheScope.b(v0.f_2(DispatchLambda(22, outline, second as h1_2), 4))
            }
            24 -> {
                (input as P0.e0_2).g(first as P0.f0_2, 0, 0, (second as s0.w_2).o)
                return Unit
            }
            25 -> {
                val current = input as s0.r_2
                (first as R0.N_2).g0(current.h(second as s0.r_2))
                return Unit
            }
            26 -> {
                val popupLayout = first as u1.u_2
                popupLayout.positionProvider = second as u1.w_2
                // The provider is assigned before `m()` runs, so `m()` sees the new provider.
                popupLayout.m()
                return E_2(1)
            }
            27 -> {
                (input as P0.e0_2).g(first as P0.f0_2, 0, 0, (second as w.z_2).c.floatValue)
                return Unit
            }
            28 -> {
                val navOptions = input as y3.N_2
                val navController = second as y3.t_2
                val animBuilder = y3.b_2.n
                val anim = y3.d_2()
                // Both anim values start at -1 and keep it unless the builder changes them. `i`
                // and `j` are always forced to -1.
                anim.a = -1
                anim.b = -1
                animBuilder.invoke(anim)
                val options = navOptions.a
                options.g = anim.a
                options.h = anim.b
                options.i = -1
                options.j = -1
                val destination = first as y3.D_2
                if (destination is y3.F_2) {
                    // If some ancestor of the destination equals the current entry's `b`, the loop
                    // stops without setting pop-up-to. If the ancestors are exhausted, pop-up-to
                    // targets the root graph.
                    val iterator = y3.A_2.b(destination).iterator()
                    // Pop up to the root graph unless the current destination's parent is in this hierarchy.
                    while (true) {
                        if (!iterator.hasNext()) {
                            val graph = navController.h()
                            // `generateSequence` follows `r` from the graph until it returns null,
                            // and `last()` takes the outermost element.
                            val rootId = (generateSequence(graph, y3.b_2.r).last() as y3.D_2).h
                            val popUpToBuilder = y3.b_2.o
                            navOptions.d = rootId
                            navOptions.f = false
                            val popUpTo = b0()
                            popUpToBuilder.invoke(popUpTo)
                            // `f` is first reset to false and then overwritten by the builder's
                            // result. `g` is also overwritten here, replacing the anim value set
                            // above.
                            navOptions.f = popUpTo.a
                            navOptions.g = popUpTo.b
                            break
                        }
                        val ancestor = iterator.next() as y3.D_2
                        val current = navController.g()
                        if (ancestor == current?.b) break
                    }
                }
                return Unit
            }
            else -> {
                val backStackEntry = input as y3.m_2
                val navigator = first as y3.Z_2
                val destination = backStackEntry.b
                var result: Any? = null
                if (destination != null) {
                    // A null destination or a null navigator result returns null. An equal result
                    // reuses the same entry, and a different one builds a new entry with arguments
                    // from `newDestination.b`.
                    val newDestination = navigator.c(destination, backStackEntry.a(), second as y3.M_2?)
                    if (newDestination != null) {
                        result = if (newDestination == destination) {
                            backStackEntry
                        } else {
                            val state = navigator.b()
                            val bundle = newDestination.b(backStackEntry.a())
                            val controller = state.h
                            j9.a_2.q(controller.a, newDestination, bundle, controller.i(), controller.q)
                        }
                    }
                }
                return result
            }
        }
    }
}
