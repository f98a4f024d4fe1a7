/*
 * Declares a Retrofit endpoint that fetches contact-us data from a relative URL given by the
 * caller, returned inside the shared Response wrapper.
 */
package com.calrozo.app.contactus.data.api

import com.calrozo.app.contactus.data.api.response.ContactUsResponse
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Tag

interface ContactUsApiService {

	/**
	 * encoded = true inserts contactUsUrl without percent-encoding, so its slashes stay path
	 * separators; the returned Call sends nothing until it is executed or enqueued.
	 */
	@GET("{contactUsUrl}")
	fun getContactUs(
		@Path(value = "contactUsUrl", encoded = true) contactUsUrl: String,
		@Header("Content-Type") contentType: String = "application/json",
		@Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
	): Call<Response<ContactUsResponse>>

}
