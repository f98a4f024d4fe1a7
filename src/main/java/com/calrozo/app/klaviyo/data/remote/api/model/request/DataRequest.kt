/*
 * Gson request envelope that pairs a type string with the token attributes.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class DataRequest(
    
    val type: String,
    
    val attributes: AttributesRequest, //информация о токене
)
