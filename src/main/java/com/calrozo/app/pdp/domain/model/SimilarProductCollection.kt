/*
 * Mutable, serializable value with four string fields: code, name, default name and type.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class SimilarProductCollection(
    var code: String,
    var name: String,
    var defaultName: String,
    var type: String
) : Serializable
