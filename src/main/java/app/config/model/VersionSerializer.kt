/*
 * Converts Version to and from a structure of three integer elements: major is required, while
 * minor and patch are optional with default 0. deserialize records each element it sees in a bit
 * mask and checks the major bit after closing the structure. serialize always writes major, and
 * writes minor and patch only when they are nonzero or when the format asks for defaults.
 */
package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VersionSerializer : GeneratedSerializer<Version> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer()
        )
    }

    override val descriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.Version", this, 3).apply {
        // Passing false makes major a required element, and the check after the decoding loop
        // relies on this.
        addElement("major", false)
        addElement("minor", true)
        addElement("patch", true)
    }

    override fun deserialize(decoder: Decoder): Version {
        var index = 0
        // minor and patch start at 0, matching the constructor defaults, so an absent key yields
        // 0.
        var major: Int = 0; var minor: Int = 0; var patch: Int = 0


        val input = decoder.beginStructure(descriptor)
        mainLoop@ while(true) {
            when(val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    major = input.decodeIntElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    minor = input.decodeIntElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    patch = input.decodeIntElement(descriptor, 2)
                    index = index or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // "major" is required
        if (1 != (index and 1)) {
            // Receives the seen mask and the required mask 1. For example, input holding only
            // minor and patch leaves index at 6, and 6 and 1 is 0, so decoding fails here.
            throwMissingFieldException(index, 1, descriptor)
        }
        return Version(
            major,
            minor,
            patch
        )
    }

    override fun serialize(encoder: Encoder, value: Version) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.major)
        // With defaults off, Version(1) encodes only major, and decoding that restores 1.0.0.
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.minor != 0) {
            output.encodeIntElement(descriptor, 1, value.minor)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.patch != 0) {
            output.encodeIntElement(descriptor, 2, value.patch)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
