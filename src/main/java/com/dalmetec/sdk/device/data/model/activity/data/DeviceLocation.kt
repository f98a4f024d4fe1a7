/*
 * Holds a latitude and longitude pair as single-precision Float values.
 */
package com.dalmetec.sdk.device.data.model.activity.data

data class DeviceLocation(val latitude: Float, val longitude: Float)
