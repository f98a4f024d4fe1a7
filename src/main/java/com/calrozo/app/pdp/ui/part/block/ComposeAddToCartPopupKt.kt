package com.calrozo.app.pdp.ui.part.block

import R0.k
import Z.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import g1.t_2

/**
 * Draws one tab header. Only the tab whose index equals selectedTabIndex gets the 2131099782
 * colour; every other tab gets z0.r_2.d.
 */
internal class TabRowHeaderTab(
    private val index: Int,
    private val selectedTabIndex: Int,
    private val tabTitle: String
) : Function3<F.z_2, Composer, Int, Unit> {

    override fun invoke(tabScope: F.z_2, composer: Composer, changed: Int) {
        // 0x11 is 17, so the early return needs bit 16 set, bit 1 clear and A() true.
        if ((changed and 0x11) == 16) {
            val skipImpl = composer as ComposerImpl
            if (skipImpl.A()) {
                skipImpl.R()
                return
            }
        }
        val verticalPadding = 5f
        // Mask 5 leaves the first and third values at their defaults, so 5f is applied only to the
        // second and fourth.
        val boxModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, z0.r_2.f, z0.J_2.a_3),
            0.0f,
            verticalPadding,
            0.0f,
            verticalPadding,
            5
        )
        val currentIndex = index
        val selectedIndex = selectedTabIndex
        val title = tabTitle
        val measurePolicy = F.o_2.d(s0.c_2.a, false)
        val impl = composer as ComposerImpl
        val hashCode = java.lang.Long.hashCode(impl.T)
        val localMap = impl.l()
        val materializedModifier = s0.a_2.c(composer, boxModifier)
        val nodeFactory = k.b
        // Emit the box node, creating it when inserting and reusing it otherwise
        impl.b0()
        if (impl.S) {
            impl.k(nodeFactory)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.b_2.w(composer, measurePolicy, k.g)
        androidx.compose.runtime.b_2.w(composer, localMap, k.f)
        val setKeyHash = k.j
        // n.B_2.v runs only when S is set or L() differs from the hash of T.
        if (impl.S || impl.L() != hashCode) {
            n.B_2.v(hashCode, impl, hashCode, setKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, k.d)
        // The colour choice sits between X(867982267) and q(false); keep these two calls paired.
        impl.X(867982267)
        val textColor = if (currentIndex == selectedIndex) com.bumptech.glide.c_2.g(composer, 2131099782) else z0.r_2.d
        impl.q(false)
        val alignment = s0.c_2.e
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(s0.o_2.a, alignment)
        val horizontalPadding = 20f
        val textModifier = androidx.compose.foundation.layout.a_2.q(
            alignedModifier,
            horizontalPadding,
            0.0f,
            horizontalPadding,
            2f,
            2
        )
        val fontSize = com.google.android.material.sidesheet.a_2.C(14)
        val fontWeight = t_2(400)
        val lineHeight = com.google.android.material.sidesheet.a_2.C(12)
        n3_2.b(
            title, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, n1.k(3), lineHeight, 0,
            false, 0, 0, null, null, composer, 199680, 6, 129488
        )
        impl.q(true)
    }
}
