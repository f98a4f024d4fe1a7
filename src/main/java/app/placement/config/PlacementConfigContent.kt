/*
 * Holds the optional nodes list, null by default; serializers[0] wraps
 * PlacementConfigNodeSerializer and is the serializer that PlacementConfigContentSerializer uses
 * for nodes.
 */
package app.placement.config

import Ab.n_2

@n_2
data class PlacementConfigContent(

    val nodes: List<PlacementConfigNode>? = null


) {
    // Bit 0 of seen tells whether nodes was read.
    constructor(seen: Int, nodes: List<PlacementConfigNode>?) : this(if ((seen and 1) == 0) null else nodes)

    companion object {
        @JvmField
        val serializers: Array<Ab.d_2> = arrayOf(
            Eb.d_2(
                PlacementConfigNodeSerializer,
                0
            )
        )
    }
}
