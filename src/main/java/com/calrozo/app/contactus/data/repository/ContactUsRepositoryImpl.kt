/*
 * Loads contact-us data by bridging the callback-based ApiManager into a suspend call. The URL's
 * path is turned into a route path, the service builds the request, and the first listener
 * callback resumes the coroutine.
 */
package com.calrozo.app.contactus.data.repository

import android.net.Uri
import androidx.fragment.app.z_2
import com.calrozo.app.contactus.data.api.ContactUsApiService
import com.calrozo.app.contactus.data.mapper.ContactUsMapper
import com.calrozo.app.contactus.data.model.ContactUs
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.Result
import com.calrozo.app.router.RouterHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ContactUsRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: ContactUsApiService,
) : ContactUsRepository {


    override suspend operator fun invoke(contactUsUrl: String): Result<ContactUs> {
        // Suspends until ApiManager calls exactly one of the two listener lambdas; each must
        // resume the continuation, or the caller stays suspended.
        return suspendCoroutine { continuation ->
            val mapper = ContactUsMapper()
            // A URL with no path component throws at the non-null assertion before any request is
            // made.
            val uri = Uri.parse(contactUsUrl)
            apiManager.makeRequest(
                remoteDataSource.getContactUs(RouterHelper.getPathFromUri(uri.path!!)),
                DataListener ({ contactUsResponse, _ ->
                    continuation.resume(Result.Success(mapper.map(contactUsResponse.data)))
                }, { error, _ ->
                    z_2.z(error, continuation)
                })
            )
        }
    }
}
