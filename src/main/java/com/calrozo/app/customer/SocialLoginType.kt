package com.calrozo.app.customer

import com.google.gson.annotations.SerializedName

/**
 * Each constant's SerializedName value is a lowercase string; keep it unchanged when renaming.
 */
enum class SocialLoginType {
    @SerializedName("google") Google,
    @SerializedName("facebook") Facebook,
}
