/*
 * Holds one placement config node of seven optional fields. All are strings except auth, which is
 * a PlacementContentActionAuth value. The mask constructor keeps each field only when its bit is
 * set, using 1, 2, 4 and so on up to 64 in declaration order. For example, a mask of 5 keeps type
 * and value and nulls the other five.
 */
package app.placement.config

import Ab.n_2
import Eb.V_2
import app.placement.PlacementContentActionAuth

@n_2
data class PlacementConfigNode(

    val type: String? = null,
    val name: String? = null,
    val value: String? = null,
    val auth: PlacementContentActionAuth? = null,
    val label: String? = null,
    val url: String? = null,
    val alternativeText: String? = null


) {
    // Each bit of seen tells whether the matching field was read.
    constructor(
        seen: Int,
        type: String?,
        name: String?,
        value: String?,
        auth: PlacementContentActionAuth?,
        label: String?,
        url: String?,
        alternativeText: String?
    ) : this(
        if ((seen and 1) == 0) null else type,
        if ((seen and 2) == 0) null else name,
        if ((seen and 4) == 0) null else value,
        if ((seen and 8) == 0) null else auth,
        if ((seen and 16) == 0) null else label,
        if ((seen and 32) == 0) null else url,
        if ((seen and 64) == 0) null else alternativeText
    )

    companion object {
        // Only index 3 is filled, built by V_2.e from every PlacementContentActionAuth value; for
        // the null string slots the node serializer passes j0_2.a instead.
        @JvmField
        val serializers: Array<Ab.d_2?> = arrayOf(
            null,
            null,
            null,
            V_2.e(
                PlacementContentActionAuth.values(),
                "com.selviren.mobile.sdk.core.osm.placement.PlacementContentActionAuth"
            ),
            null,
            null,
            null
        )
    }
}
