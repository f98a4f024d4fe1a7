/*
 * Serializable view copy of a domain Category; toCategory copies all four fields back one to one.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.Category
import java.io.Serializable

data class ViewCategory(
        val code: String, val name: String, val path: String, val url: String
) : Serializable {
    fun toCategory(): Category = Category(
            code = code, name = name, path = path, url = url
    )
}
