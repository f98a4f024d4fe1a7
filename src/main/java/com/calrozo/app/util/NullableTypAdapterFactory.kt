/*
 * Wraps Gson's usual adapter for Kotlin classes so that parsing fails when a non-nullable property
 * ends up null, because Gson itself ignores Kotlin nullability. Writes pass straight to the
 * delegate.
 */
package com.calrozo.app.util

import com.google.gson.JsonParseException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

class NullableTypAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise pick, and the wrapper does not call itself.
        val delegate = gson.getDelegateAdapter(this, type)

        // Only Kotlin classes (annotated with kotlin.Metadata) get the non-null member check
        type.rawType.declaredAnnotations.forEach {
            if (it.annotationClass.qualifiedName == "kotlin.Metadata") {
                return object : TypeAdapter<T>() {
                    override fun read(reader: JsonReader): T? {
                        val obj = delegate.read(reader)

                        obj?.let {
                            // A JSON null gives a null obj, which is returned unchecked. Otherwise
                            // every member property is read through reflection.
                            val kClass = type.rawType.kotlin as KClass<Any>

                            kClass.memberProperties.forEach { kProperty1 ->
                                if (!kProperty1.returnType.isMarkedNullable && kProperty1.get(obj) == null) throw JsonParseException(
                                    "Value of non-nullable member [${kProperty1.name}] cannot be null"
                                )
                            }

                        }

                        return obj
                    }

                    override fun write(writer: JsonWriter, value: T?) {
                        delegate.write(writer, value)
                    }
                }
            }
        }
        // Returning null tells Gson this factory does not handle the type, so the other factories
        // decide.
        return null
    }
}
