/*
 * Models a Tamara pay-later reply: a status, plus an optional error flag and message.
 */
package com.calrozo.app.core.web.js.model.tamara

import com.google.gson.annotations.SerializedName

data class TamaraPayLaterEventResponse(
    val status: PaymentStatus,
    val error: Boolean? = null,
    val message: String? = null
) {
    /**
     * Gson maps the lowercase wire names to these constants through SerializedName.
     */
    enum class PaymentStatus {
        @SerializedName("approved") APPROVED,
        @SerializedName("declined") DECLINED,
        @SerializedName("canceled") CANCELED
    }
}
