package com.calrozo.app.tracking.channel.ga4

/**
 * Loads and saves GA4State in suspending calls; the load may return null.
 */
interface GA4StateRepository {
    suspend fun getCurrentStateId(): GA4State?

    suspend fun saveCurrentStateId(state: GA4State)
}
