/*
 * Finds the UniqueIdTag passed as an argument to the Retrofit call behind an OkHttp request. It
 * returns null when the request carries no Invocation tag or when no argument has that type.
 */
package com.calrozo.app.core.data.api.util

import com.calrozo.app.core.data.api.UniqueIdTag
import okhttp3.Request
import retrofit2.Invocation

class ApiHelper {
    companion object {
        fun getUniqueIdTagFromRequest(request: Request): UniqueIdTag? {
            // The request's Invocation tag carries the call arguments; the first UniqueIdTag among them wins
            val invocation: Invocation? = request.tag(Invocation::class.java)
            var uniqueIdTag: UniqueIdTag? = null
            if (invocation != null) {
                for (tag in invocation.arguments()) {
                    if (tag is UniqueIdTag) {
                        uniqueIdTag = tag
                        break
                    }
                }
            }
            return uniqueIdTag
        }
    }
}
