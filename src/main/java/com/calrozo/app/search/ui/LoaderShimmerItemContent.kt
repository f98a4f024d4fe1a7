/*
 * Draws a loading placeholder for one search list item as a single column of shimmer boxes, with a
 * layout chosen by ScreenHelper.isTablet for the Context held by the instance. The column node is
 * emitted directly through ComposerImpl calls. Every box goes through ShimmerBox with the same
 * three-colour list, built at the start of invoke. Rows of tiles come from J0.c_2.e, each fed a
 * SearchShimmerCallback. The companion functions each add a fixed number of identical shimmer
 * items to a given H.y_2 scope.
 */
package com.calrozo.app.search.ui

import F.w_2
import I.m_2
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.b_2
import com.bumptech.glide.c_2
import com.calrozo.app.R
import com.calrozo.app.core.ui.ShimmerKt
import com.calrozo.app.core.util.ScreenHelper
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import n.B_2

/**
 * Instances serve as a Function3 content lambda; the Context is kept only so that each invoke can
 * pick the tablet or phone layout.
 */
internal class LoaderShimmerItemContent(private val context: Context) :
    Function3<m_2, Composer, Int, Unit> {

    /**
     * When changed has bit 0x10 set and bit 0x01 clear, the body checks A(). For example, 18 and
     * 17 gives 16. If A() is true, R() is called and nothing is drawn. Any other value, such as
     * 17, goes straight to drawing.
     */
    override fun invoke(itemScope: m_2, composer: Composer, changed: Int) {
        if (changed and 0x11 == 16) {
            val composer2 = composer as ComposerImpl
            if (composer2.A()) {
                composer2.R()
                return
            }
        }
        // The list has three entries: the first and last come from the color_dbdbdb resource and
        // the middle is z0.r_2.e. It is rebuilt on every invoke and shared by every box and row in
        // this item.
        val shimmerColors =
            listOf(z0.r_2(c_2.g(composer, R.color.color_dbdbdb)), z0.r_2(z0.r_2.e), z0.r_2(
                c_2.g(composer, R.color.color_dbdbdb)
            ))
        // Each box starts its own size chain from this base modifier, so no box picks up the a_2.q
        // values applied below.
        val modifier = s0.o_2.a
        // Only this chain, with 16 as its first and third values, reaches the column node, through
        // materializedModifier.
        val paddedModifier = a_2.q(modifier, 16.0f, 0.0f, 16.0f, 0.0f, 10)

        // Column node emitted inline: measure policy, composition locals and modifier
        val columnPolicy = w_2.a(F.j_2.c, s0.c_2.m, composer, 0)
        // The cast means any Composer other than a ComposerImpl throws ClassCastException here.
        val composerImpl = composer as ComposerImpl
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = s0.a_2.c(composer, paddedModifier)
        val nodeConstructor = R0.k.b
        val applier = composerImpl.a
        composerImpl.b0()
        // When S is true, the node is built from the R0.k.b constructor through k; otherwise l0 is
        // called. The b_2.w writes below run in both cases.
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        b_2.w(composer, columnPolicy, R0.k.g)
        b_2.w(composer, localMap, R0.k.f)
        val setCompositeKeyHash = R0.k.j
        // The hash is written only when S is true or L() returns something other than the hash
        // computed above.
        if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
            B_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        b_2.w(composer, materializedModifier, R0.k.d)

        // Each row below compares L() by identity against this sentinel to find the case where no
        // callback is stored yet.
        val empty = androidx.compose.runtime.o_2.a
        // Tablets show two full-width bars and one row of tiles, phones three rows of tiles
        if (ScreenHelper.Companion.isTablet(context)) {
            // Each X call in this branch is closed by a later q(false) in the same branch. The
            // phone branch opens with a different key, 1817892150, so any new row must keep these
            // pairs balanced.
            composerImpl.X(1816423742)
            ShimmerBox(d_2.d(d_2.c(modifier, 1.0f), 22.0f), shimmerColors, composer)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            ShimmerBox(d_2.d(d_2.c(modifier, 1.0f), 22.0f), shimmerColors, composer)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            ShimmerBox(d_2.d(d_2.p(modifier, 102.0f), 16.0f), shimmerColors, composer)
            F.d_2.b(composer, d_2.l(modifier, 12.0f))
            val rowArrangement = F.j_2.g(16.0f)
            composerImpl.X(5004770)
            // A new SearchShimmerCallback, with 0 as its second argument, is built and handed to
            // i0 only when f returns true or L() gave the sentinel. Otherwise the object from L()
            // is reused.
            val colorsChanged = composerImpl.f(shimmerColors)
            var rowContent = composerImpl.L()
            if (colorsChanged || rowContent === empty) {
                rowContent = SearchShimmerCallback(
                    shimmerColors,
                    0
                )
                composerImpl.i0(rowContent)
            }
            composerImpl.q(false)
            // Only the arrangement built from 16 and the content callback are supplied; the
            // remaining parameters are null or false.
            J0.c_2.e(null, null, null, rowArrangement, null, null, false, null,
                rowContent as (H.y_2) -> Unit, composer, 24576, 495)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            composerImpl.q(false)
        } else {
            // This branch has three rows, each followed by a 24 spacer and, for the first two, a
            // 102 by 16 box and a 12 spacer. The rows pass 1, 2 and 3 in that order as
            // SearchShimmerCallback's second argument, so they can differ only through that value.
            composerImpl.X(1817892150)
            val firstRowArrangement = F.j_2.g(16.0f)
            composerImpl.X(5004770)
            val firstColorsChanged = composerImpl.f(shimmerColors)
            var firstRowContent = composerImpl.L()
            if (firstColorsChanged || firstRowContent === empty) {
                firstRowContent = SearchShimmerCallback(
                    shimmerColors,
                    1
                )
                composerImpl.i0(firstRowContent)
            }
            composerImpl.q(false)
            J0.c_2.e(null, null, null, firstRowArrangement, null, null, false, null,
                firstRowContent as (H.y_2) -> Unit, composer, 24576, 495)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            ShimmerBox(d_2.d(d_2.p(modifier, 102.0f), 16.0f), shimmerColors, composer)
            F.d_2.b(composer, d_2.l(modifier, 12.0f))
            val secondRowArrangement = F.j_2.g(16.0f)
            composerImpl.X(5004770)
            val secondColorsChanged = composerImpl.f(shimmerColors)
            var secondRowContent = composerImpl.L()
            if (secondColorsChanged || secondRowContent === empty) {
                secondRowContent = SearchShimmerCallback(
                    shimmerColors,
                    2
                )
                composerImpl.i0(secondRowContent)
            }
            composerImpl.q(false)
            J0.c_2.e(null, null, null, secondRowArrangement, null, null, false, null,
                secondRowContent as (H.y_2) -> Unit, composer, 24576, 495)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            ShimmerBox(d_2.d(d_2.p(modifier, 102.0f), 16.0f), shimmerColors, composer)
            F.d_2.b(composer, d_2.l(modifier, 12.0f))
            val thirdRowArrangement = F.j_2.g(16.0f)
            composerImpl.X(5004770)
            val thirdColorsChanged = composerImpl.f(shimmerColors)
            var thirdRowContent = composerImpl.L()
            if (thirdColorsChanged || thirdRowContent === empty) {
                thirdRowContent = SearchShimmerCallback(
                    shimmerColors,
                    3
                )
                composerImpl.i0(thirdRowContent)
            }
            composerImpl.q(false)
            J0.c_2.e(null, null, null, thirdRowArrangement, null, null, false, null,
                thirdRowContent as (H.y_2) -> Unit, composer, 24576, 495)
            F.d_2.b(composer, d_2.l(modifier, 24.0f))
            composerImpl.q(false)
        }
        // This box and the three below are drawn after either branch, so tablet and phone share
        // them.
        ShimmerBox(
            a_2.d(
                d_2.c(
                    modifier,
                    1.0f
                ), 1.0f
            ), shimmerColors, composer
        )
        F.d_2.b(composer, d_2.l(modifier, 16.0f))

        // The three boxes below each add HorizontalAlignElement with this value, unlike every box
        // above. Their d_2.p and d_2.d arguments are 58 and 18, 100 and 16, and 52 and 18, with 4
        // spacers between them.
        val centerHorizontally = s0.c_2.n
        ShimmerBox(
            d_2.d(
                d_2.p(modifier, 58.0f),
                18.0f
            ).h(HorizontalAlignElement(centerHorizontally)),
            shimmerColors, composer
        )
        F.d_2.b(composer, d_2.l(modifier, 4.0f))
        ShimmerBox(
            d_2.d(
                d_2.p(modifier, 100.0f),
                16.0f
            ).h(HorizontalAlignElement(centerHorizontally)),
            shimmerColors, composer
        )
        F.d_2.b(composer, d_2.l(modifier, 4.0f))
        ShimmerBox(
            d_2.d(
                d_2.p(modifier, 52.0f),
                18.0f
            ).h(HorizontalAlignElement(centerHorizontally)),
            shimmerColors, composer
        )
        // This is the only q call with true in the body, and it comes after every child emitted
        // since b0, so any new box belongs above it.
        composerImpl.q(true)
    }

    /**
     * Every box in this item passes through here: the caller's modifier is wrapped by
     * ShimmerKt.shimmerEffect with the shared colours, then passed to F.o_2.a with 0 as its last
     * argument.
     */
    private fun ShimmerBox(modifier: s0.r_2, colorList: List<z0.r_2>, composer: Composer) {
        F.o_2.a(ShimmerKt.shimmerEffect(modifier, colorList), composer, 0)
    }

    /**
     * Each public function forwards to a private one that adds items to the given H.y_2 scope:
     * FourA, FourB and FourC add 4 items, and Five adds 5.
     */
    companion object {
        @JvmStatic
        fun lazyRowShimmerFourA(colorsList: List<z0.r_2>, lazyRowScope: H.y_2) {
            lazyRowShimmerFourAContent(colorsList, lazyRowScope)
        }

        @JvmStatic
        fun lazyRowShimmerFourB(colorsList: List<z0.r_2>, lazyRowScope: H.y_2) {
            lazyRowShimmerFourBContent(colorsList, lazyRowScope)
        }

        @JvmStatic
        fun lazyRowShimmerFive(colorsList: List<z0.r_2>, lazyRowScope: H.y_2) {
            lazyRowShimmerFiveContent(colorsList, lazyRowScope)
        }

        @JvmStatic
        fun lazyRowShimmerFourC(colorsList: List<z0.r_2>, lazyRowScope: H.y_2) {
            lazyRowShimmerFourCContent(colorsList, lazyRowScope)
        }

        /**
         * Adds four items whose content passes 74 and 32 to d_2.p and d_2.d. These are the same
         * values as lazyRowShimmerFiveContent, which differs only in item count and in the key
         * given to o0.j_2.
         */
        private fun lazyRowShimmerFourBContent(
            colorsList: List<z0.r_2>,
            lazyRowScope: H.y_2
        ) {
            H.y_2.a(lazyRowScope, 4, o0.j_2(
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {

                    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
                        // The mask 0x81 keeps bits 0x80 and 0x01, and 128 means 0x80 is set and
                        // 0x01 is clear. For example, changed 130 gives 128, so A() is consulted;
                        // 129 gives 129, and the item draws directly.
                        if (changed and 0x81 == 128) {
                            val composerImpl = composer as ComposerImpl
                            if (composerImpl.A()) {
                                composerImpl.R()
                                return
                            }
                        }
                        F.o_2.a(ShimmerKt.shimmerEffect(d_2.d(
                            d_2.p(
                                s0.o_2.a,
                                74.0f
                            ), 32.0f
                        ), colorsList), composer, 0)
                    }
                }, true, 120331084))
        }

        /**
         * Adds five items with the values 74 and 32, passing its own key, 1870957859, to o0.j_2.
         */
        private fun lazyRowShimmerFiveContent(
            colorsList: List<z0.r_2>,
            lazyRowScope: H.y_2
        ) {
            H.y_2.a(lazyRowScope, 5, o0.j_2(
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {

                    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
                        if (changed and 0x81 == 128) {
                            val composerImpl = composer as ComposerImpl
                            if (composerImpl.A()) {
                                composerImpl.R()
                                return
                            }
                        }
                        F.o_2.a(ShimmerKt.shimmerEffect(d_2.d(
                            d_2.p(
                                s0.o_2.a,
                                74.0f
                            ), 32.0f
                        ), colorsList), composer, 0)
                    }
                }, true, 1870957859))
        }

        /**
         * Adds four items with 121 and 32, the largest first value among the four variants.
         */
        private fun lazyRowShimmerFourCContent(
            colorsList: List<z0.r_2>,
            lazyRowScope: H.y_2
        ) {
            H.y_2.a(lazyRowScope, 4, o0.j_2(
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {

                    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
                        if (changed and 0x81 == 128) {
                            val composerImpl = composer as ComposerImpl
                            if (composerImpl.A()) {
                                composerImpl.R()
                                return
                            }
                        }
                        F.o_2.a(ShimmerKt.shimmerEffect(d_2.d(
                            d_2.p(
                                s0.o_2.a,
                                121.0f
                            ), 32.0f
                        ), colorsList), composer, 0)
                    }
                }, true, 195933644))
        }

        /**
         * Adds four items with 90 and 32. Like the other variants, it passes true and its own int
         * key to o0.j_2 along with the item lambda.
         */
        private fun lazyRowShimmerFourAContent(
            colorsList: List<z0.r_2>,
            lazyRowScope: H.y_2
        ) {
            H.y_2.a(lazyRowScope, 4, o0.j_2(
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {

                    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
                        if (changed and 0x81 == 128) {
                            val composerImpl = composer as ComposerImpl
                            if (composerImpl.A()) {
                                composerImpl.R()
                                return
                            }
                        }
                        F.o_2.a(ShimmerKt.shimmerEffect(d_2.d(
                            d_2.p(
                                s0.o_2.a,
                                90.0f
                            ), 32.0f
                        ), colorsList), composer, 0)
                    }
                }, true, -45763669))
        }
    }
}
