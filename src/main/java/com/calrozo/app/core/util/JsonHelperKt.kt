/*
 * Adds JSONObject readers that return null, instead of throwing, when a key is missing or holds
 * JSON null.
 */
@file:JvmName("JsonHelperKt")

package com.calrozo.app.core.util

import org.json.JSONObject

fun JSONObject.getNullableString(name: String): String? =
    if (has(name) && !isNull(name)) {
        getString(name)
    } else {
        null
    }

fun JSONObject.getNullableJsonObject(name: String): JSONObject? =
    if (has(name) && !isNull(name)) {
        get(name) as? JSONObject
    } else {
        null
    }
