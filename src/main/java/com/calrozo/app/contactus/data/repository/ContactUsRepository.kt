/*
 * Contract for loading contact-us data from a URL, returning a success or failure Result.
 */
package com.calrozo.app.contactus.data.repository

import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.core.util.Result

interface ContactUsRepository {

    suspend operator fun invoke(contactUsUrl: String): Result<ContactUs>
}
