/*
 * Serializer strategy that returns the same serializer whatever type-argument serializers are
 * passed. Two instances are equal when they wrap equal serializers.
 */
package app.serializers

import app.dispatch.DispatchSerializer

internal class ConstantSerializerStrategy(val serializer: DispatchSerializer) : SerializerStrategy() {

    override fun serializerFor(
        typeArgumentsSerializers: List<DispatchSerializer>
    ) = this.serializer

    override fun equals(other: Any?) = other is ConstantSerializerStrategy && other.serializer == serializer
    override fun hashCode() = serializer.hashCode()
}
