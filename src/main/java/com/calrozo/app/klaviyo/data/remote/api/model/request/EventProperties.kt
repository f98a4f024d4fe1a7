/*
 * Carries device, OS, SDK and app details for an event; Gson writes each under its title-cased
 * @SerializedName key containing spaces, such as "Device ID".
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Holds the same values as DeviceMetaDataRequest except environment, with different JSON keys and
 * SDK name in place of klaviyoSdk.
 */
data class EventProperties(

    @SerializedName("Device ID")
    val deviceId: String,

    @SerializedName("Device Manufacturer")
    val deviceManufacturer: String,

    @SerializedName("Device Model")
    val deviceModel: String,

    @SerializedName("OS Name")
    val osName: String,

    @SerializedName("OS Version")
    val osVersion: String,

    @SerializedName("SDK Name")
    val sdkName: String,

    @SerializedName("SDK Version")
    val sdkVersion: String,

    @SerializedName("App Name")
    val appName: String,

    @SerializedName("App ID")
    val appId: String,

    @SerializedName("App Version")
    val appVersion: String,

    @SerializedName("App Build")
    val appBuild: String
)
