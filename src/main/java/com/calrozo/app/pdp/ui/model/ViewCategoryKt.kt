/*
 * Creates the view model from a domain Category, copying each field unchanged.
 */
@file:JvmName("ViewCategoryKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.Category

fun Category.toViewCategory(): ViewCategory = ViewCategory(
        code = code, name = name, path = path, url = url
)
