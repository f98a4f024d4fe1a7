/*
 * Chooses a device id and keeps it in the "prefs" store. With a customer id, the result is a
 * name-based UUID of the customer id plus ANDROID_ID, also saved as the temp id. Without one, a
 * stored id is reused. If the stored id equals the temp id, or none is stored, a random UUID is
 * saved instead.
 */
package com.calrozo.app.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceIdUtil {

    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_TEMP_DEVICE_ID = "temp_device_id"


    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String {
        // If ANDROID_ID is null, a random UUID is used, so the generated id then differs on each
        // call.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: UUID.randomUUID().toString()
    }

    private fun generateCustomUUID(customerId: String, deviceId: String): String {
        val combined = customerId + deviceId
        // nameUUIDFromBytes is deterministic, so the same customer and device always give the same
        // id.
        return UUID.nameUUIDFromBytes(combined.toByteArray()).toString()
    }

    fun getStoredDeviceId(context: Context): String? {
        return context.getString(KEY_DEVICE_ID)
    }


    fun resolveAndPersistDeviceId(
        context: Context,
        customerId: Int?,
    ): String {
        val storedId = context.getString(KEY_DEVICE_ID)
        val deviceAndroidId = getAndroidId(context)
        val generated = generateCustomUUID(customerId.toString(), deviceAndroidId)
        val finalId = when {
            customerId != null -> {
                if (storedId != generated) {
                    context.putString(KEY_TEMP_DEVICE_ID, generated)
                    context.putString(KEY_DEVICE_ID, generated)
                }
                generated
            }
            storedId.isNullOrBlank() -> {
                UUID.randomUUID().toString().also {
                    context.putString(KEY_DEVICE_ID, it)
                }
            }
            // The stored id came from a customer. With no customer now, the temp marker is cleared
            // and a random id replaces it.
            storedId == context.getString(KEY_TEMP_DEVICE_ID) -> {
                context.putString(KEY_TEMP_DEVICE_ID, "")
                UUID.randomUUID().toString().also {
                    context.putString(KEY_DEVICE_ID, it)
                }
            }
            else -> storedId
        }
        return finalId
    }
}
