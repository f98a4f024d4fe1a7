package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * Category
 */
data class Category(
    /**
     * Category key
     */
    val code: String,
    /**
     * Category name
     */
    val name: String,
    /**
     * Category path
     */
    val path: String,
    /**
     * Category url
     */
    val url: String
) : Serializable
