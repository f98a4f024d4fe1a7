/*
 * Prebuilt content lambdas for four Compose files in this package: a text label, two calls of
 * CompleteTheLookButton, an element for the add-to-cart popup, an empty body, a
 * FreeProductPopupDialog call and two numbered list rows. Each lambda is passed to o0.j_2 together
 * with false and the same integer that appears in its own name. Every lambda except the first
 * checks its changed flags and, when A() also returns true, calls R() in place of its body.
 * Callbacks are obtained through L() and i0 between X(1849434622) and q(false), so one lambda
 * instance can be reused across calls.
 */
package com.calrozo.app.pdp.ui.part.block

import Z.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.o_2
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import e0.l1_2

/**
 * Holds a text label and two CompleteTheLookButton calls that differ only in their key numbers.
 */
object `ComposableSingletons$CompleteTheLookButtonKt` {

    /**
     * The w.v_2 receiver and the trailing Int are ignored, and there is no skip check, so this
     * body runs on every call it gets.
     */
    internal val `lambda$1637046482`: Function3<w.v_2, Composer, Int, Unit> = o0.j_2(
        { _: w.v_2, composer: Composer, _: Int ->
            val modifier = androidx.compose.foundation.layout.a_2.q(s0.o_2.a, 14f, 0.0f, 0.0f, 0.0f, 14)
            // The label text comes from resource id 2132017620, read through the composer, and is
            // shown at size C(12).
            val text = l4.f_2.S(composer, 2132017620)
            val fontSize = com.google.android.material.sidesheet.a_2.C(12)
            n3_2.b(
                text, modifier, com.bumptech.glide.c_2.g(composer, 2131099773), fontSize, null, null, null,
                com.google.android.material.sidesheet.a_2.C(0), null, null, 0L, 0, false, 1, 0, null, null, composer,
                12586032, 3072, 122736
            )
        },
        false,
        1637046482
    )

    internal val `lambda$-121484579`: Function2<Composer, Int, Unit> = o0.j_2(
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                val impl = composer as ComposerImpl
                impl.X(1849434622)
                // When L() returns the o_2.a instance, a new empty lambda is built and handed to
                // i0; any other value is reused as it is, so later calls keep the same onClick
                // object.
                var onClick = impl.L()
                if (onClick === o_2.a) {
                    onClick = {}
                    impl.i0(onClick)
                }
                // Every X call in this document, and the z_2.g call, uses key 1849434622.
                impl.q(false)
                // The cast holds while the value at this position is one of the () -> Unit lambdas
                // created above; 6 is passed as the changed flags.
                @Suppress("UNCHECKED_CAST")
                CompleteTheLookButton(onClick as Function0<Unit>, impl, 6)
            }
        },
        false,
        -121484579
    )

    /**
     * Same body as the lambda above, with key -1703297234 in place of -121484579.
     */
    internal val `lambda$-1703297234`: Function2<Composer, Int, Unit> = o0.j_2(
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                val impl = composer as ComposerImpl
                impl.X(1849434622)
                var onClick = impl.L()
                if (onClick === o_2.a) {
                    onClick = {}
                    impl.i0(onClick)
                }
                impl.q(false)
                @Suppress("UNCHECKED_CAST")
                CompleteTheLookButton(onClick as Function0<Unit>, impl, 6)
            }
        },
        false,
        -1703297234
    )
}

object `ComposableSingletons$ComposeAddToCartPopupKt` {

    internal val `lambda$1984731927`: Function2<Composer, Int, Unit> = o0.j_2(
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                // 0.96f is the fourth float argument, passed with mask 7; the other three floats
                // are 0.
                val bottom = 0.96f
                android.support.v4.media.session.g_2.a(
                    androidx.compose.foundation.layout.a_2.q(s0.o_2.a, 0.0f, 0.0f, 0.0f, bottom, 7),
                    z0.r_2.d,
                    0.5f,
                    0.0f,
                    composer,
                    438,
                    8
                )
            }
        },
        false,
        1984731927
    )

    // Empty content: only the skip check remains
    internal val `lambda$460094257`: Function2<Composer, Int, Unit> = o0.j_2(
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            }
        },
        false,
        460094257
    )
}

object `ComposableSingletons$FreeProductPopupKt` {

    internal val `lambda$-1817985839`: Function2<Composer, Int, Unit> = o0.j_2(
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                // getExampleData runs again on every call that is not skipped, unlike the three
                // callbacks, which are kept through L() and i0.
                val exampleData: ViewPromotion = getExampleData()
                val impl = composer as ComposerImpl
                impl.X(1849434622)
                var onDismiss = impl.L()
                // Storing o_2.a once means all three identity checks below compare against the
                // same object.
                val empty = o_2.a
                if (onDismiss === empty) {
                    onDismiss = {}
                    impl.i0(onDismiss)
                }
                // The second callback is read through z_2.g with the same key, impl and false,
                // then tested against the same o_2.a value.
                var onConfirm = androidx.fragment.app.z_2.g(1849434622, impl, false)
                if (onConfirm === empty) {
                    onConfirm = {}
                    impl.i0(onConfirm)
                }
                impl.q(false)
                // The size list passed to the dialog is always empty, with true as the fourth
                // argument and null as the seventh.
                val sizes = emptyList<ViewFreeProductAvailableChangeSize>()
                impl.X(1849434622)
                var onChangeSize = impl.L()
                if (onChangeSize === empty) {
                    onChangeSize = {}
                    impl.i0(onChangeSize)
                }
                impl.q(false)
                @Suppress("UNCHECKED_CAST")
                FreeProductPopupDialog(
                    exampleData,
                    onDismiss as Function0<Unit>,
                    onConfirm as Function0<Unit>,
                    true,
                    sizes,
                    onChangeSize as Function0<Unit>,
                    null,
                    impl,
                    1797552
                )
            }
        },
        false,
        -1817985839
    )
}

/**
 * Two row lambdas that take a receiver, an item index, the composer and changed flags.
 */
object `ComposableSingletons$ScrollBarsKt` {

    internal val `lambda$-407191617`: Function4<androidx.compose.foundation.lazy.a_2, Int, Composer, Int, Unit> = o0.j_2(
        { _: androidx.compose.foundation.lazy.a_2, index: Int, composer: Composer, changed: Int ->
            val dirty = if ((changed and 0x30) == 0) {
                changed or (if ((composer as ComposerImpl).d(index)) 32 else 16)
            } else {
                changed
            }
            // 0x91 keeps bits 1, 16 and 128, and 144 means 16 and 128 set with 1 clear. Example:
            // dirty = 16 masks to 16, so the row is drawn.
            if ((dirty and 0x91) == 144 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                // Adding 1 to index makes labels start at one: index 0 is passed to n.B_2.h as 1
                // together with "Item ".
                l1_2.b(
                    n.B_2.h(index + 1, "Item "),
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c(s0.o_2.a, 1.0f),
                        16f
                    ),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068
                )
            }
        },
        false,
        -407191617
    )

    internal val `lambda$392859313`: Function4<androidx.compose.foundation.lazy.a_2, Int, Composer, Int, Unit> = o0.j_2(
        { _: androidx.compose.foundation.lazy.a_2, index: Int, composer: Composer, changed: Int ->
            val dirty = if ((changed and 0x30) == 0) {
                changed or (if ((composer as ComposerImpl).d(index)) 32 else 16)
            } else {
                changed
            }
            if ((dirty and 0x91) == 144 && (composer as ComposerImpl).A()) {
                (composer as ComposerImpl).R()
            } else {
                // The text is only the one-based number, so index 4 shows "5".
                l1_2.b(
                    (index + 1).toString(),
                    androidx.compose.foundation.layout.a_2.n(s0.o_2.a, 8f, 16f),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068
                )
            }
        },
        false,
        392859313
    )
}
