/*
 * Registered as a Gson factory, it reads each type's declared fields by reflection and splits
 * their JSON names into @SerializeNull and unmarked lists.
 */
package com.dalmetec.sdk.core.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

class SerializableAsNullConverter : TypeAdapterFactory {

    private fun Field.serializedName(): String {
        return this.declaredAnnotations.filterIsInstance<SerializedName>().firstOrNull()?.value ?: this.name
    }

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // declaredFields excludes superclass fields, so inherited fields count as neither marked
        // nor unmarked.
        val allFields = type.rawType.declaredFields
        val serializeNullFieldsName = allFields.filter { field ->
            field.declaredAnnotations.filterIsInstance<SerializeNull>().isNotEmpty()
        }.map { it.serializedName() }


        val nonSerializeNullFields =
            allFields.toList().map { it.serializedName() } - serializeNullFieldsName.toSet()
        return SerializableAsNullAdapter(
            gson, this, type,
            serializeNullFieldsName, nonSerializeNullFields
        ).nullSafe()
    }


}
