/*
 * Polymorphic serializer for one base class; its descriptor is built lazily by DispatchFunction0
 * kind 0, which reads baseClass and _annotations.
 */
package app.dispatch

import app.descriptors.Descriptor
import app.serializers.PolymorphicSerializerBase

import java.lang.annotation.Annotation

import kotlin.reflect.KClass

public class PolymorphicDescriptorSerializer(
    val baseClass: KClass<*>
) : PolymorphicSerializerBase() {
    public constructor(baseClass: KClass<*>, classAnnotations: Array<Annotation>) : this(baseClass) {
        _annotations = classAnnotations.asList()
    }

    /**
     * Read only when the descriptor is first built.
     */
    var _annotations: List<Annotation> = emptyList()

    // The descriptor is built once, on first access, by DispatchFunction0 kind 0.
    val descriptorHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchFunction0(this, 0))

    /**
     * PUBLICATION mode may run the builder more than once under concurrent first access, but every
     * caller sees one published descriptor.
     */
    override val descriptor: Descriptor
        get() = descriptorHolder.value as Descriptor

    override fun targetClass(): KClass<*> = baseClass

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
