/*
 * Converts PlacementConfigNode to and from a seven-element form whose indices 0 to 6 follow the
 * property order. Decoding walks the indices the composite yields until -1. It reads strings with
 * j0_2.a and auth with PlacementConfigNode.serializers[3], setting the matching mask bit for each.
 * It then closes the composite and calls the mask constructor. Encoding checks each property in
 * turn, writes it only when l(desc) is true or the property is non-null, then closes the
 * composite.
 */
package app.placement.config

import Ab.r_2
import Eb.V_2
import Eb.X_2
import Eb.j0_2
import Eb.z_2
import app.placement.PlacementContentActionAuth

object PlacementConfigNodeSerializer : z_2 {

    private val descriptor: X_2 = X_2("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigNode", PlacementConfigNodeSerializer, 7).apply {
        j("type", true)
        j("name", true)
        j("value", true)
        j("auth", true)
        j("label", true)
        j("url", true)
        // Index 6 holds alternativeText under the element name "alt", so this is the only field
        // whose element name differs from its property name.
        j("alt", true)
    }

    /**
     * Entry order must match the descriptor indices: serializers[3] sits at index 3 for auth, and
     * j0_2.a fills the six string slots.
     */
    override fun childSerializers(): Array<Ab.d_2> {
        val serializers = PlacementConfigNode.serializers
        val string = j0_2.a
        return arrayOf(Bb.a_2.c(string), Bb.a_2.c(string), Bb.a_2.c(string), Bb.a_2.c(serializers[3]), Bb.a_2.c(string), Bb.a_2.c(string),
            Bb.a_2.c(string))
    }

    /**
     * Example: indices 1, 3, then -1 give i = 2 or 8 = 10, so the mask constructor keeps name and
     * auth and nulls the other five fields.
     */
    override fun deserialize(decoder: Db.c_2): PlacementConfigNode = when (val desc = descriptor) {
        else -> {
            val composite = decoder.b(desc)
            val serializers = PlacementConfigNode.serializers
            var flag = true
            var i = 0
            var type: String? = null
            var name: String? = null
            var value: String? = null
            var auth: PlacementContentActionAuth? = null
            var label: String? = null
            var url: String? = null
            var alternativeText: String? = null
            while (flag) {
                val element = composite.h(desc)
                // Any index outside -1 to 6 throws r_2 with that index.
                when (element) {
                    -1 -> flag = false
                    0 -> { type = composite.m(desc, 0, j0_2.a, type) as String?; i = i or 1 }
                    1 -> { name = composite.m(desc, 1, j0_2.a, name) as String?; i = i or 2 }
                    2 -> { value = composite.m(desc, 2, j0_2.a, value) as String?; i = i or 4 }
                    3 -> { auth = composite.m(desc, 3, serializers[3], auth) as PlacementContentActionAuth?; i = i or 8 }
                    4 -> { label = composite.m(desc, 4, j0_2.a, label) as String?; i = i or 16 }
                    5 -> { url = composite.m(desc, 5, j0_2.a, url) as String?; i = i or 32 }
                    6 -> { alternativeText = composite.m(desc, 6, j0_2.a, alternativeText) as String?; i = i or 64 }
                    else -> throw r_2(element)
                }
            }
            composite.c(desc)
            PlacementConfigNode(i, type, name, value, auth, label, url, alternativeText)
        }
    }

    override fun getDescriptor(): Cb.g_2 = descriptor

    override fun serialize(encoder: Db.d_2, value: Any) {
        val node = value as PlacementConfigNode
        when (val desc = descriptor) {
            else -> {
                val composite = encoder.b(desc)
                val serializers = PlacementConfigNode.serializers
                // All seven writes use this guard, so with l(desc) false a null property is
                // omitted and later decodes back to null because its bit stays clear.
                if (composite.l(desc) || node.type != null) { composite.z(desc, 0, j0_2.a, node.type) }
                if (composite.l(desc) || node.name != null) { composite.z(desc, 1, j0_2.a, node.name) }
                if (composite.l(desc) || node.value != null) { composite.z(desc, 2, j0_2.a, node.value) }
                if (composite.l(desc) || node.auth != null) { composite.z(desc, 3, serializers[3], node.auth) }
                if (composite.l(desc) || node.label != null) { composite.z(desc, 4, j0_2.a, node.label) }
                if (composite.l(desc) || node.url != null) { composite.z(desc, 5, j0_2.a, node.url) }
                if (composite.l(desc) || node.alternativeText != null) { composite.z(desc, 6, j0_2.a, node.alternativeText) }
                composite.c(desc)
            }
        }
    }

    override fun typeParametersSerializers(): Array<Ab.d_2> = V_2.b
}
