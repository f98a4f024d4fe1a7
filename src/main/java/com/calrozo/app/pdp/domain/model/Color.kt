package com.calrozo.app.pdp.domain.model

/**
 * Color
 */
data class Color(

    /**
     * Color Code
     */
    val code: String,

    /**
     * HexCode
     */
    val hexCode: String,

    /**
     * Color Name
     */
    val label: String

)
