/*
 * Network form of a link with labels but no type; StaticLinkMapper converts it.
 */
package com.calrozo.app.resources.data.api.response

data class NetworkStaticLink(
    var url: String,
    var defaultLabel: String,
    var label: String
)
