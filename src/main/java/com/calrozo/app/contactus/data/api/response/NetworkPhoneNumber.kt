/*
 * Holds one phone number and its label; ContactUsResponse keys these by string.
 */
package com.calrozo.app.contactus.data.api.response

data class NetworkPhoneNumber(
	val number: String,
	val label: String
)
