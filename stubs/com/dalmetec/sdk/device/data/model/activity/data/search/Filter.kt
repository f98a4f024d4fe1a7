// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data.search

import com.google.gson.annotations.SerializedName

data class Filter(@SerializedName("code") val ingresiumSearchFilterCode: String)
