/*
 * Converts PlacementConfigContent to and from a one-element form, with nodes at index 0. Decoding
 * loops until the composite yields -1. Each time it sees index 0 it reads nodes with
 * PlacementConfigContent.serializers[0] and sets bit 0 of a mask. It then closes the composite and
 * builds the object through the mask constructor. Encoding writes nodes only when l(desc) is true
 * or nodes is non-null, then closes the composite.
 */
package app.placement.config

import Ab.r_2
import Eb.V_2
import Eb.X_2
import Eb.z_2

object PlacementConfigContentSerializer : z_2 {

    private val descriptor: X_2 = X_2("com.selviren.mobile.sdk.core.osm.io.model.PlacementConfigContent", PlacementConfigContentSerializer, 1).apply {
        j("nodes", true)
    }

    override fun childSerializers(): Array<Ab.d_2> = arrayOf(Bb.a_2.c(PlacementConfigContent.serializers[0]))

    override fun deserialize(decoder: Db.c_2): PlacementConfigContent = when (val desc = descriptor) {
        else -> {
            val composite = decoder.b(desc)
            val serializers = PlacementConfigContent.serializers
            var flag = true
            var i = 0
            var value: List<PlacementConfigNode>? = null
            while (flag) {
                val element = composite.h(desc)
                // Only -1 and 0 are accepted; any other index throws r_2 carrying that index
                // before the composite is closed.
                if (element == -1) flag = false
                else if (element == 0) {
                    @Suppress("UNCHECKED_CAST")
                    value = composite.m(desc, 0, serializers[0], value) as List<PlacementConfigNode>?
                    i = i or 1
                } else throw r_2(element)
            }
            composite.c(desc)
            PlacementConfigContent(i, value)
        }
    }

    override fun getDescriptor(): Cb.g_2 = descriptor

    override fun serialize(encoder: Db.d_2, value: Any) {
        val content = value as PlacementConfigContent
        when (val desc = descriptor) {
            else -> {
                val composite = encoder.b(desc)
                val serializers = PlacementConfigContent.serializers
                // With l(desc) false, a null nodes is left out, and decoding that output leaves
                // bit 0 clear, so nodes comes back null.
                if (composite.l(desc) || content.nodes != null) {
                    composite.z(desc, 0, serializers[0], content.nodes)
                }
                composite.c(desc)
            }
        }
    }

    override fun typeParametersSerializers(): Array<Ab.d_2> = V_2.b
}
