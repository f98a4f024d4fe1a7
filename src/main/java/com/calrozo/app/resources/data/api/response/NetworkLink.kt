/*
 * One link with a type field as received from the network; LinkMapper converts it into Link.
 */
package com.calrozo.app.resources.data.api.response

data class NetworkLink(
    var url: String,
    var defaultLabel: String,
    var label: String,
    val type: String
)
