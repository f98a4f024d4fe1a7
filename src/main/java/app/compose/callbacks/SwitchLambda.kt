/*
 * Runs one of thirteen callback bodies from a single function object, chosen by caseIndex, which
 * is fixed at construction along with three captured values. Each branch casts p1 and the captures
 * to the types it needs, does its work and returns at once, so branches never fall through. Bodies
 * cover list updates, observer attachment, child placement, layer property setting, launcher
 * registration, drawing, origin selection, focus results and launch requests. A capture that does
 * not match its branch fails with ClassCastException at the first cast.
 */
package app.compose.callbacks

import A3.l
import A3.v_2
import B.v0_2
import B3.g_2
import Z.I0_2
import android.net.Uri
import androidx.compose.runtime.J_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.v1_2
import androidx.lifecycle.L_2
import androidx.media3.session.legacy.i_2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import launchconfig.IntentConfig
import launchmode.IntentMode
import launchrequest.IntentLaunchRequest
import launchrequest.UriLaunchRequest

/**
 * One function object shared by several callbacks; [caseIndex] selects which body runs
 * and the captured values are interpreted accordingly.
 */
class SwitchLambda : Lambda<Any?>, (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val entries = capturedFirst as SnapshotStateList<y3.m_2>
                val entry = capturedSecond as y3.m_2
                // The entry is added before l is called, so l receives a list that already holds
                // it.
                entries.add(entry)
                val navigator = capturedThird as v_2
                return l(navigator, entry, entries, 0)
            }
            1 -> {
                // p1 may be null; a null owner skips attaching the observer, whatever the pending
                // check finds.
                val owner = p1 as L_2?
                val fragments = capturedFirst as g_2
                val fragment = capturedThird as androidx.fragment.app.K_2
                // A pending operation for this fragment's tag suppresses attaching the observer
                val isPending = fragments.g.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer from fragments.i is added only when the b() result passes the
                    // a(CREATED) check; otherwise nothing happens and Unit is returned.
                    if (lifecycle.b().a(androidx.lifecycle.z_2.CREATED)) {
                        lifecycle.a(
                            fragments.i.invoke(capturedSecond as y3.m_2) as androidx.lifecycle.K_2,
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val layout = capturedThird as P0.f0_2
                val measurable = p1 as P0.e0_2
                val startChild = capturedFirst as P0.f0_2
                val optionsMeasure = capturedSecond as P0.T_2
                // When startChild.a_3 is more than twice G(Q_2.a), the gap is Q_2.b, otherwise
                // Q_2.c; for example, with G(Q_2.a) = 16, an a_3 of 40 exceeds 32 and picks Q_2.b.
                val gap = if (startChild.a_3 > optionsMeasure.G(Z.Q_2.a) * 2) Z.Q_2.b else Z.Q_2.c
                P0.e0_2.n(
                    measurable,
                    layout,
                    0,
                    0,
                )
                // startChild sits G(gap) past layout's a_3, and its y is half of -b with integer
                // division, so b = 25 gives -12.
                P0.e0_2.n(
                    measurable,
                    startChild,
                    optionsMeasure.G(gap) + layout.a_3,
                    (-startChild.b) / 2,
                )
                return Unit
            }
            3 -> {
                val measurable = p1 as P0.e0_2
                val slider = capturedSecond as I0_2
                val thumbWidth = capturedFirst as P0.T_2
                // D() chooses between two sources for the thumb position: a value derived from the
                // state in h, or q().
                val thumbCenter = if (thumbWidth.D()) {
                    val sliderState = slider.o
                    sliderState.f().c((sliderState.h as J_2).value)
                } else {
                    val lowerBound = slider.o
                    lowerBound.q()
                }
                val orientation = slider.q
                // Only the axis matching the orientation gets the position and the other stays 0;
                // roundToInt rounds ties upward, so 12.5f becomes 13.
                val xOffset = if (orientation == v0_2.Horizontal) thumbCenter else 0f
                val yOffset = if (orientation == v0_2.Vertical) thumbCenter else 0f
                val layout = capturedThird as P0.f0_2
                P0.e0_2.i(measurable, layout, xOffset.roundToInt(), yOffset.roundToInt())
                return Unit
            }
            4 -> {
                val layerScope = p1 as z0.x_2
                val scale = capturedSecond as v1_2<*>
                val scaleValue = (scale.value as Number).toFloat()
                val layer = layerScope as z0.K_2
                // The same scale value is read twice and passed to both f and g.
                layer.f(scaleValue)
                layer.g((scale.value as Number).toFloat())
                layer.b(((capturedThird as v1_2<*>).value as Number).toFloat())
                // capturedFirst's value must be a z0.Q_2; only its a field is passed on.
                layer.o(((capturedFirst as j0_2<*>).value as z0.Q_2).a)
                return Unit
            }
            5 -> {
                val registry = capturedFirst as d.z_2
                val launcher = capturedThird as e.e_2
                registry.a(capturedSecond as L_2, launcher)
                // Case 5 registers the launcher with the owner and then wraps it with 8; case 6
                // does the same with 9.
                return N.O_2(launcher, 8)
            }
            6 -> {
                val registry = capturedFirst as d.z_2
                val launcher = capturedThird as e.m_2
                registry.a(capturedSecond as L_2, launcher)
                return N.O_2(launcher, 9)
            }
            7 -> {
                val composeView = p1 as B0.f_2
                val registry = capturedFirst as t1.s_2
                val explicitDraw = capturedSecond as R0.N_2
                val displayMetrics = capturedThird as t1.s_2

                val myCanvas = composeView.n0().i()
                // Visibility 8 is View.GONE, so a hidden view returns early and never touches x.
                if (registry.view.visibility == 8) return Unit

                // x is true only while the draw below runs and is reset to false afterwards.
                registry.x = true
                val uiKitView = explicitDraw.m as? S0.A_2
                if (uiKitView != null) {
                    // The draw happens only when explicitDraw.m is an S0.A_2; otherwise only x is
                    // toggled.
                    val myCanvasAsOrip = z0.c_2.a(myCanvas)
                    uiKitView.androidViewsHandler
                    displayMetrics.draw(myCanvasAsOrip)
                }
                registry.x = false
                return Unit
            }
            8 -> {
                val entries = capturedFirst as SnapshotStateList<Any?>
                val holder = capturedThird as w.p_2
                // capturedSecond is passed to l without a cast.
                return l(entries, capturedSecond, holder)
            }
            9 -> {
                val layerScope = p1 as z0.x_2
                val scale = capturedSecond as v1_2<*>?
                val alpha = capturedFirst as v1_2<*>?
                val alphaValue = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
                val layer = layerScope as z0.K_2
                layer.b(alphaValue)
                layer.f(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.g(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = capturedThird as v1_2<*>?
                layer.o(if (origin != null) (origin.value as z0.Q_2).a else z0.Q_2.b)
                return Unit
            }
            10 -> {
                val state = p1 as w.D_2
                val enter = capturedSecond as w.N_2
                val exit = capturedThird as w.P_2
                // Ordinal 0 prefers the enter value and falls back to exit, ordinal 2 does the
                // reverse, ordinal 1 uses capturedFirst, and any other ordinal throws.
                val origin: z0.Q_2? = when (state.ordinal) {
                    0 -> (enter as w.O_2).b.d?.let { z0.Q_2(it.a) }
                        ?: (exit as w.Q_2).c.d?.let { z0.Q_2(it.a) }
                    1 -> capturedFirst as z0.Q_2?
                    2 -> (exit as w.Q_2).c.d?.let { z0.Q_2(it.a) }
                        ?: (enter as w.O_2).b.d?.let { z0.Q_2(it.a) }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null origin becomes Q_2.b, so a Q_2 is always returned.
                return z0.Q_2(origin?.a ?: z0.Q_2.b)
            }
            11 -> {
                val result = p1 as x0.A_2
                // This check comes before the root check, so a result equal to both capturedFirst
                // and the root yields false rather than an exception.
                return if (result == capturedFirst as x0.A_2?) {
                    false
                } else if (result == (capturedSecond as x0.m_2).c) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    // Any other result is passed to the callback, whose return value must be a
                    // Boolean.
                    val onFound = capturedThird as (Any?) -> Any?
                    onFound.invoke(result) as Boolean
                }
            }
            else -> {
                // This branch handles every caseIndex outside 0 to 11.
                val enabled = p1 as Boolean
                val onUriReceived = capturedFirst as (Any?) -> Any?
                val intentConfig = IntentConfig.lazyInstance
                val preferredBrowser = i_2.u().f
                // A request built from u() and its f value is sent only when enabled is true and f
                // is non-null; otherwise a() runs, the config switches to DIRECT_INTENT, and the
                // captured Uri is sent instead.
                if (enabled && preferredBrowser != null) {
                    onUriReceived.invoke(IntentLaunchRequest(i_2.u(), preferredBrowser))
                } else {
                    i_2.u().a()

                    val config = capturedSecond as IntentConfig
                    config.mode = IntentMode.DIRECT_INTENT

                    val uri = capturedThird as Uri
                    onUriReceived.invoke(UriLaunchRequest(uri))
                }
                return Unit
            }
        }
    }

    /**
     * caseIndex is fixed at construction and selects the branch on every invoke.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    constructor(
        composeController: g_2,
        activity: androidx.fragment.app.K_2,
        splash: y3.m_2,
    ) : super(1) {
        // Places the arguments in the slots case 1 reads: controller first, splash second,
        // activity third.
        caseIndex = 1
        capturedFirst = composeController
        capturedThird = activity
        capturedSecond = splash
    }

    /**
     * The caller must supply captures whose types match what the branch selected by index casts
     * them to; super(1) declares one parameter.
     */
    constructor(first: Any?, second: Any?, third: Any?, index: Int) : super(1) {
        caseIndex = index
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }
}
