// Stand-in for the recommendation SDK (no registry serves it): payload model of a device activity.
package com.dalmetec.sdk.device.data.model.activity.data.source

import com.google.gson.annotations.SerializedName

data class ListSourceData(@SerializedName("list_id") val listId: String)
