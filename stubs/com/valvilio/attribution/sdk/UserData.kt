// Stand-in for the attribution SDK (no registry serves it): the app that sends events.
package com.valvilio.attribution.sdk

import com.google.gson.annotations.SerializedName

data class UserData(@SerializedName("app_id") val appId: String, @SerializedName("app_version") val appVersion: String)
