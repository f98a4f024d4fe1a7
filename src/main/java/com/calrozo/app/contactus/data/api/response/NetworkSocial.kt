/*
 * Holds one social entry with its type, label and URL, all as plain strings.
 */
package com.calrozo.app.contactus.data.api.response

data class NetworkSocial(
	val type: String,
	val label: String,
	val url: String
)
