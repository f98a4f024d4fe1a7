/*
 * An email address with its display label, made by EmailMapper and stored in ContactUs.emails.
 */
package com.calrozo.app.contactus.data.model

import java.io.Serializable

data class Email(
    var email: String,
    var label: String,
) : Serializable
