/*
 * Top-level placement config response pairing optional content with an impression URL, both null
 * by default; PlacementConfigResponseDtoSerializer builds it through the mask constructor.
 */
package app.placement.config

import Ab.n_2

@n_2
data class PlacementConfigResponseDto(

    val content: PlacementConfigContent? = null,
    val impressionUrl: String? = null


) {
    // Bit 0 of seen marks content, bit 1 marks impressionUrl.
    constructor(seen: Int, content: PlacementConfigContent?, impressionUrl: String?) : this(
        if ((seen and 1) == 0) null else content,
        if ((seen and 2) == 0) null else impressionUrl
    )

    companion object
}
