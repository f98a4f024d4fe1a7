/*
 * A phone number with its display label, made by PhoneNumberMapper and stored as a value in
 * ContactUs.phones.
 */
package com.calrozo.app.contactus.data.model

import java.io.Serializable

data class PhoneNumber(
    var number: String,
    var label: String,
) : Serializable
