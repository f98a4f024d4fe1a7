/*
 * Holds device and app details for Gson to serialize to JSON; each property goes out under its
 * snake_case @SerializedName key, except manufacturer and environment, which keep their property
 * names.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * All twelve fields are non-null Strings, so callers must supply every value.
 */
data class DeviceMetaDataRequest(

    @SerializedName("os_name")
    val osName: String,

    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("klaviyo_sdk")
    val klaviyoSdk: String,

    @SerializedName("device_model")
    val deviceModel: String,

    @SerializedName("sdk_version")
    val sdkVersion: String,

    @SerializedName("os_version")
    val osVersion: String,

    val manufacturer: String,

    @SerializedName("app_name")
    val appName: String,

    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("app_build")
    val appBuild: String,

    @SerializedName("app_id")
    val appId: String,

    val environment: String
)
