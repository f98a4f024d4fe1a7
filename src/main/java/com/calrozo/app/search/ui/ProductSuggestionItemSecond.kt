/*
 * Draws the product at index 1 of the suggestions through SearchUIPartsKt.ProductSuggestion, using
 * the stored Environment and a click callback wrapped in SearchUIKindFunction1 with 1 as its
 * second argument. The wrapper is rebuilt and handed to i0 only when f returns true for the
 * callback or L() yields the o_2.a sentinel; otherwise the object from L() is reused.
 */
package com.calrozo.app.search.ui

import I.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.o_2
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.search.ui.data.model.ViewProductSuggestions
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class ProductSuggestionItemSecond(
    private val productSuggestions: ViewProductSuggestions?,
    private val environment: Environment,
    private val onClickProductSuggestion: (String) -> Unit
) : Function3<m_2, Composer, Int, Unit> {

    override fun invoke(itemScope: m_2, composer: Composer, changed: Int) {
        // When changed is 16, for example, nothing is drawn if A() is true; R() is called first.
        if (changed and 0x11 == 16) {
            val composer1 = composer as ComposerImpl
            if (composer1.A()) {
                composer1.R()
                return
            }
        }
        // The !! throws NullPointerException when productSuggestions is null, and the list must
        // hold at least two entries for index 1 to exist.
        val product = productSuggestions!!.getProducts().get(1) as ViewProduct
        val environment = this.environment
        val composer2 = composer as ComposerImpl
        composer2.X(5004770)
        val callbackChanged = composer2.f(onClickProductSuggestion)
        val onClick = onClickProductSuggestion
        var rememberedOnClick = composer2.L()
        if (callbackChanged || rememberedOnClick === o_2.a) {
            rememberedOnClick = SearchUIKindFunction1(
                onClick,
                1
            )
            composer2.i0(rememberedOnClick)
        }
        composer2.q(false)
        val onProductClick = rememberedOnClick as Function1<String, Unit>
        SearchUIPartsKt.ProductSuggestion(
            product,
            environment,
            onProductClick,
            composer2,
            0
        )
    }

    companion object {
        /**
         * Passes the suggestion string straight to onClick, with no check or change.
         */
        @JvmStatic
        fun onSuggestionClick(
            suggestion: String,
            onClick: Function1<String, Unit>
        ) {
            onClick.invoke(suggestion)
        }
    }
}
