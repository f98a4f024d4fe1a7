/*
 * Serializable list of outfit images; as a plain class, it compares by identity.
 */
package com.calrozo.app.outfit.domain.model

import java.io.Serializable

class OutfitMediaGallery (
        var images: List<OutfitImage>
) : Serializable
