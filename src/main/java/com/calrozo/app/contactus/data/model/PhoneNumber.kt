package com.calrozo.app.contactus.data.model

/**
 * Holds no key of its own; ContactUs.phones stores the key.
 */
data class PhoneNumber(
    var number: String,
    var label: String,
)
