/*
 * Encodes and decodes Precondition as a structure with one String element named Last-Modified. The
 * init block builds the descriptor once; serialize writes lastModified at element index 0, and
 * deserialize reads indices until -1, recording in a bit mask whether index 0 was seen so the
 * two-argument Precondition constructor can reject input without it.
 */
package app.asset

import Ab.r_2
import Cb.g_2
import Db.c_2
import Db.d_2
import Eb.V_2
import Eb.X_2
import Eb.j0_2
import Eb.z_2

/*
 * Serializer implementation for Precondition model
 * */
internal object PreconditionSerializer : z_2<Precondition> {
    override val descriptor: g_2


    override fun childSerializers(): Array<Ab.d_2<*>> {
        return arrayOf(j0_2.a)
    }

    override fun typeParametersSerializers(): Array<Ab.d_2<*>> {
        return V_2.b
    }

    /*
     * Implements serialization logic for Precondition
     * */
    override fun serialize(encoder: d_2, value: Precondition) {
        val output = encoder.b(descriptor)
        output.w(
            descriptor,
            0,
            value.lastModified
        )
        output.c(descriptor)
    }

    /*
     * Implementation of descriptor with element defined
     * */
    init {
        val pluginClassDesc =
            "com.selviren.mobile.sdk.core.io.assets.base.Precondition" as String
        val serializer = this
        val pluginClassDescriptor = X_2(
            pluginClassDesc,
            serializer as z_2<*>,
            1
        )
        // The key in encoded data is the header name Last-Modified, not the property name.
        pluginClassDescriptor.j("Last-Modified", false)
        descriptor = pluginClassDescriptor
    }

    /*
     * Enables deserialization and construction of Precondition model from data
     * */
    override fun deserialize(decoder: c_2): Precondition {
        val pluginClassDescriptor = descriptor
        val input = decoder.b(pluginClassDescriptor)
        var string: String? = null
        var loop = true
        var bitCounter = 0
        while (loop) {
            // Example: input holding only the field yields 0 then -1, so bitCounter is 1 and the
            // value is used; an empty object leaves it 0 and construction fails. Any other index
            // throws r_2.
            val index = input.h(pluginClassDescriptor)
            when (index) {
                0 -> { string = input.x(pluginClassDescriptor, 0)
                    bitCounter = bitCounter or 1}
                -1 -> { loop = false }
                else -> { throw r_2(index) }
            }
        }
        input.c(pluginClassDescriptor)
        return Precondition(bitCounter, string)
    }
}
