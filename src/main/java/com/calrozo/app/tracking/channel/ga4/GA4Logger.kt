/*
 * Writes GA4 events to Logcat for debugging. logEvent converts the parameter Bundle to JSON with
 * bundleToJson, pretty-prints it with a four-space indent, and logs it under TRACKING_MANAGER.
 */
package com.calrozo.app.tracking.channel.ga4

import android.os.Bundle
import android.util.Log

import com.calrozo.app.customer.domain.model.Customer

import org.json.JSONArray
import org.json.JSONObject

internal class GA4Logger {

    fun logEvent(eventName: String, params: Bundle) {
        val jsonParams = bundleToJson(params)
        val message = "GA4 CHANNEL TRACK EVENT \"$eventName\"\nWITH PARAMS: \n${formatJson(jsonParams)}"
        // Logcat truncates long lines, so the message is logged in chunks
        message.chunked(7000).forEach { Log.d("TRACKING_MANAGER", it) }
    }

    fun logNewCustomer(customer: Customer) {
    }

    private fun formatJson(json: JSONObject): String = json.toString(4)
}

/**
 * Works recursively: nested Bundles become nested objects, and Bundles inside arrays are converted
 * element by element.
 */
private fun bundleToJson(bundle: Bundle): JSONObject {
    val json = JSONObject()
    for (key in bundle.keySet()) {
        when (val value = bundle.get(key)) {
            is Bundle -> {
                json.put(key, bundleToJson(value))
            }

            is Array<*> -> {
                val jsonArray = JSONArray()
                for (element in value) {
                    if (element is Bundle) jsonArray.put(bundleToJson(element)) else jsonArray.put(element)
                }
                json.put(key, jsonArray)
            }

            else -> {
                // Lists and all other values go in as they are, and org.json's put removes the key
                // when the value is null.
                json.put(key, value)
            }
        }
    }
    return json
}
