// Stand-in for the Klaviyo SDK profile model (com.klaviyo.analytics.model.Profile).
package com.klaviyo.analytics.model

import com.klaviyo.analytics.Klaviyo
import java.io.Serializable

class Profile(val externalId: String? = null, val email: String? = null) {
    val anonymousId: String = Klaviyo.newAnonymousId()
    val attributes = mutableMapOf<String, Serializable>()
}
