/*
 * Holds one colour option of a product for the UI and converts it back to the domain ProductColor,
 * copying every field in the same order.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductColor
import java.io.Serializable

data class ViewProductColor(var code: String, var colorName: String, var colorCode: String, var title: String,
                            var url: String, var smallImageUrl: String, var mediumImageUrl: String, var isActive: Boolean) : Serializable {

    fun toProductColor(): ProductColor {
        return ProductColor(code, colorName, colorCode, title, url, smallImageUrl, mediumImageUrl, isActive)
    }
}
