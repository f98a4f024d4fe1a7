// Stand-in for the recommendation SDK (no registry serves it): the customer environment the SDK sends with each call.
package com.dalmetec.sdk.core.data.model

import com.google.gson.annotations.SerializedName

data class Environment(
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("customer_email") val customerEmail: String?,
    val store: String,
    val currency: String,
    val locale: String,
    @SerializedName("price_list") val priceList: PriceList
)
