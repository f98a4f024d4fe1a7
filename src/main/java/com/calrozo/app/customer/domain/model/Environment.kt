/*
 * Bundles country, language, currency, store, price list, localisation and channel values into one
 * serializable value object.
 */
package com.calrozo.app.customer.domain.model

import java.io.Serializable

data class Environment(
    val country: String,
    val language: String,
    val currency: String,
    val store: String,
    val priceList: String,
    val localisation: String,
    val channelName: String,
    val channelCode: String
) : Serializable {
    /**
     * Each constant carries its lowercase language code, such as AR with "ar".
     */
    enum class Locale(val languageCode: String) {
        /**
         * Arabic.
         */
        AR("ar"),

        /**
         * Russian.
         */
        RU("ru");
    }
}
