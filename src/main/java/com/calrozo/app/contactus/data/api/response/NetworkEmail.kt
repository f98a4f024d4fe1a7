/*
 * Holds one email address and its label from the contact-us response.
 */
package com.calrozo.app.contactus.data.api.response

data class NetworkEmail(
	val email: String,
	val label: String
)
