/*
 * Pairs a clicked sku with a product list and a Source.
 */
package com.dalmetec.sdk.device.data.model.activity.data

import com.dalmetec.sdk.device.data.model.activity.data.source.Source

data class DeviceProductClickActivityData(
    val sku: String,
    val products: List<DeviceActivityProduct>,
    val source: Source) {
}
