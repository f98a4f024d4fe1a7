/*
 * Passes the page URL straight to the invokable repository and returns its Result unchanged.
 */
package com.calrozo.app.contactus.usecase

import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.contactus.data.repository.ContactUsRepository
import com.calrozo.app.core.util.Result

class GetContactUsUseCaseImpl(private val repository: ContactUsRepository): GetContactUsUseCase {

    override suspend fun invoke(pageUrl: String): Result<ContactUs> = repository(pageUrl)
}
