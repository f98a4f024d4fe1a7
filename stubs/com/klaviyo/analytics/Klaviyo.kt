// Stand-in for the Klaviyo Android SDK entry object (com.klaviyo.analytics.Klaviyo), which no registry here serves; keeps the profile, push token and events in memory.
package com.klaviyo.analytics

import android.content.Intent
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import java.io.Serializable
import java.util.UUID

object Klaviyo {
    var profile = Profile()
        private set
    private var pushToken: String? = null
    val events = mutableListOf<Event>()

    val anonymousId: String? get() = profile.anonymousId

    /**
     * The key and context are ignored in this stub, unlike Klaviyo, which starts its client with
     * them.
     */
    fun initialize(apiKey: String, applicationContext: android.content.Context): Klaviyo = this

    fun setProfile(profile: Profile): Klaviyo = apply { this.profile = profile }

    fun resetProfile(): Klaviyo = apply { profile = Profile() }

    fun setProfileAttribute(key: ProfileKey, value: Serializable): Klaviyo =
        apply { profile.attributes[key.name] = value }

    fun getPushToken(): String? = pushToken

    fun setPushToken(token: String): Klaviyo = apply { pushToken = token }

    fun createEvent(event: Event): Klaviyo = apply { events.add(event) }

    /**
     * Records nothing in this stub, unlike Klaviyo, which logs when a Klaviyo push is opened.
     */
    fun handlePush(intent: Intent?): Klaviyo = this

    internal fun newAnonymousId() = UUID.randomUUID().toString()
}
