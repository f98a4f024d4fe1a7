// Stand-in for the attribution SDK (no registry serves it): order values sent with an event.
package com.valvilio.attribution.sdk

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("transaction_id") val transactionId: String?,
    val revenue: Double?,
    val currency: String?,
    val shipping: Double?,
    val discount: Double?,
    val tax: Float?,
    val coupon: String?,
    val affiliation: String?,
    @SerializedName("search_query") val searchQuery: String?
)
