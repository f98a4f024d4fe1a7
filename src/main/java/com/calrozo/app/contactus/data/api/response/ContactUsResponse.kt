/*
 * Carries the contact-us payload, which extends BaseResponseData: an offline flag, times and
 * minute counts, schedule entries, phones keyed by string, emails, socials, location URL and page
 * title.
 */
package com.calrozo.app.contactus.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

class ContactUsResponse (
	var isOffline: Boolean,
	var currentTime: String,
	var dateTimeFormat: String,
	var phoneOpenTimeLeftInMinutes: Int,
	var chatOpenTimeLeftInMinutes: Int,
	var schedule: List<NetworkScheduleItem>,
	var phones: Map<String, NetworkPhoneNumber>,
	var emails: List<NetworkEmail>,
	var socials: List<NetworkSocial>,
	val locationUrl: String,
	val pageTitle: String
) : BaseResponseData()
