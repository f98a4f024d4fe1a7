/*
 * Writes objects so that only fields marked @SerializeNull appear as JSON null, while reading
 * passes straight to Gson's default adapter; SerializableAsNullConverter builds it with the field
 * names already split.
 */
package com.dalmetec.sdk.core.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializableAsNullAdapter<T:Any> constructor(
    gson: Gson,
    converter: SerializableAsNullConverter,
    type: TypeToken<T>,
    val nullableFieldNames: List<String>,
    val nonNullableFields: List<String>
) : TypeAdapter<T>() {

    /**
     * Gets the next adapter for this type, skipping the converter, so this adapter does not call
     * itself.
     */
    private val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(converter, type)
    private val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

    override fun read(reader: JsonReader): T? {
        return delegateAdapter.read(reader)
    }

    override fun write(writer: JsonWriter, value: T) {
        // With no marked fields, every null field is dropped by turning serializeNulls off while
        // writing, then restoring the writer's setting.
        if (nullableFieldNames.isEmpty()) {
            val previousSerializeNulls = writer.serializeNulls
            if (delegateAdapter.toJsonTree(value) is JsonObject) {
                writer.serializeNulls = false
            }
            elementAdapter.write(writer, delegateAdapter.toJsonTree(value))
            writer.serializeNulls = previousSerializeNulls
            return
        }
        // Here the value must serialize to an object; asJsonObject fails otherwise.
        val jsonObject = delegateAdapter.toJsonTree(value).asJsonObject

        // Fields without @SerializeNull whose value is null are dropped from the output
        val nonExistingFields = nonNullableFields.filter {
            return@filter jsonObject[it] is JsonNull
        }
        nonExistingFields.forEach {
            jsonObject.remove(it)
        }

        val serializeNull = writer.serializeNulls
        // Forced on so the remaining marked nulls are written; e.g. a and b null, c = 1, only a
        // marked gives {"a":null,"c":1}.
        writer.serializeNulls = true

        elementAdapter.write(writer, jsonObject)
        writer.serializeNulls = serializeNull
    }
}
