package com.calrozo.app.core.data.api.util

import Jb.J_2
import coroutines.r_2
import com.calrozo.app.core.data.api.UniqueIdTag

class ApiHelper {
    companion object {
        fun getUniqueIdTagFromRequest(request: J_2): UniqueIdTag? {
            // The request's r_2 tag carries the call arguments; the first UniqueIdTag among them wins
            val invocation: r_2? = request.tag(r_2::class.java)
            var uniqueIdTag: UniqueIdTag? = null
            if (invocation != null) {
                for (tag in invocation.arguments()) {
                    if (tag is UniqueIdTag) {
                        uniqueIdTag = tag
                        break
                    }
                }
            }
            // Null when the tag is absent or none of its arguments is a UniqueIdTag.
            return uniqueIdTag
        }
    }
}
