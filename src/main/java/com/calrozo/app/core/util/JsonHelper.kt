/*
 * Turns JSON into objects and back with Gson, and turns org.json objects and arrays into nested
 * Android Bundles. All the Gson calls go through getGson, which registers
 * NullableTypAdapterFactory. parseJsonToBundle and parseJsonArrayToBundles call each other
 * recursively. Objects become nested Bundles, arrays become Bundle arrays, and putPrimitive stores
 * the leaf values.
 */
package com.calrozo.app.core.util

import android.os.Bundle
import com.calrozo.app.util.NullableTypAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

class JsonHelper {
    companion object {
        fun <T> fromJson(
            json: String?,
            mapType: Class<T>,
        ): T = getGson().fromJson(json, mapType)

        fun <T> fromJson(
            json: String?,
            mapType: Type,
        ): T =
            getGson()
                .fromJson(json, mapType)

        fun <T> fromJson(
            json: JsonElement?,
            mapType: Type,
        ): T? =
            getGson()
                .fromJson(json, mapType)

        fun <T> fromJson(
            json: JsonElement?,
            mapType: Class<T>,
        ): T? =
            getGson()
                .fromJson(json, mapType)

        fun toJson(obj: Any): String = getGson().toJson(obj)

        /**
         * Builds a new Gson on every call, so every fromJson and toJson call gets the same adapter
         * setup but shares no instance.
         */
        private fun getGson(): Gson =
            GsonBuilder()
                .registerTypeAdapterFactory(NullableTypAdapterFactory())
                .create()

        fun parseJsonArrayToBundles(jsonArray: JSONArray): Array<Bundle> {
            val bundles = mutableListOf<Bundle>()
            for (i in 0 until jsonArray.length()) {
                // Each array item adds exactly one Bundle, so the result keeps the array's length
                // and order. Nested arrays recurse through this same method.
                when (val item = jsonArray.get(i)) {
                    is JSONObject -> bundles.add(parseJsonToBundle(item.toString()))
                    // Items that are not objects are wrapped in a bundle under the key "0"
                    is JSONArray -> {
                        val nestedBundle = Bundle()
                        nestedBundle.putParcelableArray(
                            "0",
                            parseJsonArrayToBundles(item),
                        )
                        bundles.add(nestedBundle)
                    }

                    else -> {
                        val primitiveBundle = Bundle()
                        putPrimitive(primitiveBundle, "0", item)
                        bundles.add(primitiveBundle)
                    }
                }
            }
            return bundles.toTypedArray()
        }

        /**
         * Throws JSONException if json is not a JSON object. Nested objects are turned back into
         * text and parsed again by this same method.
         */
        fun parseJsonToBundle(json: String): Bundle {
            val bundle = Bundle()
            val j = JSONObject(json)
            for (key in j.keys()) {
                val value = j.get(key)
                when (value) {
                    is JSONObject -> bundle.putBundle(key, parseJsonToBundle(value.toString()))
                    is JSONArray -> bundle.putParcelableArray(key, parseJsonArrayToBundles(value))
                    else -> putPrimitive(bundle, key, value)
                }
            }
            return bundle
        }

        /**
         * Only Boolean, Int, Long, Double and String keep their type. Any other value, including
         * JSONObject.NULL, is stored as an empty string.
         */
        private fun putPrimitive(
            bundle: Bundle,
            key: String,
            value: Any,
        ) = when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            else -> bundle.putString(key, "")
        }
    }
}
