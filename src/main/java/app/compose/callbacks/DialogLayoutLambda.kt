/*
 * Builds one of two bodies by variant, each taking a composer in p1 and integer flags in p2 and
 * returning Unit. Variant 0 treats entry and navigator as a back-stack entry and a
 * DialogNavigator. It keeps a DialogEntryEffect remembered in the composer, hands it to O_2.b,
 * then passes a DialogEntryContent wrapper to M6.f_2.d. Any other variant reads the five fields as
 * three optional slots, a palette and colors, and emits a column holding a row and an optional
 * U0.b call.
 */
package app.compose.callbacks

import F.u0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import e0.U0
import e0.l1_2
import kotlin.jvm.internal.Lambda

/**
 * Fields are reinterpreted per variant. In variant 0, state is a SnapshotStateList and actions a
 * DialogDestination. Otherwise entry and navigator are nullable two-argument functions.
 */
class DialogLayoutLambda(
    @JvmField val entry: Any?,
    @JvmField val navigator: Any?,
    @JvmField val slotContent: Any?,
    @JvmField val state: Any?,
    @JvmField val actions: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                val changed = (p2 as Number).toInt()
                val dialogNavigator = navigator as DialogNavigator
                val backStackEntry = entry as y3.m_2
                // R() is called only when the low two bits of changed equal 2 and A() is true;
                // changed = 6 can take that path, changed = 0 never does.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.u_2).A()) {
                    (composer as androidx.compose.runtime.u_2).R()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.u_2
                    // Boolean or does not short-circuit, so h and f are both called on every pass.
                    val invalid = composerImpl.h(backStackEntry) or composerImpl.f(dialogNavigator)
                    val keptEntries = state as SnapshotStateList<*>
                    var effect = composerImpl.L()
                    // Re-create the effect only when its inputs changed or nothing is remembered yet.
                    if (invalid || effect === androidx.compose.runtime.o_2.a) {
                        effect = DialogEntryEffect(keptEntries, backStackEntry, dialogNavigator, 0)
                        composerImpl.i0(effect)
                    }
                    androidx.compose.runtime.O_2.b(backStackEntry, effect as Function1<*, *>, composerImpl)
                    // The content is wrapped by o0.k.e under a fixed integer around actions and
                    // backStackEntry, while slotContent is passed through unchanged with flag 384.
                    M6.f_2.d(
                        backStackEntry,
                        slotContent as p0.c_2,
                        o0.k.e(-497631156, DialogEntryContent(0, actions as DialogDestination, backStackEntry), composerImpl),
                        composerImpl,
                        384
                    )
                }
                Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.p_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).A()) {
                    (composer as androidx.compose.runtime.u_2).R()
                } else {
                    val modifier = s0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    @Suppress("UNCHECKED_CAST")
                    val contentSlotBefore = entry as Function2<Any?, Any?, Any?>?
                    @Suppress("UNCHECKED_CAST")
                    val contentSlotAfter = navigator as Function2<Any?, Any?, Any?>?
                    val menuContent = slotContent as Function2<*, *, *>?
                    val palette = state as e0.w_2
                    val colors = actions as app.text.S_2

                    // Outer column node.
                    val column = F.w_2.a(F.j_2.c, s0.c_2.m, composer, 0)
                    // The key hash, locals and materialized modifier are read before b0() opens
                    // the column. S then chooses k(factory) or l0(), and b_2.w writes the column
                    // value, locals and modifier. The key hash is written only when S is set or
                    // L() differs. The row below repeats this with the same factory and setters.
                    val columnKeyHash = androidx.compose.runtime.b_2.k(composer)
                    val composerImpl = composer as androidx.compose.runtime.u_2
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = s0.a_2.c(composer, columnModifier)
                    val factory = R0.k.b
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = R0.k.g
                    androidx.compose.runtime.b_2.w(composer, column, setMeasurePolicy)
                    val setLocals = R0.k.f
                    androidx.compose.runtime.b_2.w(composer, columnLocals, setLocals)
                    val setKeyHash = R0.k.j
                    if (composerImpl.S || composerImpl.L() != columnKeyHash) {
                        n.B_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = R0.k.d
                    androidx.compose.runtime.b_2.w(composer, columnMaterialized, setModifier)

                    // Inner row node; its arrangement depends on which slots are present.
                    val arrangement: F.g_2 = if (contentSlotBefore != null && contentSlotAfter != null) {
                        // Both slots present gives F.j_2.g; only contentSlotBefore gives F.j_2.a;
                        // only contentSlotAfter or neither gives F.j_2.b.
                        F.j_2.g
                    } else if (contentSlotBefore != null) {
                        F.j_2.a
                    } else {
                        F.j_2.b
                    }
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val row = u0_2.a(arrangement, s0.c_2.k, composer, 48)
                    val rowKeyHash = androidx.compose.runtime.b_2.k(composer)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = s0.a_2.c(composer, rowModifier)
                    composerImpl.b0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.b_2.w(composer, row, setMeasurePolicy)
                    androidx.compose.runtime.b_2.w(composer, rowLocals, setLocals)
                    if (composerImpl.S || composerImpl.L() != rowKeyHash) {
                        n.B_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.w(composer, rowMaterialized, setModifier)

                    // Each optional slot sits between its own X call and a q(false), so these
                    // calls happen even when the slot is null; only the slot body is conditional.
                    composerImpl.X(-1287344744)
                    if (contentSlotBefore != null) {
                        // contentSlotBefore is not invoked here: it is wrapped by Z.c_2 with 7,
                        // then o0.k.e, and given to l1_2.a with colors.
                        l1_2.a(
                            colors,
                            o0.k.e(-962031352, Z.c_2(contentSlotBefore, 7, 0.toByte()), composer),
                            composer,
                            48
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.X(-1287336668)
                    if (contentSlotAfter != null) {
                        contentSlotAfter.invoke(composer, 0)
                    }
                    composerImpl.q(false)
                    // This q(true) closes the row, so the U0.b group lands in the column after the
                    // row; the final q(true) closes the column.
                    composerImpl.q(true)
                    composerImpl.X(1995137078)
                    // Runs when any of the three slots is non-null, using palette.x; with all
                    // three null the column holds only the empty row.
                    if (menuContent != null || contentSlotBefore != null || contentSlotAfter != null) {
                        U0.b(null, 0.0f, palette.x, composer, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                Unit
            }
        }
    }
}
