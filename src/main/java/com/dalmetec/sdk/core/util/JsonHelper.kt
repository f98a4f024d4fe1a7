/*
 * Wraps Gson so every conversion goes through SerializableAsNullConverter, which controls which
 * null fields are written.
 */
package com.dalmetec.sdk.core.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.lang.reflect.Type

class JsonHelper {
    companion object {
        fun getGson(): Gson {
            // A new Gson is built on each call, so toJson and every fromJson overload rebuild the
            // builder and factory each time.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(SerializableAsNullConverter())
            return gsonBuilder.create()
        }

        fun toJson(obj: Any): String {
            return getGson().toJson(obj)
        }

        fun <T> fromJson(json: JsonElement, mapType: Class<T>): T? {
            return getGson().fromJson(json, mapType)
        }

        fun <T> fromJson(json: JsonElement?, mapType: Type): T? {
            return getGson().fromJson(json, mapType)
        }

        fun <T> fromJson(json: String?, mapType: Type): T? {
            // Gson returns null for a null string, which is why the result is nullable.
            return getGson().fromJson(json, mapType)
        }

        fun <T> fromJson(json: String?, mapType: Class<T>): T? {
            return getGson().fromJson(json, mapType)
        }
    }
}
