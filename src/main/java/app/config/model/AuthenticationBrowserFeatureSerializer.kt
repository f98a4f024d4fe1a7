/*
 * Converts AuthenticationBrowserFeature to and from kotlinx.serialization formats as a structure
 * with one optional element, whitelistedUrls. That element is a list whose serializer is read from
 * AuthenticationBrowserFeature.serializers[0]. Unlike the mask-taking constructors used for the
 * other types, deserialize chooses between the no-argument constructor and the one-argument
 * constructor, depending on whether the key was seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.config.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AuthenticationBrowserFeatureSerializer: GeneratedSerializer<AuthenticationBrowserFeature> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.selviren.mobile.sdk.core.io.configuration.model.config.AuthenticationBrowserFeature", this, 1).apply {
        // true marks the list as optional, which lets deserialize fall back to the class default
        // when the key is absent.
        addElement("whitelistedUrls", true)
    }

    override fun serialize(encoder: Encoder, value: AuthenticationBrowserFeature) {
        val descriptor: SerialDescriptor = this.descriptor
        val shouldEncodeElementDefault: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = AuthenticationBrowserFeature.serializers

        // The list is cast to a star-projected List so the untyped slot from serializers can
        // encode it. A null list is skipped unless defaults are encoded.
        if (shouldEncodeElementDefault.shouldEncodeElementDefault(descriptor, 0) || value.whitelistedUrls != null) shouldEncodeElementDefault.encodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<*>>, value.whitelistedUrls)

        shouldEncodeElementDefault.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AuthenticationBrowserFeature {
        var bitMask0: Int = 0
        var local0: List<*>? = null

        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<out KSerializer<*>?> = AuthenticationBrowserFeature.serializers
        var loop: Boolean = true

        loop@ while (loop) {
            val index: Int = beginStructure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    local0 = beginStructure.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<*>>, local0)
                    // Bit 1 is the only presence flag, and it is set even when the decoded value
                    // is null.
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        beginStructure.endStructure(descriptor)
        // A missing key uses the constructor's default for whitelistedUrls, while a key holding
        // null passes null explicitly. The two cases can therefore yield different objects if that
        // default is not null.
        return if ((bitMask0 and 1) == 0) AuthenticationBrowserFeature() else AuthenticationBrowserFeature(local0 as List<Nothing>?)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (AuthenticationBrowserFeature.serializers[0] as KSerializer<List<*>>).nullable
        )
    }
}
