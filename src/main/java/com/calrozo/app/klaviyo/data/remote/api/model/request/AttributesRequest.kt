/*
 * Gson body for a push token's attributes. Two fields are renamed to snake_case JSON keys, and the
 * others serialize under their Kotlin names.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

data class AttributesRequest(
    
    val platform: String,
    
    @SerializedName("enablement_status")
    val enabledStatus: String,
    
    val profile: ProfileRequest,
    
    val vendor: String,
    
    @SerializedName("device_metadata")
    val deviceMetaDataRequest: DeviceMetaDataRequest,
    
    val token: String
)
