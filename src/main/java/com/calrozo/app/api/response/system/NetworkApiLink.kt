/*
 * Holds a link's URL together with a default label and a label.
 */
package com.calrozo.app.api.response.system

data class NetworkApiLink(
    var url: String,
    var defaultLabel: String,
    var label: String,
)
