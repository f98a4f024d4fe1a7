/*
 * Formats a price as currency text for the app language. "en" uses the UK locale, "ar" uses Arabic
 * with region 001, and any other code becomes a language-only locale. formatPrice needs every
 * input present and throws on an unknown currency code. formatPriceSafety fills in defaults and
 * falls back to GBP instead.
 */
package com.calrozo.app.core.util

import com.calrozo.app.customer.domain.model.Environment
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceFormatter {
    companion object {

        fun formatPrice(environment: Environment, rawPrice: Double, currencyCode: String): String {
            val locale =
                when (environment.language) {
                    "en" -> Locale.UK
                    "ar" -> Locale("ar", "001")
                    else -> Locale(environment.language)
                }

            val currency = Currency.getInstance(currencyCode)
            val formatter = NumberFormat.getCurrencyInstance(locale)
            formatter.currency = currency
            val formatted = formatter.format(rawPrice)
            val symbol = currency.symbol
            return formatted.replace(symbol, "${symbol}")
        }

        fun formatPriceSafety(
            environment: Environment?,
            rawPrice: Double?,
            currencyCode: String?
        ): String {
            // A null price formats as zero, and a null environment as English with the UK locale.
            val safePrice = rawPrice ?: 0.0
            val safeCurrency = currencyCode ?: "GB"
            val lang = environment?.language ?: "en"

            val locale =
                when (lang) {
                    "en" -> Locale.UK
                    "ar" -> Locale("ar", "001")
                    else -> Locale(lang)
                }

            // Falls back to GBP for unknown currency codes
            val currency =
                try {
                    Currency.getInstance(safeCurrency)
                } catch (e: Exception) {
                    Currency.getInstance("GBP")
                }

            val formatter = NumberFormat.getCurrencyInstance(locale)
            formatter.currency = currency
            val formatted = formatter.format(safePrice)

            val symbol = currency.symbol
            // currency.symbol uses the device's default locale, so the space is added only where
            // that symbol matches the one the formatter wrote. For example, "£12.50" would become
            // "£ 12.50".
            return formatted.replace(symbol, "${symbol} ")
        }
    }
}
