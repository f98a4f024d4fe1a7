/*
 * Holds one schedule entry: preformatted from and to date-time strings plus a label.
 */
package com.calrozo.app.contactus.data.api.response

data class NetworkScheduleItem(
	var formattedFromDateTime: String,
	var formattedToDateTime: String,
	var label: String
)
