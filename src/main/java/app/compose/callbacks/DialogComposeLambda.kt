/*
 * Dispatches on variant to one of thirteen unrelated bodies, casting payload, p1 and p2 to
 * whatever that branch expects, so a payload paired with the wrong variant fails at the first
 * cast. Many branches take p1 as a composer and p2 as integer flags, then either forward to
 * another call or build a node inline. Branch 5 rebuilds anchors and picks a target. Branches 6
 * and 9 forward plain values. The fallthrough returns a Boolean.
 */
package app.compose.callbacks

import F.u0_2
import F.y0_2
import Z.D1_2
import Z.H0_2
import Z.H1_2
import Z.I1_2
import Z.k1_2
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda

class DialogComposeLambda(
    @JvmField val payload: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * marker is accepted and dropped; only payload and variant reach the primary constructor, so
     * instances that differ only in marker behave the same.
     */
    constructor(payload: Any?, marker: Int, variant: Int) : this(payload, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                K6.a_2.a(payload as DialogNavigator, composer, androidx.compose.runtime.b_2.B(1))
                Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                val changed = (p2 as Number).toInt()
                // Worked values: changed = 6 gives 6 and 3 = 2, so shouldRun is false; changed = 1
                // gives 1, so shouldRun is true and forceBit is 1. The body runs only when O
                // returns true; otherwise R() is called.
                val shouldRun = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.u_2
                if (composerImpl.O(forceBit, shouldRun)) {
                    val pendingActions = payload as List<*>
                    val size = pendingActions.size
                    // Each list item gets its own node. b0() opens it, S picks k(factory) or l0(),
                    // and the key hash from T is written only when S is set or L() differs. The
                    // action is invoked with flag 0 and q(true) closes the node. Keep these steps
                    // paired per item and in this order; an empty list emits nothing.
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        val action = pendingActions[index] as Function2<Any?, Any?, Any?>
                        val keyHash = composerImpl.T.hashCode()
                        val factory = R0.k.c
                        composerImpl.b0()
                        if (composerImpl.S) {
                            composerImpl.k(factory)
                        } else {
                            composerImpl.l0()
                        }
                        val setKeyHash = R0.k.j
                        if (composerImpl.S || composerImpl.L() != keyHash) {
                            n.B_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        action.invoke(composerImpl, 0)
                        composerImpl.q(true)
                    }
                } else {
                    composerImpl.R()
                }
                Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.u_2
                // Same O gate as branch 1, but payload is a single S0.a_2 called once with flag 0.
                if (composerImpl.O(forceBit, shouldRun)) {
                    (payload as S0.a_2).a(composerImpl, 0)
                } else {
                    composerImpl.R()
                }
                Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (payload as ComposeView).a(composer, androidx.compose.runtime.b_2.B(1))
                Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                // Here A() is checked directly: R() runs only when the low two bits equal 2 and
                // A() is true, so changed = 2 with A() false still builds the row.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).A()) {
                    (composer as androidx.compose.runtime.u_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.b(s0.o_2.a, 1.0f)
                    val arrangement = F.j_2.b
                    @Suppress("UNCHECKED_CAST")
                    val content = payload as Function3<Any?, Any?, Any?, Any?>
                    // Same node sequence as branch 1, plus b_2.w writes for the row value, the
                    // locals and the materialized modifier; content is invoked last, with y0_2.a,
                    // the composer and flag 6.
                    val row = u0_2.a(arrangement, s0.c_2.k, composer, 54)
                    val keyHash = androidx.compose.runtime.b_2.k(composer)
                    val composerImpl = composer as androidx.compose.runtime.u_2
                    val locals = composerImpl.l()
                    val materialized = s0.a_2.c(composer, modifier)
                    val factory = R0.k.b
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.b_2.w(composer, row, R0.k.g)
                    androidx.compose.runtime.b_2.w(composer, locals, R0.k.f)
                    val setKeyHash = R0.k.j
                    if (composerImpl.S || composerImpl.L() != keyHash) {
                        n.B_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.w(composer, materialized, R0.k.d)
                    content.invoke(y0_2.a, composer, 6)
                    composerImpl.q(true)
                }
                Unit
            }
            5 -> {
                val size = (p1 as q1.l).a
                val maxHeight = q1.a_2.g((p2 as q1.a_2).a)
                val sheetState = payload as H1_2
                val anchorsBuilder = D1_2(maxHeight, sheetState, size)
                val anchors = H0_2()
                anchorsBuilder.invoke(anchors)
                val anchorMap = anchors.a
                val newAnchors = k1_2(anchorMap)
                val swipeable = sheetState.b
                val animating = swipeable.f().a.size > 0
                var target = (swipeable.g as androidx.compose.runtime.j0_2).value as I1_2
                // Pick a new target when the current one is no longer anchored or a drag is running.
                if (animating || !anchorMap.containsKey(target)) {
                    // Fallback from h's ordinal: 0 keeps Hidden; 1 or 2 tries HalfExpanded, then
                    // Expanded, then Hidden, by what anchorMap contains; any other ordinal throws.
                    // Example: ordinal 2 with anchors {Hidden, Expanded} yields Expanded.
                    val ordinal = ((swipeable.h as androidx.compose.runtime.J_2).value as I1_2).ordinal
                    target = I1_2.Hidden
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        var candidate = I1_2.HalfExpanded
                        if (!anchorMap.containsKey(candidate)) {
                            candidate = I1_2.Expanded
                            if (anchorMap.containsKey(candidate)) {
                                target = candidate
                            }
                        } else {
                            target = candidate
                        }
                    }
                }
                // When the fallback did not run, target is g's current value unchanged.
                newAnchors to target
            }
            6 -> {
                // Any Number is accepted; an Int 3 is stored as 3.0f.
                val floatValue = (p1 as Number).toFloat()
                (payload as c0.l).e.floatValue = floatValue
                Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                J0.c_2.i(payload as s0.r_2, composer, androidx.compose.runtime.b_2.B(1))
                Unit
            }
            8 -> {
                val accumulated = p1 as s0.r_2
                var element: s0.r_2 = p2 as s0.p_2
                val composer = payload as androidx.compose.runtime.p_2
                // Only s0.l elements are rewritten: their c is called on s0.o_2.a with the
                // composer and 0, and the result goes through s0.a_2.b. Every other element
                // reaches h as it came, and h's result is returned.
                if (element is s0.l) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.c as s0.r_2.(androidx.compose.runtime.p_2, Int) -> s0.r_2
                    element = s0.a_2.b(composer, factory(s0.o_2.a, composer, 0))
                }
                accumulated.h(element)
            }
            9 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as Z0.r_2
                (payload as u0.c_2).j(index, node)
                Unit
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (payload as u1.p_2).a(composer, androidx.compose.runtime.b_2.B(1))
                Unit
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (payload as u1.u_2).a(composer, androidx.compose.runtime.b_2.B(1))
                Unit
            }
            else -> {
                // Reached for every variant outside 0 to 11. It returns true only when both states
                // are PostExit and payload's c.e is false; PostExit paired with any other state
                // gives false.
                val previous = p1 as w.D_2
                val next = p2 as w.D_2
                val postExit = w.D_2.PostExit
                previous == postExit && next == postExit && !(payload as w.Q_2).c.e
            }
        }
    }
}
