// Stand-in for the attribution SDK (no registry serves it): the id of the current app session.
package com.valvilio.attribution.sdk

import java.util.UUID

class SessionStorage {
    private val sessionId = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId
}
