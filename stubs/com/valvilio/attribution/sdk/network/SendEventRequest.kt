// Stand-in for the attribution SDK (no registry serves it): the body of an event request.
package com.valvilio.attribution.sdk.network

import com.google.gson.annotations.SerializedName
import com.valvilio.attribution.sdk.ContentItem
import com.valvilio.attribution.sdk.DeviceData
import com.valvilio.attribution.sdk.EventData
import com.valvilio.attribution.sdk.UserData

data class SendEventRequest(
    val name: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("user_data") val userData: UserData,
    @SerializedName("device_data") val deviceData: DeviceData,
    @SerializedName("event_data") val eventData: EventData?,
    @SerializedName("custom_data") val customData: Map<String, String>,
    @SerializedName("content_items") val contentItems: Array<ContentItem>
)
