/*
 * Contract for loading contact data for a page URL.
 */
package com.calrozo.app.contactus.usecase

import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.core.util.Result

interface GetContactUsUseCase {

    suspend operator fun invoke(pageUrl: String): Result<ContactUs>
}
