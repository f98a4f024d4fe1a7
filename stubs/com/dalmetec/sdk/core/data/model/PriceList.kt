// Stand-in for the recommendation SDK (no registry serves it): the customer's price list.
package com.dalmetec.sdk.core.data.model

import com.google.gson.annotations.SerializedName

data class PriceList(val code: String, @SerializedName("fallback_mode") val fallbackMode: FallbackMode, val fallback: List<String>) {
    enum class FallbackMode {
        @SerializedName("default") DEFAULT
    }
}
