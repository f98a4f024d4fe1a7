package com.calrozo.app.pdp.data.api.response

/**
 * Similar Product API Response
 */

data class NetworkSimilarProductCollection(
    var code: String ,
    var name : String ,
    var defaultName : String ,
    var type: String
)
