/*
 * Runs one of three composable bodies chosen by kind. The three payloads are stored untyped and
 * only cast when the body is invoked. Each body first passes changed's low bit, and whether
 * (changed and 3) differs from 2, to the composer's O; when O returns false, R() is called and
 * nothing else runs. Kind 0 builds two ComposableLambdaImpls through
 * ComposeUtils.updateComposableLambda over a shared array and state, then hands them to
 * ContentSlotHolder.show. Kind 1 forwards the strings and array to another composable. Any other
 * kind emits a layout node around a content lambda.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.compose.runtime.h0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.u_2
import app.compose.foundation.StateCallback
import app.compose.internal.ComposableLambdaImpl
import app.compose.internal.ComposeUtils
import app.compose.label.SlotLabelContent
import app.compose.layout.ComposeSlotContent
import app.compose.layout.LayoutPolicies
import app.ui.sheet.ContentSlotHolder
import app.compose.node.NodeOps
import app.compose.ui.Alignments
import app.compose.ui.ModifierSupport
import app.compose.ui.UiModifier
import app.compose.util.ComposeSupport

class ComposableContent : Function2<Composer, Int, Unit>
{
    /**
     * Holds an Array<Any?> for kinds 0 and 1 and a UiModifier otherwise; second and third are also
     * cast by kind, so a mismatched payload throws ClassCastException on invoke.
     */
    val first : Any?
    val second : Any?
    val third : Any?
    val kind : Int

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.kind = kind
    }

    /**
     * Fixes kind at 1 and moves the array into first, which is where the kind-1 branch casts it
     * from.
     */
    constructor(second: String, third: String, first: Array<Any?>) : this(first, second, third, 1) {}

    override fun invoke(composer: Composer, changed: Int) {
        when (kind)
        {
            0 ->
            {
                val intValue = changed

                val d : Array<Any?> = first as Array<Any?>
                // Example: changed = 2 gives z = false and i1 = 0, while changed = 3 gives z =
                // true and i1 = 1.
                val z = (intValue and 3) != 2
                val i1 = intValue and 1
                val composerImpl = composer as u_2
                if (composerImpl.O(i1, z)) {
                    var rememberedValue = composerImpl.L()
                    // b_2.m(0) and i0 run only when L() returns o_2.a; any other result is cast to
                    // h0_2, and both lambdas below share that one state.
                    if (rememberedValue === o_2.a) {
                        rememberedValue = b_2.m(0)
                        composerImpl.i0(rememberedValue)
                    }
                    val state = rememberedValue as h0_2
                    // Each lambda has its own fixed key, and ComposeSlotContent and
                    // SlotLabelContent get the same d and state, so both read one shared state.
                    val composableLambda = ComposeUtils.updateComposableLambda(958604965,
                        ComposeSlotContent(
                            5,
                            d,
                            state
                        ), composerImpl)
                    val composableLambda2 = ComposeUtils.updateComposableLambda(57310875,
                        SlotLabelContent(1, second as String, third as String, d, state), composerImpl)
                    // The first lambda goes in the sixth argument and the label lambda in the
                    // sixteenth; every other slot gets a null, false or zero literal.
                    ContentSlotHolder.show(
                        null,
                        null,
                        null,
                        null,
                        null,
                        composableLambda,
                        0,
                        false,
                        null,
                        0.0f,
                        0,
                        0,
                        0,
                        0,
                        0,
                        composableLambda2,
                        composerImpl,
                        196608,
                        12582912,
                        131039
                    )
                } else {
                    composerImpl.R()
                }
            }
            1 ->
            {
                val intValue = changed
                val z = (intValue and 3) != 2
                val i1 = intValue and 1
                val composerImpl = composer as u_2
                if (composerImpl.O(i1, z)) {
                    val b : String = second as String
                    val c1 : String = third as String
                    val d : Array<Any?> = first as Array<Any?>
                    // The array is spread into the vararg, so its elements arrive as separate
                    // arguments ahead of nothing but the strings and composer.
                    com.bumptech.glide.c_2.x(b, c1, composerImpl, *d)
                } else {
                    composerImpl.R()
                }
            }
            else  ->
            {
                val intValue = changed
                val z = (intValue and 3) != 2
                val i1 = intValue and 1
                val composerImpl = composer as u_2
                if (composerImpl.O(i1, z)) {
                    val modifier : UiModifier = first as UiModifier
                    val state : j0_2 = second as j0_2
                    // StateCallback(state, 4) is built only when L() returns o_2.a, and is then
                    // combined with the modifier by a_2.d to give the node's modifier.
                    var callback = composerImpl.L()
                    if (callback === o_2.a) {
                        callback = StateCallback(state, 4)
                        composerImpl.i0(callback)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.d(modifier, callback as Function1<Any?, Unit>)
                    val content : ComposableLambdaImpl = third as ComposableLambdaImpl
                    val policy = LayoutPolicies.forAlignment(Alignments.DEFAULT, true)
                    // The hash, locals map and resolved modifier are all read before b0(), so they
                    // reflect the composer's state ahead of node setup.
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val resolvedModifier = ModifierSupport.resolve(composerImpl, layoutModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    // Emit a new node when inserting, otherwise reuse the existing one
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    b_2.w(composerImpl, policy, NodeOps.SET_POLICY)
                    b_2.w(composerImpl, localMap, NodeOps.SET_LOCALS)
                    val setHash = NodeOps.SET_HASH
                    // The hash setter runs on insertion or when L() differs from the current hash;
                    // for example, L() = 7 with hashCode 9 updates, while equal values with S
                    // false skip it.
                    if (composerImpl.S || composerImpl.L() != hashCode) {
                        ComposeSupport.updateHash(hashCode, composerImpl, hashCode, setHash)
                    }
                    b_2.w(composerImpl, resolvedModifier, NodeOps.SET_MODIFIER)
                    // content runs with changed = 0 only after the policy, locals, hash and
                    // modifier setters have been applied, and q(true) follows it.
                    content.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
