/*
 * Converts PlacementConfigResponseDto to and from a two-element form, with content at index 0 and
 * impressionUrl at index 1. Content is read and written whole by PlacementConfigContentSerializer,
 * so the nodes inside it pass through that serializer's own loop. impressionUrl uses j0_2.a. Both
 * directions follow the same loop, mask and null-skipping pattern as the content and node
 * serializers.
 */
package app.placement.config

import Ab.r_2
import Eb.V_2
import Eb.X_2
import Eb.j0_2
import Eb.z_2

object PlacementConfigResponseDtoSerializer : z_2 {

    private val descriptor: X_2 = X_2("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigResponseDto", PlacementConfigResponseDtoSerializer, 2).apply {
        j("content", true)
        // impressionUrl is stored under the element name "impression_url", not its property name.
        j("impression_url", true)
    }

    override fun childSerializers(): Array<Ab.d_2> = arrayOf(Bb.a_2.c(PlacementConfigContentSerializer), Bb.a_2.c(j0_2.a))

    override fun deserialize(decoder: Db.c_2): PlacementConfigResponseDto = when (val desc = descriptor) {
        else -> {
            val composite = decoder.b(desc)
            var flag = true
            var i = 0
            var value: PlacementConfigContent? = null
            var impressionUrl: String? = null
            while (flag) {
                val element = composite.h(desc)
                // Any index other than -1, 0 or 1 throws r_2 with that index.
                if (element == -1) flag = false
                else if (element == 0) {
                    value = composite.m(desc, 0, PlacementConfigContentSerializer, value) as PlacementConfigContent?
                    i = i or 1
                } else if (element == 1) {
                    impressionUrl = composite.m(desc, 1, j0_2.a, impressionUrl) as String?
                    i = i or 2
                } else throw r_2(element)
            }
            composite.c(desc)
            // Example: indices 1 then -1 give i = 2, so impressionUrl is kept and content is null;
            // indices 0, 1, -1 give i = 3 and both are kept.
            PlacementConfigResponseDto(i, value, impressionUrl)
        }
    }

    override fun getDescriptor(): Cb.g_2 = descriptor

    override fun serialize(encoder: Db.d_2, value: Any) {
        val response = value as PlacementConfigResponseDto
        when (val desc = descriptor) {
            else -> {
                val composite = encoder.b(desc)
                if (composite.l(desc) || response.content != null) {
                    composite.z(desc, 0, PlacementConfigContentSerializer, response.content)
                }
                if (composite.l(desc) || response.impressionUrl != null) {
                    composite.z(desc, 1, j0_2.a, response.impressionUrl)
                }
                composite.c(desc)
            }
        }
    }

    override fun typeParametersSerializers(): Array<Ab.d_2> = V_2.b
}
