/*
 * View copy of a domain CoordProduct whose toCoordProduct passes all five fields straight back;
 * unlike ViewCategory, it is not Serializable.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.CoordProduct

data class ViewCoordProduct(
        val code: String, val name: String, val defaultName: String, val url: String, val smallImageUrl: String
) {
    fun toCoordProduct(): CoordProduct = CoordProduct(
            code = code, name = name, defaultName = defaultName, url = url, smallImageUrl = smallImageUrl
    )
}
